/*
 * Describes a GraphQL query, taking no arguments, that fetches the parameter set for a credit card
 * check and maps the reply into immutable Java objects for the Apollo client. parse hands the
 * response to the library parser, which drives Data.Mapper; the optional creditCardCheckParams
 * object is read next, and CreditCardCheckParams.Mapper reads the type name followed by the
 * CreditCardCheckParamsFragment fields into a Fragments holder. The marshaller on Data writes the
 * same structure back out, and each result object caches its string form and hash once computed.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import okio.BufferedSource;
import java.io.IOException;

import de.welderex.app.query.fragment.CreditCardCheckParamsFragment;

import java.util.Arrays;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreditCardCheckParamsQuery implements Query<CreditCardCheckParamsQuery.Data, CreditCardCheckParamsQuery.Data, Operation.Variables> {
  /**
   * Collapses the readable multi-line text onto one line: one whitespace character plus the spaces
   * after it become a single space, so "{\n  creditCardCheckParams" turns into "{
   * creditCardCheckParams". The fields listed in the fragment are the ones read back into
   * CreditCardCheckParamsFragment, so a change here needs a matching change in the mappers.
   */
  public static final String QUERY_DOCUMENT =
      ("query creditCardCheckParams {\n"
          + "  creditCardCheckParams {\n"
          + "    __typename\n"
          + "    ...CreditCardCheckParamsFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment CreditCardCheckParamsFragment on CreditCardCheckParams {\n"
          + "  __typename\n"
          + "  aid\n"
          + "  encoding\n"
          + "  hash\n"
          + "  mid\n"
          + "  mode\n"
          + "  portalid\n"
          + "  request\n"
          + "  responsetype\n"
          + "  storecarddata\n"
          + "}").replaceAll("\\s *", " ");

  /**
   * One shared instance; its name matches the operation declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "creditCardCheckParams";
    }
  };

  @Override
  public String operationId() {
    // Fixed identifier string for this operation; the query has no variables, so every instance
    // returns the same value.
    return "305604d8a7e865d37c2d5b9cba5acb5a06b777adccc1a81756df9721b3561535";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreditCardCheckParamsQuery.Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // New mapper per call, each with its own nested mappers.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CreditCardCheckParamsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser builds Data through responseFieldMapper, using the given adapters for
    // custom scalar types.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreditCardCheckParamsQuery.Data> parse(BufferedSource source) throws IOException {
    // Overload for callers without custom adapters; it uses the library defaults.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Operation.Variables variables() {
    // The query declares no variables, so the shared empty set is returned and no variable values
    // go into the request.
    return Operation.EMPTY_VARIABLES;
  }

  public static final class Builder {}

  public static class Data implements Operation.Data {
    /**
     * Single object field with a null argument map, since the query passes no arguments; true
     * marks it optional so a null reply is accepted.
     */
    public static final ResponseField[] fields = {
      ResponseField.forObject("creditCardCheckParams", "creditCardCheckParams", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    public final CreditCardCheckParamsQuery.CreditCardCheckParams creditCardCheckParams;

    /**
     * Lazy caches for toString and hashCode; transient keeps them out of serialization and
     * volatile makes writes visible across threads.
     */
    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    public Data(@Nullable CreditCardCheckParams creditCardCheckParams) {
      this.creditCardCheckParams = creditCardCheckParams;
    }

    /**
     * May return null when the reply carries no parameter object.
     */
    public @Nullable CreditCardCheckParamsQuery.CreditCardCheckParams creditCardCheckParams() {
      return this.creditCardCheckParams;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // A null object is written explicitly as null, through the same descriptor the mapper
          // reads with.
          writer.writeObject(fields[0], creditCardCheckParams != null ? new CreditCardCheckParamsQueryCreditCardCheckParamsMarshaller(creditCardCheckParams) : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused; the field is final, so the cached text never goes stale,
      // and a race only builds equal strings twice.
      if (cachedString == null) {
        cachedString = "Data{"
          + "creditCardCheckParams=" + creditCardCheckParams
        + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data objects both holding null are equal.
        return ((this.creditCardCheckParams == null) ? (that.creditCardCheckParams == null) : this.creditCardCheckParams.equals(that.creditCardCheckParams));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHash is stored before the flag is set, so a reader that sees hashComputed true also
      // sees the hash. With a null field: h = 1 * 1000003 ^ 0 = 1000003.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (creditCardCheckParams == null) ? 0 : creditCardCheckParams.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<CreditCardCheckParamsQuery.Data> {
      /**
       * Kept for the mapper's lifetime so repeated map calls share one nested mapper.
       */
      public final CreditCardCheckParamsQuery.CreditCardCheckParams.Mapper creditCardCheckParamsFieldMapper = new CreditCardCheckParamsQuery.CreditCardCheckParams.Mapper();

      @Override
      public CreditCardCheckParamsQuery.Data map(ResponseReader reader) {
        // Reads through fields[0], the same descriptor the marshaller uses, and passes this mapper
        // to the reader object.
        final CreditCardCheckParamsQuery.CreditCardCheckParams creditCardCheckParams = reader.readObject(fields[0], new CreditCardCheckParamsQueryCreditCardCheckParamsReader(this));
        return new Data(creditCardCheckParams);
      }
    }
  }

  /**
   * One parameter object: the GraphQL type name plus the fragment data held in Fragments.
   */
  public static class CreditCardCheckParams {
    /**
     * Index 0 is the required type name and index 1 a fragment that applies only to the
     * CreditCardCheckParams type; Mapper reads them in this order.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("CreditCardCheckParams"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    /**
     * Both values are required; checkNotNull throws before any field is assigned.
     */
    public CreditCardCheckParams(@NotNull String typename,
        @NotNull CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public @NotNull CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "CreditCardCheckParams{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreditCardCheckParamsQuery.CreditCardCheckParams) {
        CreditCardCheckParamsQuery.CreditCardCheckParams that = (CreditCardCheckParamsQuery.CreditCardCheckParams) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(), with int
      // overflow wrapping; no null guard is needed because the constructor rejects nulls.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<CreditCardCheckParamsQuery.CreditCardCheckParams> {
      public final CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments.Mapper fragmentsFieldMapper = new CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments.Mapper();

      @Override
      public CreditCardCheckParamsQuery.CreditCardCheckParams map(ResponseReader reader) {
        // The type name is read first, matching its position in fields.
        final String typename = reader.readString(fields[0]);
        // The inner reader maps the fragment from the same response reader, using the mapper
        // already held in fragmentsFieldMapper.
        final CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments>() {
          @Override
          public CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments read(String conditionalType,
              ResponseReader reader) {
            CreditCardCheckParamsFragment creditCardCheckParamsFragment = fragmentsFieldMapper.creditCardCheckParamsFragmentFieldMapper.map(reader);
            Utils.checkNotNull(creditCardCheckParamsFragment, "creditCardCheckParamsFragment == null");
            return new CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments(creditCardCheckParamsFragment);
          }
        });
        return new CreditCardCheckParamsQuery.CreditCardCheckParams(typename, fragments);
      }
    }

    /**
     * Wraps the data selected by CreditCardCheckParamsFragment; equality and hashing delegate to
     * it.
     */
    public static class Fragments {
      @NotNull
      public final CreditCardCheckParamsFragment creditCardCheckParamsFragment;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashComputed;

      /**
       * The fragment is required; a null argument throws here.
       */
      public Fragments(@NotNull CreditCardCheckParamsFragment creditCardCheckParamsFragment) {
        Utils.checkNotNull(creditCardCheckParamsFragment, "creditCardCheckParamsFragment == null");
        this.creditCardCheckParamsFragment = creditCardCheckParamsFragment;
      }

      public @NotNull CreditCardCheckParamsFragment creditCardCheckParamsFragment() {
        return this.creditCardCheckParamsFragment;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "creditCardCheckParamsFragment=" + creditCardCheckParamsFragment
          + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.creditCardCheckParamsFragment.equals(that.creditCardCheckParamsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one member the hash is (1 * 1000003) ^ creditCardCheckParamsFragment.hashCode(),
        // stored before the flag is set.
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= creditCardCheckParamsFragment.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments> {
        /**
         * Created once per Fragments.Mapper and reached directly by CreditCardCheckParams.Mapper
         * rather than through map below.
         */
        public final CreditCardCheckParamsFragment.Mapper creditCardCheckParamsFragmentFieldMapper = new CreditCardCheckParamsFragment.Mapper();

        @Override
        public CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments map(ResponseReader reader, String conditionalType) {
          // Maps from the same reader as the enclosing object, since fragment fields sit beside
          // __typename in the reply.
          CreditCardCheckParamsFragment creditCardCheckParamsFragment = creditCardCheckParamsFragmentFieldMapper.map(reader);
          return new CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments(creditCardCheckParamsFragment);
        }
      }
    }
  }
}
