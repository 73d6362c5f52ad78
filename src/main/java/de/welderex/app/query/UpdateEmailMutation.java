/*
 * Defines the UpdateEmail GraphQL mutation for the Apollo client: its document text, its
 * variables, and a typed result tree with mappers that read it and marshallers that write it back.
 * A caller builds the operation from an email and an optional locale, either directly or through
 * Builder, and Variables supplies both as a map and as an input marshaller. On a response, parse
 * hands the source to SimpleOperationResponseParser with this operation. Data.Mapper then reads
 * updateEmail through UpdateEmail.Mapper and the UserAccount fragment mapper. Each result class
 * caches its hash code and string form after first use and relies on its fields being final.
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

import de.welderex.app.query.fragment.UserAccount;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateEmailMutation implements Mutation<UpdateEmailMutation.Data, UpdateEmailMutation.Data, Operation.Variables> {
  /**
   * Returned as is by operationId().
   */
  public static final String OPERATION_ID = "3747c9ab4d9ec194d9f2c921a790d68546717126330eafc26a35050a4b13ca68";

  // Whitespace runs are collapsed to single spaces before sending
  public static final String QUERY_DOCUMENT = ("mutation UpdateEmail($unconfirmedEmail: String!, $locale: String) {\n"
     +"  updateEmail(unconfirmedEmail: $unconfirmedEmail) {\n"
     +"    __typename\n"
     +"    ...UserAccount\n"
     +"  }\n"
     +"}\n"
     +"fragment UserAccount on Account {\n"
     +"  __typename\n"
     +"  accountNumber\n"
     +"  id\n"
     +"  email\n"
     +"  emailConfirmedAt\n"
     +"  corporateProfile {\n"
     +"    __typename\n"
     +"    ...CorporateProfile\n"
     +"  }\n"
     +"  profile {\n"
     +"    __typename\n"
     +"    ...UserProfile\n"
     +"  }\n"
     +"  paymentMethod {\n"
     +"    __typename\n"
     +"    type\n"
     +"  }\n"
     +"  servicePin\n"
     +"  unconfirmedEmail\n"
     +"  termsDocumentAccepted {\n"
     +"    __typename\n"
     +"    ...TermsFragment\n"
     +"  }\n"
     +"  termsDocumentSeen {\n"
     +"    __typename\n"
     +"    ...TermsFragment\n"
     +"  }\n"
     +"}\n"
     +"fragment CorporateProfile on CorporateProfile {\n"
     +"  __typename\n"
     +"  corporation {\n"
     +"    __typename\n"
     +"    name\n"
     +"    suspendedAt\n"
     +"  }\n"
     +"  firstName\n"
     +"  lastName\n"
     +"  name\n"
     +"}\n"
     +"fragment UserProfile on Profile {\n"
     +"  __typename\n"
     +"  lastName\n"
     +"  firstName\n"
     +"  company\n"
     +"  address\n"
     +"  city\n"
     +"  company\n"
     +"  country\n"
     +"  zip\n"
     +"  optionalInformation\n"
     +"}\n"
     +"fragment TermsFragment on TermsDocument {\n"
     +"  __typename\n"
     +"  current\n"
     +"  dataPrivacyUrl(locale: $locale)\n"
     +"  id\n"
     +"  name\n"
     +"  releasedAt\n"
     +"  termsUrl(locale: $locale)\n"
     +"  cancellationUrl(locale: $locale)\n"
     +"  withdrawalUrl(locale: $locale)\n"
     +"  version\n"
     +"}").replaceAll("\\s *", " ");

  /**
   * Built once in the constructor and never replaced; variables() hands out this same instance.
   */
  public final UpdateEmailMutation.Variables variables;

  /**
   * Both arguments are checked up front, so a null email or a null Input wrapper fails here rather
   * than while the request is written; pass Input.absent() to leave the locale out.
   */
  public UpdateEmailMutation(@NotNull String unconfirmedEmail, @NotNull Input<String> locale) {
    Utils.checkNotNull(unconfirmedEmail, "unconfirmedEmail == null");
    Utils.checkNotNull(locale, "locale == null");
    variables = new UpdateEmailMutation.Variables(unconfirmedEmail, locale);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateEmailMutation.Data wrapData(UpdateEmailMutation.Data data) {
    return (UpdateEmailMutation.Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateEmailMutation.Data> responseFieldMapper() {
    return new UpdateEmailMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The name "UpdateEmail" matches the mutation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateEmail";
    }
  };

  public static final class Builder {
    public @NotNull String unconfirmedEmail;

    /**
     * Starts absent and has no setter in this builder, so build() sends no locale unless this
     * public field is assigned directly.
     */
    public Input<String> locale = Input.absent();

    public Builder unconfirmedEmail(@NotNull String unconfirmedEmail) {
      this.unconfirmedEmail = unconfirmedEmail;
      return this;
    }

    /**
     * Throws through checkNotNull when unconfirmedEmail was never set; the constructor then
     * repeats the checks.
     */
    public UpdateEmailMutation build() {
      Utils.checkNotNull(unconfirmedEmail, "unconfirmedEmail == null");
      return new UpdateEmailMutation(unconfirmedEmail, locale);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull String unconfirmedEmail;

    public final Input<String> locale;

    /**
     * Keeps insertion order, so valueMap() lists unconfirmedEmail before locale; transient keeps
     * the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String unconfirmedEmail, Input<String> locale) {
      this.unconfirmedEmail = unconfirmedEmail;
      this.locale = locale;
      this.valueMap.put("unconfirmedEmail", unconfirmedEmail);
      // Only a defined Input adds the key: an absent locale is left out of the map entirely, while
      // a defined Input holding null adds "locale" mapped to null.
      if (locale.defined) {
        valueMap.put("locale", locale.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the same map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same entries as valueMap, in the same order and with the same defined test on
      // locale, so the serialized variables match the map.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("unconfirmedEmail", unconfirmedEmail);
          if (locale.defined) {
            writer.writeString("locale", locale.value);
          }
        }
      };
    }
  }

  public static class UpdateEmail {
    /**
     * Index 0 reads the required __typename string. Index 1 is a fragment entry with type
     * condition Account, which Mapper consumes through readConditional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Fragments fragments;

    /**
     * These three fields cache toString and hashCode. Volatile makes a value stored by one thread
     * visible to others, and because typename and fragments are final, the cached results never go
     * stale.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UpdateEmail(@NotNull String typename,
        @NotNull Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename under field 0, then lets the UserAccount fragment write its own fields
     * into the same writer, so they sit beside __typename rather than in a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          final UserAccount userAccount = fragments.userAccount;
          if (userAccount != null) {
            userAccount.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateEmail) {
        UpdateEmail that = (UpdateEmail) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once as h = (1 * 1000003 ^ typename hash) * 1000003 ^ fragments hash, with int
      // overflow wrapping around; threads racing here all store the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; because the fields are final, the text
      // matches every later call.
      if ($toString == null) {
        $toString = new StringBuilder("UpdateEmail{")
          .append("__typename=").append(typename).append(", ")
          .append("fragments=").append(fragments)
          .append("}")
          .toString();
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateEmail> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename first, then the fragment through readConditional, whose callback maps
       * UserAccount from the same reader. A null UserAccount is rejected before Fragments is
       * built.
       */
      @Override
      public UpdateEmail map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String typename, ResponseReader reader) {
            UserAccount userAccount = fragmentsFieldMapper.userAccountFieldMapper.map(reader);
            Utils.checkNotNull(userAccount, "userAccount == null");
            return new Fragments(userAccount);
          }
        });
        return new UpdateEmail(typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread on updateEmail; the constructor rejects a null UserAccount,
     * so userAccount is non-null in every instance.
     */
    public static class Fragments {
      @NotNull
      public final UserAccount userAccount;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UserAccount userAccount) {
        Utils.checkNotNull(userAccount, "userAccount == null");
        this.userAccount = userAccount;
      }

      public @NotNull UserAccount userAccount() {
        return this.userAccount;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.userAccount.equals(that.userAccount));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Uses the same memoized scheme as UpdateEmail but with one term: h = 1000003 ^
        // userAccount hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder("Fragments{")
            .append("userAccount=").append(userAccount)
            .append("}")
            .toString();
        }
        return $toString;
      }

      /**
       * Maps a Fragments straight from the reader and ignores conditionalType; UpdateEmail.Mapper
       * reaches the UserAccount mapper through fragmentsFieldMapper rather than calling this map.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final UserAccount.Mapper userAccountFieldMapper = new UserAccount.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          UserAccount userAccount = userAccountFieldMapper.map(reader);
          return new Fragments(userAccount);
        }
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares the single top-level field updateEmail. Its unconfirmedEmail argument is described
     * as a Variable reference, which ties it to the operation variable of that name. The true flag
     * marks the field optional, matching the nullable updateEmail below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateEmail", "updateEmail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("unconfirmedEmail", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "unconfirmedEmail")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null; equals, hashCode and the marshaller each handle that case.
     */
    @Nullable
    public final UpdateEmail updateEmail;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateEmail updateEmail) {
      this.updateEmail = updateEmail;
    }

    public @Nullable UpdateEmail updateEmail() {
      return this.updateEmail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null updateEmail is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], updateEmail != null ? updateEmail.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null updateEmail are equal; otherwise the comparison goes to
        // UpdateEmail.equals.
        return (this.updateEmail == null) ? (that.updateEmail == null) : this.updateEmail.equals(that.updateEmail);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With updateEmail null, h = 1 * 1000003 ^ 0 = 1000003; otherwise the UpdateEmail hash is
      // XORed in instead of 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateEmail == null) ? 0 : updateEmail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("Data{")
          .append("updateEmail=").append(updateEmail)
          .append("}")
          .toString();
      }
      return $toString;
    }

    /**
     * Declared on the raw ResponseFieldMapper type, so map returns Object; responseFieldMapper()
     * hands it out as a mapper of Data.
     */
    public static final class Mapper implements ResponseFieldMapper {
      public final UpdateEmail.Mapper updateEmailFieldMapper = new UpdateEmail.Mapper();

      @Override
      public Object map(ResponseReader reader) {
        // The callback reads the nested updateEmail object with UpdateEmail.Mapper; whatever
        // readObject returns, null included, goes into Data.
        final UpdateEmail updateEmail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateEmail>() {
          @Override
          public UpdateEmail read(ResponseReader reader) {
            return updateEmailFieldMapper.map(reader);
          }
        });
        return new Data(updateEmail);
      }
    }
  }
}
