/*
 * Defines a GraphQL query that fetches the timeslots of a timetable for one id and date, and turns
 * the response into immutable value objects. A TimeTableQuery is built from two non-null strings,
 * which become Variables and are sent as custom scalars; the client asks it for the query text,
 * the variables and a response mapper. Parsing goes through Data.Mapper, which reads the timetable
 * list and hands each element to Timetable.Mapper, which reads __typename and then the fragment
 * fields through TimeTableFragment's mapper. Writing back goes the other way, through Data's
 * marshaller and TimetableMarshaller.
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
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import okio.BufferedSource;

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

@SuppressWarnings({"WeakerAccess", "unused", "NullableProblems"})
public final class TimeTableQuery implements Query<TimeTableQuery.Data, TimeTableQuery.Data, TimeTableQuery.Variables> {
  // Whitespace is collapsed when the class loads: each whitespace character plus any spaces after
  // it become one space, so "{\n    __typename" turns into "{ __typename" and the document is sent
  // on a single line.
  public static final String QUERY_DOCUMENT = ("query TimeTable($id: UUIDV4!, $date: Date!) {\n"
      + "  timetable(id: $id, date: $date) {\n"
      + "    __typename\n"
      + "    ...TimeTableFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment TimeTableFragment on Timeslot {\n"
      + "  __typename\n"
      + "  startsAt\n"
      + "  slot\n"
      + "  reservation\n"
      + "  endsAt\n"
      + "}")
      .replaceAll("\\s *", " ");

  // Fixed name returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TimeTable";
    }
  };

  public final Variables variables;

  // Both arguments are checked before Variables is built, so a query never holds null variables;
  // the date string's format is not checked here.
  public TimeTableQuery(@NotNull String id,@NotNull String date) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(date, "date == null");
    variables = new Variables(id, date);
  }

  @Override
  public String operationId() {
    return "b5cef196d2cb67fde07055cb76f0d3c2fc1de299215628bb74bc33dcf8ae32e4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Data is both the operation's data type and its wrapped type, so the response object is
  // returned as it is.
  @Override
  public Data wrapData(Data data) {
    return (Data) data;
  }

  // A new mapper is made on each call, and it builds its nested mappers for the list items and the
  // fragment.
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<TimeTableQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TimeTableQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters; callers that need their own conversion of UUIDV4 or Date
    // pass adapters to the other overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fields are public and can be set directly or through the chained setters; nulls are rejected
  // only when build() runs, and the constructor checks them a second time.
  public static final class Builder {
    public @NotNull String id;
    public @NotNull String date;

    public TimeTableQuery build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(date, "date == null");
      return new TimeTableQuery(id, date);
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder date(@NotNull String date) {
      this.date = date;
      return this;
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull String id;

    public final @NotNull String date;

    /**
     * Insertion order keeps id before date; transient keeps it out of Java serialization, and
     * valueMap() hands out a read-only view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String id, @NotNull String date) {
      this.id = id;
      this.date = date;
      this.valueMap.put("id", id);
      this.valueMap.put("date", date);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes both values as custom scalars, so the scalar adapter for each type decides how the
      // string goes on the wire.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.UUIDV4, id);
          writer.writeCustom("date", CustomType.DATE, date);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      ResponseField[] fields = new ResponseField[1];
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder<String, Object> idArgument = new UnmodifiableMapBuilder<>(2);
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "id");
      arguments.put("id", idArgument.build());
      UnmodifiableMapBuilder<String, Object> dateArgument = new UnmodifiableMapBuilder<>(2);
      dateArgument.put("kind", "Variable");
      dateArgument.put("variableName", "date");
      arguments.put("date", dateArgument.build());
      fields[0] = ResponseField.forList("timetable", "timetable", arguments.build(), true, Collections.emptyList());
      FIELDS = fields;
    }

    /**
     * Null when the server returns null for timetable, since the field is marked optional.
     */
    public final @Nullable List<Timetable> timetable;

    /**
     * Lazily filled by toString() and hashCode(); transient keeps them out of serialization and
     * volatile makes a written value visible to other threads.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Data(@Nullable List<Timetable> timetable) {
      this.timetable = timetable;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Each list item is written through TimetableMarshaller, which writes __typename and
          // then the fragment fields into the same object.
          writer.writeList(FIELDS[0], timetable, new ResponseWriter.ListWriter() {

          @Override
          public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
            for (final Timetable item : (List<Timetable>) items) {
              listItemWriter.writeObject(new TimetableMarshaller(item));
            }
          }
        });
        }
      };
    }

    @Override 
    public String toString() {
      // Built once on first call and reused afterwards; two threads racing here would each build
      // the same string.
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("Data{")
          .append("timetable=").append(timetable)
          .append("}");
        
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.timetable == null) ? (that.timetable == null) : this.timetable.equals(that.timetable));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1 and applies h = (h * 1000003) ^ fieldHash per field; with a null
      // timetable the result is 1000003. hashCodeComputed is written after cachedHashCode, so a
      // thread that sees the flag true also sees the stored hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (timetable == null) ? 0 : timetable.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Timetable.Mapper timetableMapper = new Timetable.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The list reader runs once per element, and each element is read as an object by the one
        // shared timetableMapper.
        final List<Timetable> timetable = reader.readList(FIELDS[0], new ResponseReader.ListReader<Timetable>() {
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
        return new Data(timetable);
      }
    }
  }

  public static class Timetable {
    /**
     * FIELDS[0] reads the typename string; FIELDS[1] is a fragment entry carrying the type
     * condition Timeslot, matching the fragment spread in QUERY_DOCUMENT.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Timeslot"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Both values are required, so a null typename or a missing fragment from the mapper fails
     * here.
     */
    public Timetable(@NotNull String typename, @NotNull Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override 
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("Timetable{")
          .append("__typename=").append(typename).append(", ")
          .append("fragments=").append(fragments)
          .append("}");
        
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Timetable) {
        Timetable that = (Timetable) o;
        // Neither field can be null after construction, so equals is called on them without a null
        // guard.
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data with two fields: h = ((1000003 ^ typename.hashCode()) * 1000003) ^
      // fragments.hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Timetable> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Timetable map(ResponseReader reader) {
        // Reads __typename first, then the fragment; the conditional reader calls
        // fragmentsMapper's TimeTableFragment mapper directly instead of Fragments.Mapper.map, and
        // a null fragment result stops the read with a null check.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          final TimeTableFragment timeTableFragment = fragmentsMapper.timeTableFragmentMapper.map(reader);
          Utils.checkNotNull(timeTableFragment, "timeTableFragment == null");
          return new Fragments(timeTableFragment);
        }
        });
        return new Timetable(typename, fragments);
      }
    }

    /**
     * Holds the fragment spread into each timetable element; the slot's own fields live in
     * TimeTableFragment.
     */
    public static class Fragments {
      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      @NotNull
      public final TimeTableFragment timeTableFragment;

      public Fragments(@NotNull TimeTableFragment timeTableFragment) {
        Utils.checkNotNull(timeTableFragment, "timeTableFragment == null");
        this.timeTableFragment = timeTableFragment;
      }

      @Override 
      public String toString() {
        if (cachedToString == null) {
          StringBuilder builder = new StringBuilder("Fragments{")
            .append("timeTableFragment=").append(timeTableFragment)
            .append("}");
          
          cachedToString = builder.toString();
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.timeTableFragment.equals(that.timeTableFragment)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field hash: 1000003 ^ timeTableFragment.hashCode().
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= timeTableFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Runs the TimeTableFragment mapper on the given reader and ignores conditionalType; a null
       * result fails in the Fragments constructor.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final TimeTableFragment.Mapper timeTableFragmentMapper = new TimeTableFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          TimeTableFragment timeTableFragment = timeTableFragmentMapper.map(reader);
          return new Fragments(timeTableFragment);
        }
      }
    }
  }
}
