/*
 * Defines a GraphQL query that fetches one reservable by id, with an optional date argument that
 * feeds its VAT percentage, and turns the JSON response into immutable value objects. The Apollo
 * runtime takes the query text, name and id from this class and calls parse, which walks
 * Data.Mapper, then Reservable.Mapper, then the SpaceReservable fragment mapper, all reading from
 * one ResponseReader. Marshalling runs the other way: Data writes the reservable object, whose
 * __typename is written before the fragment writes its own fields into the same writer. The Data,
 * Reservable and Fragments value classes each cache their string form and hash code after first
 * use.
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

import de.welderex.app.query.fragment.SpaceReservable;
import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingleReservableQuery implements Query<SingleReservableQuery.Data, SingleReservableQuery.Data, SingleReservableQuery.Variables> {
  /**
   * The replaceAll turns each whitespace character plus any spaces after it into one space, so the
   * multi-line text becomes a single line: "{\n  reservable" becomes "{ reservable". Fragment
   * definitions follow the query so the server can resolve the spread names used in it.
   */
  public static final String QUERY_DOCUMENT = ("query singleReservable($id: UUIDV4!, $date: Date) {\n"
      + "  reservable(id: $id) {\n"
      + "    __typename\n"
      + "    ...SpaceReservable\n"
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
      + "}").replaceAll("\\s *", " ");

  /**
   * Shared single instance returned by name(); its value matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "singleReservable";
    }
  };

  @Override
  public String operationId() {
    return "804d62b3644c4abe9e974fefe8174e5673c97aaf61bf13846f641d8ec1c62edc";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SingleReservableQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parsing is handed to Apollo's generic parser, which reads the response envelope and uses
    // responseFieldMapper() to build the Data payload.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SingleReservableQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, so no adapters for the custom scalars are registered on
    // this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Returns the argument unchanged because the raw and wrapped data type parameters are both
    // Data.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is built per call; it creates its nested Reservable, Fragments and
    // SpaceReservable mappers once and reuses them while reading.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return null;
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {

    Variables() {

    }

    @NotNull @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.UUIDV4, null);
          // this instance carries no variable values, so marshalling fails here
          throw null;
        }
      };
    }

    @NotNull @Override public Map<String, Object> valueMap() {
      Map<String, Object> valueMap = null;

      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Single field "reservable", optional in the response, whose "id" argument is bound to the
     * query variable $id rather than to a literal value.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("reservable", "reservable", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
      .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable Reservable reservable;

    /**
     * Lazily built cache for toString(); the object is immutable, so the cached text stays valid.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written, so a reader that sees true finds the computed
     * hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Reservable reservable) {
      this.reservable = reservable;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null reservable is written as null; otherwise the nested marshaller writes the
          // object's contents.
          writer.writeObject(FIELDS[0], reservable != null ? new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              // __typename goes out first, then the fragment writes its fields directly into the
              // same object, flattening SpaceReservable into the reservable rather than nesting
              // it.
              writer.writeString(Reservable.FIELDS[0], reservable.typename);
              final Reservable.Fragments fragments = reservable.fragments;
              final SpaceReservable spaceReservable = fragments.spaceReservable;
              if (spaceReservable != null) {
                spaceReservable.marshaller().marshal(writer);
              }
            }
          } : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call only; later calls return the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "reservable=" + reservable
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both reservables are null or when they compare equal.
        return ((this.reservable == null) ? (that.reservable == null) : this.reservable.equals(that.reservable));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-xor hashing: with a null reservable the result is 1 * 1000003 ^ 0 =
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (reservable == null) ? 0 : reservable.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Held as a field so one Reservable mapper serves every read done through this Data mapper.
       */
      public final Reservable.Mapper reservableFieldMapper = new Reservable.Mapper();

      public Mapper() {

      }

      @Override
      public Data map(ResponseReader reader) {
        // The callback runs only for a present, non-null object; a null reservable in the response
        // leaves the local null and Data stores null.
        final Reservable reservable = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Reservable>() {
          @Override
          public Reservable read(ResponseReader reader) {
            return reservableFieldMapper.map(reader);
          }
        });
        return new Data(reservable);
      }
    }
  }

  public static class Reservable {
    /**
     * The first entry reads the required __typename string; the second is the fragment entry whose
     * type condition "Reservable" selects the SpaceReservable fields.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Reservable"))
    };

    public final @NotNull String typename;

    public final @NotNull Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Reservable(@NotNull String typename, @NotNull Fragments fragments) {
      // Utils.checkNotNull throws a NullPointerException with the given message, so a Reservable
      // can never hold a null typename or fragments.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reservable{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reservable) {
        Reservable that = (Reservable) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field folds in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping
        // silently; typename is mixed in before fragments, so the order matters for the result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Reservable> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      public Mapper() {
      }

      @Override
      public Reservable map(ResponseReader reader) {
        // __typename is read before the fragment so the conditional read can be matched against
        // it.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // The conditional type passed in is ignored and SpaceReservable is always mapped,
            // since it is the only fragment this query spreads.
            final SpaceReservable spaceReservable = fragmentsMapper.spaceReservableFieldMapper.map(reader);
            Utils.checkNotNull(spaceReservable, "spaceReservable == null");
            return new Fragments(spaceReservable);
          }
        });
        return new Reservable(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Wraps the one fragment spread on the reservable; it is required, so the constructor
       * rejects null.
       */
      public final @NotNull SpaceReservable spaceReservable;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull SpaceReservable spaceReservable) {
        this.spaceReservable = Utils.checkNotNull(spaceReservable, "spaceReservable == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "spaceReservable=" + spaceReservable
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality and hashing depend only on spaceReservable; the cache fields are left out.
          return this.spaceReservable.equals(that.spaceReservable);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= spaceReservable.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        /**
         * Shared with Reservable.Mapper, which reaches into this field directly instead of calling
         * map below.
         */
        public final SpaceReservable.Mapper spaceReservableFieldMapper = new SpaceReservable.Mapper();

        public Mapper() {
        }

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Unlike Reservable.Mapper there is no separate null check here, but the Fragments
          // constructor still rejects a null result with the same message.
          SpaceReservable spaceReservable = spaceReservableFieldMapper.map(reader);
          return new Fragments(spaceReservable);
        }
      }
    }
  }
}
