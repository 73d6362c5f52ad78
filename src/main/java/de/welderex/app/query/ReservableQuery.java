/*
 * Defines the GraphQL query that fetches one reservable by id together with its timetable for a
 * date, and maps the JSON response into immutable value objects. A caller builds the query,
 * directly or through Builder, which stores id and date in Variables. The client sends
 * QUERY_DOCUMENT with those variables, and parse or responseFieldMapper hands the response to
 * Data.Mapper. Data.Mapper reads the reservable object through Reservable.Mapper and each
 * timetable entry through Timetable.Mapper, and each of these delegates to a fragment mapper. The
 * marshaller methods walk the same tree the other way to write a Data back out, and both
 * directions index into the shared static fields arrays.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import okio.BufferedSource;

import de.welderex.app.query.fragment.SpaceReservable;
import de.welderex.app.query.fragment.TimeTableFragment;
import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReservableQuery implements Query<ReservableQuery.Data, ReservableQuery.Data, Operation.Variables> {
  /**
   * The regex matches one whitespace character plus any spaces after it and replaces them with one
   * space, so a newline and its indentation collapse: "{\n  reservable" becomes "{ reservable".
   * The document is therefore sent as a single line.
   */
  public static final String QUERY_DOCUMENT = 
      ("query Reservable($id: UUIDV4!, $date: Date!) {\n"
      + "  reservable(id: $id) {\n"
      + "    __typename\n"
      + "    ...SpaceReservable\n"
      + "  }\n"
      + "  timetable(id: $id, date: $date) {\n"
      + "    __typename\n"
      + "    ...TimeTableFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment SpaceReservable on Reservable {\n"
      + "  __typename\n"
      + "  id\n"
      + "  capacity\n"
      + "  headerImage {\n"
      + "    __typename\n"
      + "    ...SpaceImage\n"
      + "  }\n"
      + "  additionalImages {\n"
      + "    __typename\n"
      + "    ...SpaceImage\n"
      + "  }\n"
      + "  metadata\n"
      + "  name\n"
      + "  space {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    openingHours {\n"
      + "      __typename\n"
      + "      ...SpaceHours\n"
      + "    }\n"
      + "    spaceRulesUrl\n"
      + "  }\n"
      + "  reservableCategory {\n"
      + "    __typename\n"
      + "    capacity\n"
      + "    pricePerSlotInCents\n"
      + "    priceCapInCents\n"
      + "  }\n"
      + "  vatPercent(date: $date)\n"
      + "}\n"
      + "fragment SpaceImage on Image {\n"
      + "  __typename\n"
      + "  id\n"
      + "  url\n"
      + "}\n"
      + "fragment SpaceHours on OpeningHour {\n"
      + "  __typename\n"
      + "  closesAt\n"
      + "  dayOfWeek\n"
      + "  opensAt\n"
      + "}\n"
      + "fragment TimeTableFragment on Timeslot {\n"
      + "  __typename\n"
      + "  startsAt\n"
      + "  slot\n"
      + "  reservation\n"
      + "  endsAt\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * Returns the same name as the operation declared in QUERY_DOCUMENT ("query Reservable").
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Reservable";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns this same
   * object.
   */
  public final ReservableQuery.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so a null id or date throws here and
   * Variables never holds null.
   */
  public ReservableQuery(@NotNull String id, @NotNull String date) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(date, "date == null");
    variables = new ReservableQuery.Variables(id, date);
  }

  @Override
  public String operationId() {
    // A fixed string, returned unchanged on every call and independent of the variables.
    return "75a186520b26c477eb61be92032d8df5e323c0990086da82f07b8544555bebc4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the parsed and the wrapped data type, so the value passes through
   * unchanged.
   */
  @Override
  public ReservableQuery.Data wrapData(ReservableQuery.Data data) {
    return (ReservableQuery.Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReservableQuery.Data> responseFieldMapper() {
    // A fresh mapper is made on each call, and it builds its own child mappers for reservable and
    // timetable.
    return new ReservableQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parsing is delegated to the library parser, which reads the body with this query's
    // responseFieldMapper and uses the given adapters for custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Uses the library's default adapters, so custom scalar handling needs the two-argument
    // overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Mutable builder whose public fields start out null until the caller assigns them.
   */
  public static final class Builder {
    public @NotNull String id;

    public @NotNull String date;

    public ReservableQuery build() {
      // Checked again here because either field may still be unassigned; the error surfaces at
      // build time instead of inside the constructor.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(date, "date == null");
      return new ReservableQuery(id, date);
    }
  }

  /**
   * Holds the two query variables both as typed fields and as a name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull String id;

    public final @NotNull String date;

    /**
     * Transient, so it is left out of Java serialization; LinkedHashMap keeps insertion order,
     * giving id before date.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String id, @NotNull String date) {
      this.id = id;
      this.date = date;
      // The order of these puts decides the order in which valueMap() iterates the entries.
      this.valueMap.put("id", id);
      this.valueMap.put("date", date);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the live map, so callers can read the variables but cannot add or
      // remove any.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller on each call writes both values as custom scalars, matching the $id:
      // UUIDV4! and $date: Date! declarations in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.UUIDV4, id);
          writer.writeCustom("date", CustomType.DATE, date);
        }
      };
    }
  }

  /**
   * The reservable selection: its __typename plus the fields of the SpaceReservable fragment.
   */
  public static class Reservable {
    /**
     * Index 0 reads __typename as a non-null string; index 1 describes the fragment spread that
     * applies to type Reservable. Mapper and marshaller address these entries by index, so their
     * order must stay as is.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Reservable"))
    };

    
    @NotNull
    public final String typename;

    @NotNull
    public final Reservable.Fragments fragments;

    /**
     * Filled lazily by toString; a null value means it has not been built yet.
     */
    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    /**
     * A separate flag is needed because a computed hash of 0 would otherwise look uncomputed and
     * be recalculated.
     */
    public transient volatile boolean hashComputed;

    /**
     * Both parts are required, and checkNotNull throws with the given message when either is null.
     */
    public Reservable(@NotNull String typename, @NotNull Reservable.Fragments fragments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment writes its own fields into the same
          // object, so the output is flat, not nested under a fragment key.
          writer.writeString(fields[0], typename);
          SpaceReservable spaceReservable = fragments.spaceReservable;
          if (spaceReservable != null) {
            spaceReservable.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The check uses instanceof, and the class is not final, so a subclass instance with equal
      // fields also compares equal.
      if (o instanceof Reservable) {
        Reservable that = (Reservable) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached; this holds only while the hash codes of typename and fragments
      // do not change, since the fields are final but their contents are not checked again.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Built on the first call and reused afterwards, so later calls do no string
        // concatenation.
        cachedString = "Reservable{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<Reservable> {
      public final Reservable.Fragments.Mapper fragmentsMapper = new Reservable.Fragments.Mapper();

      @Override
      public Reservable map(ResponseReader reader) {
        // __typename is read before the conditional read, in the same order as the fields array.
        final String typename = reader.readString(fields[0]);
        // The callback ignores conditionalType and always maps SpaceReservable from the same
        // reader; if the fragment mapper returns null, checkNotNull throws instead of building an
        // incomplete Fragments.
        final Reservable.Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Reservable.Fragments>() {
          @Override
          public Reservable.Fragments read(String conditionalType, ResponseReader reader) {
            SpaceReservable spaceReservable = fragmentsMapper.spaceReservableMapper.map(reader);
            com.apollographql.apollo.api.internal.Utils.checkNotNull(spaceReservable, "spaceReservable == null");
            return new Reservable.Fragments(spaceReservable);
          }
        });
        return new Reservable(typename, fragments);
      }
    }

    /**
     * Holds the parsed SpaceReservable fragment; it is never null once constructed.
     */
    public static class Fragments {
      @NotNull
      public final SpaceReservable spaceReservable;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      /**
       * Same role as Reservable.hashComputed: a hash of 0 still counts as cached.
       */
      public transient volatile boolean hashComputed;

      public Fragments(@NotNull SpaceReservable spaceReservable) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(spaceReservable, "spaceReservable == null");
        this.spaceReservable = spaceReservable;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.spaceReservable.equals(that.spaceReservable);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.spaceReservable.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "spaceReservable=" + spaceReservable
            + "}";
        }
        return cachedString;
      }

      /**
       * Reservable.Mapper uses only this mapper's spaceReservableMapper field and does not call
       * map.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final SpaceReservable.Mapper spaceReservableMapper = new SpaceReservable.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // There is no null check here, but the Fragments constructor rejects a null fragment.
          SpaceReservable spaceReservable = spaceReservableMapper.map(reader);
          return new Fragments(spaceReservable);
        }
      }
    }
  }

  /**
   * One timetable entry: its __typename plus the fields of TimeTableFragment.
   */
  public static class Timetable {
    /**
     * The same layout as Reservable.fields, but the fragment condition is the type Timeslot.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Timeslot"))
    };

    
    @NotNull
    public final String typename;

    @NotNull
    public final Timetable.Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    public Timetable(@NotNull String typename, @NotNull Timetable.Fragments fragments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // As with Reservable, the fragment's fields are written flat into the object after
          // __typename.
          writer.writeString(fields[0], typename);
          TimeTableFragment timeTableFragment = fragments.timeTableFragment;
          if (timeTableFragment != null) {
            timeTableFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Timetable) {
        Timetable that = (Timetable) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * The same two-step multiply-and-xor scheme as Reservable.hashCode, cached after the first
     * call.
     */
    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Timetable{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<Timetable> {
      public final Timetable.Fragments.Mapper fragmentsMapper = new Timetable.Fragments.Mapper();

      @Override
      public Timetable map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The callback always maps TimeTableFragment whatever the conditional type, and throws if
        // the result is null.
        final Timetable.Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Timetable.Fragments>() {
          @Override
          public Timetable.Fragments read(String conditionalType, ResponseReader reader) {
            TimeTableFragment timeTableFragment = fragmentsMapper.timeTableFragmentMapper.map(reader);
            com.apollographql.apollo.api.internal.Utils.checkNotNull(timeTableFragment, "timeTableFragment == null");
            return new Timetable.Fragments(timeTableFragment);
          }
        });
        return new Timetable(typename, fragments);
      }
    }

    /**
     * Holds the parsed TimeTableFragment; the constructor rejects null.
     */
    public static class Fragments {
      @NotNull
      public final TimeTableFragment timeTableFragment;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashComputed;

      public Fragments(@NotNull TimeTableFragment timeTableFragment) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(timeTableFragment, "timeTableFragment == null");
        this.timeTableFragment = timeTableFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.timeTableFragment.equals(that.timeTableFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.timeTableFragment.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "timeTableFragment=" + timeTableFragment
            + "}";
        }
        return cachedString;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        /**
         * Timetable.Mapper reads through this field directly, the same way Reservable.Mapper does.
         */
        public final TimeTableFragment.Mapper timeTableFragmentMapper = new TimeTableFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          TimeTableFragment timeTableFragment = timeTableFragmentMapper.map(reader);
          return new Fragments(timeTableFragment);
        }
      }
    }
  }

  /**
   * GraphQL Operation response
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is the reservable object and index 1 is the timetable list; marshaller and Mapper
     * both depend on this order.
     */
    public static final ResponseField[] fields;

    static {
      // Builds the argument maps that bind each field's arguments to query variables rather than
      // literal values.
      ResponseField[] responseFields = new ResponseField[2];
      UnmodifiableMapBuilder<String, Object> reservableArguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder<String, Object> reservableIdVariable = new UnmodifiableMapBuilder<>(2);
      // kind "Variable" with variableName "id" means the value of $id at request time, matching
      // reservable(id: $id).
      reservableIdVariable.put("kind", "Variable");
      reservableIdVariable.put("variableName", "id");
      Map<String, Object> reservableId = reservableIdVariable.build();
      reservableArguments.put("id", reservableId);
      // The true flag marks the field as optional, which is why Data.reservable may be null.
      responseFields[0] = ResponseField.forObject("reservable", "reservable", reservableArguments.build(), true, Collections.emptyList());
      // timetable takes two arguments, id and date, matching timetable(id: $id, date: $date).
      UnmodifiableMapBuilder<String, Object> timetableArguments = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder<String, Object> timetableIdVariable = new UnmodifiableMapBuilder<>(2);
      timetableIdVariable.put("kind", "Variable");
      timetableIdVariable.put("variableName", "id");
      Map<String, Object> timetableId = timetableIdVariable.build();
      timetableArguments.put("id", timetableId);
      UnmodifiableMapBuilder<String, Object> timetableDateVariable = new UnmodifiableMapBuilder<>(2);
      timetableDateVariable.put("kind", "Variable");
      timetableDateVariable.put("variableName", "date");
      Map<String, Object> timetableDate = timetableDateVariable.build();
      timetableArguments.put("date", timetableDate);
      // Declared as a list, so the response carries an array of timeslots; it is also optional.
      responseFields[1] = ResponseField.forList("timetable", "timetable", timetableArguments.build(), true, Collections.emptyList());
      fields = responseFields;
    }

    
    /**
     * Null when the response has null for reservable.
     */
    @Nullable
    public final Reservable reservable;

    /**
     * Null when the response has null for timetable; each element is mapped by Timetable.Mapper.
     */
    @Nullable
    public final java.util.List<Timetable> timetable;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    /**
     * There are no null checks here, because both fields are optional in the fields array.
     */
    public Data(@Nullable Reservable reservable, @Nullable java.util.List<Timetable> timetable) {
      this.reservable = reservable;
      this.timetable = timetable;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When reservable is null, a null marshaller is passed so the writer writes a null value
          // for the field.
          writer.writeObject(fields[0], reservable != null ? reservable.marshaller() : null);
          writer.writeList(fields[1], timetable, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the writer is cast back to Timetable, and each item writes
              // itself through its own marshaller.
              for (Timetable $item : (List<Timetable>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReservableQuery.Data) {
        ReservableQuery.Data that = (ReservableQuery.Data) o;
        // Null-safe comparison: two nulls are equal, and null never equals a non-null value.
        return ((this.reservable == null) ? (that.reservable == null) : this.reservable.equals(that.reservable))
         && ((this.timetable == null) ? (that.timetable == null) : this.timetable.equals(that.timetable));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Null fields count as 0. With both fields null: h = 1 * 1000003 = 1000003, xor 0 leaves it
      // unchanged, then 1000003 * 1000003 overflows int and wraps to -721379959, and xor 0 leaves
      // that as the hash.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (reservable == null) ? 0 : reservable.hashCode();
        h *= 1000003;
        h ^= (timetable == null) ? 0 : timetable.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Nulls print as "null" through string concatenation, so toString does not fail on an
        // empty response.
        cachedString = "Data{"
          + "reservable=" + reservable + ", "
          + "timetable=" + timetable
          + "}";
      }
      return cachedString;
    }

    /**
     * The top-level mapper returned by responseFieldMapper; it keeps one child mapper for each
     * field and reuses them on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper {
      public final Reservable.Mapper reservableMapper = new Reservable.Mapper();

      public final Timetable.Mapper timetableMapper = new Timetable.Mapper();

      @Override
      public Object map(ResponseReader reader) {
        // readObject calls the callback only for a non-null object, so a null reservable in the
        // response yields a null here.
        final Reservable reservable = reader.readObject(fields[0], new ResponseReader.ObjectReader<Reservable>() {
          @Override
          public Reservable read(ResponseReader reader) {
              return reservableMapper.map(reader);
          }
        });
        // Each list item is read as an object and mapped by the shared timetableMapper.
        final java.util.List<Timetable> timetable = reader.readList(fields[1], new ResponseReader.ListReader<Timetable>() {
          @Override
          public Timetable read(ResponseReader.ListItemReader reader) {
              return reader.readObject(new ResponseReader.ObjectReader<Timetable>() {
                @Override
                public Timetable read(ResponseReader reader) {
                  return timetableMapper.map(reader);
                }
              });
            }
          });
        // Both values are passed as read, so either one may be null.
        return new Data(reservable, timetable);
      }
    }
  }
}
