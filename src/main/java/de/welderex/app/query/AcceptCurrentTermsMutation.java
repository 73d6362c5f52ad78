/*
 * Describes the AcceptCurrentTerms GraphQL mutation for the Apollo client: the request carries a
 * terms document id and an optional locale, and the answer is the updated account, read through
 * the UserAccount fragment. Variables turns the two inputs into both a value map and writer calls,
 * and leaves the locale out while its Input is absent. On the way back, Data.Mapper reads the
 * nullable acceptCurrentTerms object, and AcceptCurrentTerms.Mapper reads its __typename and then
 * the fragment fields; each marshaller writes the same shape out again. Each response value class
 * caches its toString and hashCode after the first call.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import app.helpers.Utils2;

import de.welderex.app.query.fragment.UserAccount;
import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AcceptCurrentTermsMutation implements Mutation<AcceptCurrentTermsMutation.Data, AcceptCurrentTermsMutation.Data, Operation.Variables> {
  // whitespace runs are collapsed before the document is sent
  public static final String QUERY_DOCUMENT = ("mutation AcceptCurrentTerms($termsDocumentId: UUIDV4!, $locale: String) {\n"
      + "  acceptCurrentTerms(termsDocumentId: $termsDocumentId) {\n"
      + "    __typename\n"
      + "    ...UserAccount\n"
      + "  }\n"
      + "}\n"
      + "fragment UserAccount on Account {\n"
      + "  __typename\n"
      + "  accountNumber\n"
      + "  id\n"
      + "  email\n"
      + "  emailConfirmedAt\n"
      + "  corporateProfile {\n"
      + "    __typename\n"
      + "    ...CorporateProfile\n"
      + "  }\n"
      + "  profile {\n"
      + "    __typename\n"
      + "    ...UserProfile\n"
      + "  }\n"
      + "  paymentMethod {\n"
      + "    __typename\n"
      + "    type\n"
      + "  }\n"
      + "  servicePin\n"
      + "  unconfirmedEmail\n"
      + "  termsDocumentAccepted {\n"
      + "    __typename\n"
      + "    ...TermsFragment\n"
      + "  }\n"
      + "  termsDocumentSeen {\n"
      + "    __typename\n"
      + "    ...TermsFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment CorporateProfile on CorporateProfile {\n"
      + "  __typename\n"
      + "  corporation {\n"
      + "    __typename\n"
      + "    name\n"
      + "    suspendedAt\n"
      + "  }\n"
      + "  firstName\n"
      + "  lastName\n"
      + "  name\n"
      + "}\n"
      + "fragment UserProfile on Profile {\n"
      + "  __typename\n"
      + "  lastName\n"
      + "  firstName\n"
      + "  company\n"
      + "  address\n"
      + "  city\n"
      + "  company\n"
      + "  country\n"
      + "  zip\n"
      + "  optionalInformation\n"
      + "}\n"
      + "fragment TermsFragment on TermsDocument {\n"
      + "  __typename\n"
      + "  current\n"
      + "  dataPrivacyUrl(locale: $locale)\n"
      + "  id\n"
      + "  name\n"
      + "  releasedAt\n"
      + "  termsUrl(locale: $locale)\n"
      + "  cancellationUrl(locale: $locale)\n"
      + "  withdrawalUrl(locale: $locale)\n"
      + "  version\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * Name reported for the operation, matching the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AcceptCurrentTerms";
    }
  };

  public final AcceptCurrentTermsMutation.Variables variables;

  /**
   * Both arguments must be non-null; to leave the locale out, pass Input.absent() rather than
   * null.
   */
  public AcceptCurrentTermsMutation(@NotNull String termsDocumentId, @NotNull Input<String> locale) {
    Utils.checkNotNull(termsDocumentId, "termsDocumentId == null");
    Utils.checkNotNull(locale, "locale == null");
    variables = new AcceptCurrentTermsMutation.Variables(termsDocumentId, locale);
  }

  @Override
  public String operationId() {
    return "424b0ba467156cb5ce52c98409bf7d5ee50305eb98b069aad7d2db944c7c8be3";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AcceptCurrentTermsMutation.Data wrapData(AcceptCurrentTermsMutation.Data data) {
    // Data serves as both the raw and the wrapped result type, so the data is returned unchanged.
    return (AcceptCurrentTermsMutation.Data) data;
  }

  @Override
  public ResponseFieldMapper<AcceptCurrentTermsMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it reads the response top-down, starting from the
    // acceptCurrentTerms field.
    return new AcceptCurrentTermsMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to Apollo's SimpleOperationResponseParser with this operation and the given scalar
    // adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no scalar adapters of its
    // own.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only termsDocumentId has a setter; locale starts absent and stays absent unless the public
   * field is assigned before build().
   */
  public static final class Builder {
    public @NotNull String termsDocumentId;

    public Input<String> locale = Input.absent();

    public AcceptCurrentTermsMutation build() {
      // build() fails here when the id was never set, before the constructor repeats the same
      // check.
      Utils.checkNotNull(termsDocumentId, "termsDocumentId == null");
      return new AcceptCurrentTermsMutation(termsDocumentId, locale);
    }

    public Builder termsDocumentId(@NotNull String termsDocumentId) {
      this.termsDocumentId = termsDocumentId;
      return this;
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * the terms document to accept
     */
    public final @NotNull String termsDocumentId;

    /**
     * Wrapped in Input so an unset locale can be told apart from a set one.
     */
    public final Input<String> locale;

    /**
     * Insertion-ordered, so termsDocumentId always comes before locale; transient because it only
     * mirrors the two fields above.
     */
    public final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    public Variables(@NotNull String termsDocumentId, Input<String> locale) {
      this.termsDocumentId = termsDocumentId;
      this.locale = locale;
      this.valuesMap.put("termsDocumentId", termsDocumentId);
      // An absent locale is left out of the map entirely, while a defined one is put in with
      // whatever value it holds, so absent and defined-but-null locales produce different variable
      // sets.
      if (locale.defined) {
        this.valuesMap.put("locale", locale.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables the request will send.
      return Collections.unmodifiableMap(valuesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the UUIDV4 custom scalar so the matching scalar adapter serializes the id;
          // the locale follows the same defined check as the value map.
          writer.writeCustom("termsDocumentId", CustomType.UUIDV4, termsDocumentId);
          if (locale.defined) {
            writer.writeString("locale", locale.value);
          }
        }
      };
    }
  }

  /**
   * Root result of the mutation: a single nullable acceptCurrentTerms object.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Builds the argument map {termsDocumentId: {kind: Variable, variableName:
      // termsDocumentId}}, which marks the field's argument as coming from the operation variable
      // rather than a literal. The true flag below marks the field optional, matching the nullable
      // acceptCurrentTerms.
      UnmodifiableMapBuilder<String, Object> argumentsBuilder = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder<String, Object> termsDocumentIdBuilder = new UnmodifiableMapBuilder<>(2);
      termsDocumentIdBuilder.put("kind", "Variable");
      termsDocumentIdBuilder.put("variableName", "termsDocumentId");
      Map<String, Object> termsDocumentIdArgument = termsDocumentIdBuilder.build();
      argumentsBuilder.put("termsDocumentId", termsDocumentIdArgument);
      FIELDS = new ResponseField[] {
        ResponseField.forObject("acceptCurrentTerms", "acceptCurrentTerms", argumentsBuilder.build(), true,
            Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final @Nullable AcceptCurrentTermsMutation.AcceptCurrentTerms acceptCurrentTerms;

    /**
     * Lazily filled caches. hashComputed is written after hashCache, and because it is volatile, a
     * thread that sees it true also sees the stored hash.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCache;

    public transient volatile boolean hashComputed;

    public Data(@Nullable AcceptCurrentTermsMutation.AcceptCurrentTerms acceptCurrentTerms) {
    this.acceptCurrentTerms = acceptCurrentTerms;
    }

    public @Nullable AcceptCurrentTermsMutation.AcceptCurrentTerms acceptCurrentTerms() {
      return this.acceptCurrentTerms;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Copied to a final local so the nested marshaller can capture it.
          final AcceptCurrentTermsMutation.AcceptCurrentTerms terms = acceptCurrentTerms;
          ResponseFieldMarshaller termsMarshaller = null;
          if (terms != null) {
            // writes the typename followed by the fields of the UserAccount fragment
            termsMarshaller = new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter termsWriter) {
                termsWriter.writeString(AcceptCurrentTermsMutation.AcceptCurrentTerms.FIELDS[0], terms.typename);
                UserAccount userAccount = terms.fragments.userAccount;
                if (userAccount != null) {
                  userAccount.marshaller().marshal(termsWriter);
                }
              }
            };
          }
          // When acceptCurrentTerms is null, the marshaller passed here is null too.
          writer.writeObject(FIELDS[0], termsMarshaller);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first use and then reused; the fields are final, so the cached text stays
      // accurate.
      if (toStringCache == null) {
        toStringCache = Utils2.newBuilder("Data{acceptCurrentTerms=")
          .append(acceptCurrentTerms)
          .append("}")
          .toString();
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      // Equal when the other object is a Data whose result is equal; two null results also count
      // as equal.
      if (o == this) {
        return true;
      }
      if (o instanceof AcceptCurrentTermsMutation.Data) {
        AcceptCurrentTermsMutation.Data that = (AcceptCurrentTermsMutation.Data) o;
        return ((this.acceptCurrentTerms == null) ? (that.acceptCurrentTerms == null) : this.acceptCurrentTerms.equals(that.acceptCurrentTerms));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1, becomes 1000003, and is then XORed with the field's hash, so a null result
      // hashes to exactly 1000003.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (acceptCurrentTerms == null) ? 0 : acceptCurrentTerms.hashCode();
        hashCache = h;
        hashComputed = true;
      }
      return hashCache;
    }

    public static final class Mapper implements ResponseFieldMapper {
      public final AcceptCurrentTermsMutation.AcceptCurrentTerms.Mapper acceptCurrentTermsFieldMapper = new AcceptCurrentTermsMutation.AcceptCurrentTerms.Mapper();

      @Override
      public Object map(ResponseReader reader) {
        // Reads the nullable acceptCurrentTerms object and delegates its contents to the nested
        // mapper, which this Mapper creates once and reuses for every read.
        final AcceptCurrentTermsMutation.AcceptCurrentTerms acceptCurrentTerms = reader.readObject(AcceptCurrentTermsMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<AcceptCurrentTermsMutation.AcceptCurrentTerms>() {
          @Override
          public AcceptCurrentTermsMutation.AcceptCurrentTerms read(ResponseReader reader) {
            return acceptCurrentTermsFieldMapper.map(reader);
          }
        });
        return new AcceptCurrentTermsMutation.Data(acceptCurrentTerms);
      }
    }
  }

  public static class AcceptCurrentTerms {
    /**
     * FIELDS[0] is the required __typename string, and FIELDS[1] is the fragment condition that
     * applies only when that typename is Account.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))
    };

    public final @NotNull String typename;

    public final @NotNull AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments fragments;

    public transient volatile String stringCache;

    public transient volatile int hashCache;

    public transient volatile boolean hashComputed;

    public AcceptCurrentTerms(@NotNull String typename,
        @NotNull AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments fragments) {
      // Both values are required, so a null coming from the mapper stops construction here.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
    this.fragments = fragments;
    }

    public @NotNull AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = Utils2.newBuilder("AcceptCurrentTerms{__typename=")
          .append(typename)
          .append(", fragments=").append(fragments)
          .append("}")
          .toString();
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AcceptCurrentTermsMutation.AcceptCurrentTerms) {
        // Compares typename and fragments without null checks, since the constructor guarantees
        // both are set.
        AcceptCurrentTermsMutation.AcceptCurrentTerms that = (AcceptCurrentTermsMutation.AcceptCurrentTerms) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Chains the factor for each field: h = ((1000003 ^ typename hash) * 1000003) ^ fragments
      // hash.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCache = h;
        hashComputed = true;
      }
      return hashCache;
    }

    public static final class Mapper implements ResponseFieldMapper<AcceptCurrentTermsMutation.AcceptCurrentTerms> {
      /**
       * Held only for its userAccountFieldMapper; the conditional reader below does not call this
       * mapper's own map method.
       */
      public final AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments.Mapper fragmentsFieldMapper = new AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments.Mapper();

      @Override
      public AcceptCurrentTermsMutation.AcceptCurrentTerms map(ResponseReader reader) {
        // __typename is read first because the conditional read on FIELDS[1] depends on the
        // Account type it lists.
        final String __typename = reader.readString(AcceptCurrentTermsMutation.AcceptCurrentTerms.FIELDS[0]);
        final AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments fragments = reader.readConditional(AcceptCurrentTermsMutation.AcceptCurrentTerms.FIELDS[1], new ResponseReader.ConditionalTypeReader<AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments>() {
          @Override
          public AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments read(
              String conditionalType, ResponseReader reader) {
            // Applies the UserAccount mapper directly to the same reader, so the fragment fields
            // come from the same object as __typename; the conditionalType argument is not looked
            // at.
            UserAccount userAccount = fragmentsFieldMapper.userAccountFieldMapper.map(reader);
            Utils.checkNotNull(userAccount, "userAccount == null");
            return new AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments(userAccount);
          }
        });
        return new AcceptCurrentTermsMutation.AcceptCurrentTerms(__typename, fragments);
      }
    }

    public static class Fragments {
      public final @NotNull UserAccount userAccount;

      public transient volatile String toStringCache;

      public transient volatile int hashCache;

      public transient volatile boolean hashComputed;

      public Fragments(@NotNull UserAccount userAccount) {
        // userAccount is required, so every Fragments instance carries a non-null account.
        Utils.checkNotNull(userAccount, "userAccount == null");
        this.userAccount = userAccount;
      }

      public @NotNull UserAccount userAccount() {
        return this.userAccount;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = Utils2.newBuilder("Fragments{userAccount=")
            .append(userAccount)
            .append("}")
            .toString();
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments) {
          AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments that = (AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments) o;
          return (this.userAccount.equals(that.userAccount));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          // Same scheme as Data.hashCode, which gives 1000003 ^ the userAccount hash.
          h ^= userAccount.hashCode();
          hashCache = h;
          hashComputed = true;
        }
        return hashCache;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments> {
        public final UserAccount.Mapper userAccountFieldMapper = new UserAccount.Mapper();

        @Override
        public AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments map(ResponseReader reader, String conditionalType) {
          UserAccount userAccount = userAccountFieldMapper.map(reader);
          return new AcceptCurrentTermsMutation.AcceptCurrentTerms.Fragments(userAccount);
        }
      }
    }
  }
}
