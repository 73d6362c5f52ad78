/*
 * Defines a GraphQL query that asks a server for reservation suggestions for one space, optionally
 * narrowed by date, minimum capacity and slot range, and turns the JSON reply into immutable value
 * objects. A caller creates it through Builder or the constructor, which pack the four arguments
 * into Variables. Variables exposes them both as a map and as a marshaller, and both include only
 * the defined inputs. On reply, parse hands the source to the Apollo parser, which drives
 * Data.Mapper, then ReservationSuggestions.Mapper, then the Alternative and Match mappers for the
 * two lists, and finally the ReservationSuggestion fragment mapper for each list entry. Each value
 * class builds its toString and hashCode lazily and caches them.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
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

import de.welderex.app.query.fragment.ReservationSuggestion;
import de.welderex.app.query.type.CustomType;
import de.welderex.app.query.type.TimeslotRangeInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class ReservationSuggestionsQuery implements Query<ReservationSuggestionsQuery.Data, ReservationSuggestionsQuery.Data, ReservationSuggestionsQuery.Variables> {
  // Whitespace of the document is collapsed to single spaces
  public static final String QUERY_DOCUMENT = ("query ReservationSuggestions($date: Date, $minCapacity: Int, $spaceId: UUIDV4!, $slotRange: TimeslotRangeInput) {\n"
      + "  reservationSuggestions(date: $date, minCapacity: $minCapacity, spaceId: $spaceId, slotRange: $slotRange) {\n"
      + "    __typename\n"
      + "    date\n"
      + "    alternatives {\n"
      + "      __typename\n"
      + "      ...ReservationSuggestion\n"
      + "    }\n"
      + "    matches {\n"
      + "      __typename\n"
      + "      ...ReservationSuggestion\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment ReservationSuggestion on ReservationSuggestion {\n"
      + "  __typename\n"
      + "  otherRangesAvailable\n"
      + "  reservable {\n"
      + "    __typename\n"
      + "    ...SpaceReservable\n"
      + "  }\n"
      + "  slotRange {\n"
      + "    __typename\n"
      + "    from {\n"
      + "      __typename\n"
      + "      slot\n"
      + "    }\n"
      + "    to {\n"
      + "      __typename\n"
      + "      slot\n"
      + "    }\n"
      + "  }\n"
      + "  totalCents\n"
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
      + "}").replaceAll("\\s *", " ");

  /**
   * The anonymous class has no state, so this one shared instance serves every query object
   * through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReservationSuggestions";
    }
  };

  /**
   * Final reference set once in the constructor, so a query object's arguments do not change after
   * construction.
   */
  public final Variables variables;

  public ReservationSuggestionsQuery(@NotNull Input<String> date,
      @NotNull Input<Integer> minCapacity, @NotNull String spaceId,
      @NotNull Input<TimeslotRangeInput> slotRange) {
    // Each Input wrapper must be non-null even when its value is to be left out. An omitted
    // argument is passed as an absent Input, not as null, as Builder does by default.
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(minCapacity, "minCapacity == null");
    Utils.checkNotNull(spaceId, "spaceId == null");
    Utils.checkNotNull(slotRange, "slotRange == null");
    variables = new Variables(date, minCapacity, spaceId, slotRange);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string. Nothing here derives it from QUERY_DOCUMENT, so editing
    // the document leaves this value as it is.
    return "b8015141705cee855cdc726fb8c73182071e7c68fa68e82a0aafd033d607c096";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because the raw and wrapped data types are the same class.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call. It holds only the nested mappers it creates itself, so separate
    // parses do not share mapper instances.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ReservationSuggestionsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Passes this operation to the Apollo parser so that it can reach responseFieldMapper() for
    // the data part of the reply.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ReservationSuggestionsQuery.Data> parse(BufferedSource source) throws IOException {
    // Convenience overload that supplies ScalarTypeAdapters.DEFAULT when the caller has no custom
    // adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Holds the four arguments in two forms: valueMap for lookup and marshaller() for writing the
   * request. Both follow the same rule: an input is included only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> date;

    public final Input<Integer> minCapacity;

    /**
     * Plain String with no Input wrapper, because $spaceId is declared non-null (UUIDV4!) in
     * QUERY_DOCUMENT and must always be sent.
     */
    @NotNull
    public final String spaceId;

    public final Input<TimeslotRangeInput> slotRange;

    /**
     * Filled once in the constructor, in the insertion order date, minCapacity, spaceId,
     * slotRange. Transient, so Java serialization leaves it out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> date, Input<Integer> minCapacity, @NotNull String spaceId,
        Input<TimeslotRangeInput> slotRange) {
      this.date = date;
      this.minCapacity = minCapacity;
      this.spaceId = spaceId;
      this.slotRange = slotRange;
      // Only defined inputs get a key. Example: date absent, minCapacity defined as 4 and spaceId
      // "s1" give the map {minCapacity=4, spaceId=s1}. A defined Input holding null still adds its
      // key, with a null value.
      if (date.defined) {
        valueMap.put("date", date.value);
      }
      if (minCapacity.defined) {
        valueMap.put("minCapacity", minCapacity.value);
      }
      // Added unconditionally, because spaceId has no Input wrapper.
      valueMap.put("spaceId", spaceId);
      if (slotRange.defined) {
        valueMap.put("slotRange", slotRange.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the same map, so callers cannot add or remove variables through this
      // method.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors valueMap. An absent input writes nothing, while a defined Input holding null
          // is written as an explicit null.
          if (date.defined) {
            writer.writeCustom("date", CustomType.DATE, date.value != null ? date.value : null);
          }
          if (minCapacity.defined) {
            writer.writeInt("minCapacity", minCapacity.value);
          }
          // Always written, as the UUIDV4 custom scalar, matching the non-null $spaceId
          // declaration in QUERY_DOCUMENT.
          writer.writeCustom("spaceId", CustomType.UUIDV4, spaceId);
          if (slotRange.defined) {
            // The nested input object is written through its own marshaller. A defined but null
            // slot range is written as null rather than skipped.
            writer.writeObject("slotRange", slotRange.value != null ? slotRange.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed reply; it holds only the single top-level reservationSuggestions field.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] fields;

    static {
      // Each argument of the reservationSuggestions field is described as a reference to the
      // operation variable of the same name, matching the call in QUERY_DOCUMENT. The capacity of
      // 4 fits the four entries.
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(4);
      UnmodifiableMapBuilder<String, Object> dateArgument = new UnmodifiableMapBuilder<>(2);
      dateArgument.put("kind", "Variable");
      dateArgument.put("variableName", "date");
      arguments.put("date", dateArgument.build());
      UnmodifiableMapBuilder<String, Object> minCapacityArgument = new UnmodifiableMapBuilder<>(2);
      minCapacityArgument.put("kind", "Variable");
      minCapacityArgument.put("variableName", "minCapacity");
      arguments.put("minCapacity", minCapacityArgument.build());
      UnmodifiableMapBuilder<String, Object> spaceIdArgument = new UnmodifiableMapBuilder<>(2);
      spaceIdArgument.put("kind", "Variable");
      spaceIdArgument.put("variableName", "spaceId");
      arguments.put("spaceId", spaceIdArgument.build());
      UnmodifiableMapBuilder<String, Object> slotRangeArgument = new UnmodifiableMapBuilder<>(2);
      slotRangeArgument.put("kind", "Variable");
      slotRangeArgument.put("variableName", "slotRange");
      arguments.put("slotRange", slotRangeArgument.build());
      // Single entry, read and written as fields[0]. The true flag marks the field as optional, so
      // a null reservationSuggestions is accepted.
      fields = new ResponseField[] {
        ResponseField.forObject("reservationSuggestions", "reservationSuggestions", arguments.build(), true, Collections.emptyList())
      };
    }

    @Nullable
    public final ReservationSuggestions reservationSuggestions;

    /**
     * Filled on the first toString call. The object's fields are final, so the cached string stays
     * valid. Concurrent first calls may each build it, but they produce equal strings.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is stored. Both fields are volatile, so a thread that reads
     * true also sees the stored hash.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(@Nullable ReservationSuggestions reservationSuggestions) {
      this.reservationSuggestions = reservationSuggestions;
    }

    public @Nullable ReservationSuggestions reservationSuggestions() {
      return this.reservationSuggestions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null reservationSuggestions is written as null. Otherwise a dedicated marshaller
          // writes the nested object under fields[0].
          writer.writeObject(fields[0], reservationSuggestions != null ? new ReservationSuggestionsQueryReservationSuggestionsMarshaller(reservationSuggestions) : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Data{")
          .append("reservationSuggestions=").append(reservationSuggestions)
          .append("}")
          .toString();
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
        // Null-aware comparison: two Data objects whose suggestions are both null are equal.
        return ((this.reservationSuggestions == null) ? (that.reservationSuggestions == null) : this.reservationSuggestions.equals(that.reservationSuggestions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Lazy hash: start at 1, then for each field multiply by 1000003 and XOR in that field's
      // hash. With reservationSuggestions null this gives 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (reservationSuggestions == null) ? 0 : reservationSuggestions.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every call to map.
       */
      public final ReservationSuggestions.Mapper reservationSuggestionsMapper = new ReservationSuggestions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is handed to reservationSuggestionsMapper through a reader positioned
        // inside that object.
        final ReservationSuggestions reservationSuggestions = reader.readObject(fields[0], new ResponseReader.ObjectReader<ReservationSuggestions>() {
          @Override
          public ReservationSuggestions read(ResponseReader reader) {
            return reservationSuggestionsMapper.map(reader);
          }
        });
        return new Data(reservationSuggestions);
      }
    }
  }

  /**
   * fields is used by position: 0 __typename, 1 date, 2 alternatives, 3 matches. Mapper and
   * ReservationSuggestionsQueryReservationSuggestionsMarshaller both index it this way, so reordering it
   * breaks both.
   */
  public static class ReservationSuggestions {
    /**
     * __typename is the only entry flagged non-optional (false). date is built with forCustomType,
     * which is what allows Mapper to cast fields[1] to CustomTypeField.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("date", "date", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forList("alternatives", "alternatives", null, true, Collections.emptyList()),
      ResponseField.forList("matches", "matches", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final String date;

    @Nullable
    public final List<Alternative> alternatives;

    @Nullable
    public final List<Match> matches;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public ReservationSuggestions(@NotNull String typename, @Nullable String date,
        @Nullable List<Alternative> alternatives, @Nullable List<Match> matches) {
      // __typename is required. A reply object without it fails here instead of producing a
      // half-filled instance.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.date = date;
      this.alternatives = alternatives;
      this.matches = matches;
    }

    public @Nullable String date() {
      return this.date;
    }

    public @Nullable List<Alternative> alternatives() {
      return this.alternatives;
    }

    public @Nullable List<Match> matches() {
      return this.matches;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("ReservationSuggestions{")
          .append("__typename=").append(typename).append(", ")
          .append("date=").append(date).append(", ")
          .append("alternatives=").append(alternatives).append(", ")
          .append("matches=").append(matches)
          .append("}")
          .toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReservationSuggestions) {
        ReservationSuggestions that = (ReservationSuggestions) o;
        // typename is compared without a null check because the constructor guarantees it is set.
        // The lists use List.equals, which compares element by element and depends on order.
        return this.typename.equals(that.typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.alternatives == null) ? (that.alternatives == null) : this.alternatives.equals(that.alternatives))
         && ((this.matches == null) ? (that.matches == null) : this.matches.equals(that.matches));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-XOR scheme, applied over four fields. Int overflow in the
      // multiplications wraps around, which only mixes the bits further.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (alternatives == null) ? 0 : alternatives.hashCode();
        h *= 1000003;
        h ^= (matches == null) ? 0 : matches.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReservationSuggestions> {
      /**
       * Both list-item mappers are created once and reused for every element of their list.
       */
      public final Alternative.Mapper alternativeMapper = new Alternative.Mapper();

      public final Match.Mapper matchMapper = new Match.Mapper();

      @Override
      public ReservationSuggestions map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        // The cast holds because fields[1] was built with forCustomType. The DATE scalar arrives
        // here as a String.
        final String date = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        // Each list element is an object handed to alternativeMapper. The field is declared
        // optional, so the resulting list may be null.
        final List<Alternative> alternatives = reader.readList(fields[2], new ResponseReader.ListReader<Alternative>() {
          @Override
          public Alternative read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Alternative>() {
              @Override
              public Alternative read(ResponseReader reader) {
                return alternativeMapper.map(reader);
              }
            });
          }
        });
        // Same pattern as alternatives, with each element handed to matchMapper.
        final List<Match> matches = reader.readList(fields[3], new ResponseReader.ListReader<Match>() {
          @Override
          public Match read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Match>() {
              @Override
              public Match read(ResponseReader reader) {
                return matchMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null typename, so a missing __typename fails at this step.
        return new ReservationSuggestions($typename, date, alternatives, matches);
      }
    }
  }

  /**
   * One entry of the matches list: its __typename plus the ReservationSuggestion fragment read
   * from the same JSON object. Its layout matches Alternative, but equals checks instanceof, so a
   * Match never equals an Alternative with identical content.
   */
  public static class Match {
    /**
     * fields[1] is a fragment pseudo-field under the __typename key with the type condition
     * ReservationSuggestion. Mapper reads it with readConditional rather than as a plain value.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ReservationSuggestion"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required; a null for either fails here.
     */
    public Match(@NotNull String typename, @NotNull Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Match{")
          .append("__typename=").append(typename).append(", ")
          .append("fragments=").append(fragments)
          .append("}")
          .toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Match) {
        Match that = (Match) o;
        // typename and fragments are both guaranteed non-null by the constructor, so no null
        // checks are needed.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Same hash scheme as ReservationSuggestions, over two fields.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Groups the fragment data of a Match. Its one member is the ReservationSuggestion fragment,
     * which the constructor requires to be non-null.
     */
    public static class Fragments {
      @NotNull
      public final ReservationSuggestion reservationSuggestion;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ReservationSuggestion reservationSuggestion) {
        Utils.checkNotNull(reservationSuggestion, "reservationSuggestion == null");
        this.reservationSuggestion = reservationSuggestion;
      }

      public @NotNull ReservationSuggestion reservationSuggestion() {
        return this.reservationSuggestion;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = new StringBuilder("Fragments{")
            .append("reservationSuggestion=").append(reservationSuggestion)
            .append("}")
            .toString();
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
          return this.reservationSuggestion.equals(that.reservationSuggestion);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= reservationSuggestion.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final ReservationSuggestion.Mapper reservationSuggestionFieldMapper = new ReservationSuggestion.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is ignored, so the fragment is mapped whatever concrete type the reply
          // reports.
          ReservationSuggestion reservationSuggestion = reservationSuggestionFieldMapper.map(reader);
          return new Fragments(reservationSuggestion);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Match> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Match map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        // This reader ignores conditionalType and calls the nested fragment mapper directly rather
        // than fragmentsFieldMapper.map. It then rejects a null fragment before wrapping it.
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            final ReservationSuggestion reservationSuggestion = fragmentsFieldMapper.reservationSuggestionFieldMapper.map(reader);
            Utils.checkNotNull(reservationSuggestion, "reservationSuggestion == null");
            return new Fragments(reservationSuggestion);
          }
        });
        // Both arguments have been read from the same reader, so typename and fragments describe
        // the same JSON object.
        return new Match($typename, fragments);
      }
    }
  }

  /**
   * One entry of the alternatives list. It is identical in fields and parsing to Match, but is a
   * separate type so the two lists stay distinct.
   */
  public static class Alternative {
    /**
     * Same layout as Match.fields: fields[0] is the plain __typename and fields[1] is the
     * ReservationSuggestion fragment pseudo-field.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ReservationSuggestion"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Alternative(@NotNull String typename, @NotNull Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Alternative{")
          .append("__typename=").append(typename).append(", ")
          .append("fragments=").append(fragments)
          .append("}")
          .toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Alternative) {
        Alternative that = (Alternative) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    /**
     * Holds the non-null ReservationSuggestion fragment of an Alternative. Its equality and
     * hashing depend on that one member only.
     */
    public static class Fragments {
      @NotNull
      public final ReservationSuggestion reservationSuggestion;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ReservationSuggestion reservationSuggestion) {
        Utils.checkNotNull(reservationSuggestion, "reservationSuggestion == null");
        this.reservationSuggestion = reservationSuggestion;
      }

      public @NotNull ReservationSuggestion reservationSuggestion() {
        return this.reservationSuggestion;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = new StringBuilder("Fragments{")
            .append("reservationSuggestion=").append(reservationSuggestion)
            .append("}")
            .toString();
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
          return this.reservationSuggestion.equals(that.reservationSuggestion);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= reservationSuggestion.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final ReservationSuggestion.Mapper reservationSuggestionFieldMapper = new ReservationSuggestion.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is ignored here, as in Match.Fragments.Mapper.
          ReservationSuggestion reservationSuggestion = reservationSuggestionFieldMapper.map(reader);
          return new Fragments(reservationSuggestion);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Alternative> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Alternative map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        // Maps the fragment through the nested ReservationSuggestion mapper regardless of
        // conditionalType, and fails on a null result before wrapping it.
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            final ReservationSuggestion reservationSuggestion = fragmentsFieldMapper.reservationSuggestionFieldMapper.map(reader);
            Utils.checkNotNull(reservationSuggestion, "reservationSuggestion == null");
            return new Fragments(reservationSuggestion);
          }
        });
        return new Alternative($typename, fragments);
      }
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the arguments. date, minCapacity and slotRange start as absent Inputs, so any left
   * unset are omitted from the variables. spaceId has no default and must be set before build.
   */
  public static final class Builder {
    @NotNull
    public String spaceId;

    public Input<String> date = Input.absent();

    public Input<Integer> minCapacity = Input.absent();

    public Input<TimeslotRangeInput> slotRange = Input.absent();

    public ReservationSuggestionsQuery build() {
      // Fails here if spaceId(...) was never called or was given null, because that setter itself
      // does not check.
      Utils.checkNotNull(spaceId, "spaceId == null");
      return new ReservationSuggestionsQuery(date, minCapacity, spaceId, slotRange);
    }

    /**
     * Stores the value without a null check; the check happens in build.
     */
    public Builder spaceId(@NotNull String spaceId) {
      this.spaceId = spaceId;
      return this;
    }

    /**
     * Takes the Input wrapper rather than the raw value. A caller can pass a defined null to send
     * an explicit null, or Input.absent() to omit the argument again. A null wrapper is rejected
     * at once.
     */
    public Builder date(@NotNull Input<String> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    /**
     * Same contract as date(...): the Input wrapper must be non-null, and its defined flag decides
     * whether minCapacity is sent.
     */
    public Builder minCapacity(@NotNull Input<Integer> minCapacity) {
      this.minCapacity = Utils.checkNotNull(minCapacity, "minCapacity == null");
      return this;
    }

    /**
     * Same contract as date(...). A defined slot range is later written through its own
     * marshaller.
     */
    public Builder slotRange(@NotNull Input<TimeslotRangeInput> slotRange) {
      this.slotRange = Utils.checkNotNull(slotRange, "slotRange == null");
      return this;
    }
  }
}
