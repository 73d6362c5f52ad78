/*
 * Defines a GraphQL mutation for the Apollo client that sends a confirmation token, with an
 * optional locale, and reads back the confirmed account through the UserAccount fragment. A caller
 * builds it from the constructor or the Builder, and Variables exposes the inputs both as a map
 * and as a marshaller that writes them into the request. Responses go through parse, which hands
 * the JSON to Apollo's parser together with the Data.Mapper from responseFieldMapper. That mapper
 * walks down Data, ConfirmAccount and Fragments into the UserAccount mapper, while each marshaller
 * writes the same fields back out in the opposite direction. The response classes cache their
 * toString and hashCode results after the first call.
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

import app.helpers.text.builder.StringBuilders;

import de.welderex.app.query.fragment.UserAccount;
import de.welderex.app.query.fragment.UserAccountMarshaller;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is used for both the raw and the wrapped result type, so no conversion step sits between
 * parsing and the caller.
 */
public final class ConfirmAccountMutation implements Mutation<ConfirmAccountMutation.Data, ConfirmAccountMutation.Data, ConfirmAccountMutation.Variables> {
  // Runs of whitespace are collapsed to single spaces before the document is used.
  public static final String OPERATION_DEFINITION = (
    "mutation ConfirmAccount($token: String!, $locale: String) {\n"
        + "  confirmAccount(token: $token) {\n"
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
        + "}"
  ).replaceAll("\\s *", " ");

  /**
   * A single shared instance serves as the name for every instance of this mutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ConfirmAccount";
    }
  };

  /**
   * Built once in the constructor and never reassigned, so the inputs stay fixed for the life of
   * the operation.
   */
  public final Variables variables;

  /**
   * Both arguments are rejected when null. An unset locale must be passed as an absent Input
   * rather than null, and it is then left out of the request entirely.
   */
  public ConfirmAccountMutation(@NotNull String token, @NotNull Input<String> locale) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(locale, "locale == null");
    variables = new Variables(token, locale);
  }

  @Override
  public String operationId() {
    // The same constant is returned on every call, whatever variables the instance holds.
    return "aa284b618754c940933ecc500da73bd9a85fd527ef82b32cc68af78b62686fc3";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public Data wrapData(Data data) {
    // The cast changes nothing, because the input and output types are both Data.
    return (Data) data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ConfirmAccountMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo's parser reads the JSON and builds the data through the mapper that this operation
    // returns from responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ConfirmAccountMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses Apollo's default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @NotNull String token;

    /**
     * Starts absent, and the Builder has no setter for it, so every build() sends the mutation
     * without a locale argument.
     */
    public Input<String> locale = Input.absent();

    /**
     * The token field is public and starts null, so build() fails fast if token(...) was never
     * called or was given null.
     */
    public ConfirmAccountMutation build() {
      Utils.checkNotNull(token, "token == null");
      return new ConfirmAccountMutation(token, locale);
    }

    public Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull String token;

    public final Input<String> locale;

    /**
     * A LinkedHashMap keeps token ahead of locale in iteration order. The field is transient, so
     * it is not written by Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(@NotNull String token, Input<String> locale) {
      this.token = token;
      this.locale = locale;
      this.valueMap.put("token", token);
      // Only a defined Input adds the key. An absent locale leaves the key out, while a defined
      // Input holding null stores "locale" with a null value.
      if (locale.defined) {
        this.valueMap.put("locale", locale.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers receive a read-only view, so they cannot add or remove entries in the internal
      // map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
          public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same entries, and under the same locale condition, as the value map built
          // in the constructor, so both forms of the variables agree.
          writer.writeString("token", token);
          if (locale.defined) {
            writer.writeString("locale", locale.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map {token: {kind: Variable, variableName: token}}, which binds the
      // field's token argument to the $token variable. Locale is not an argument here because only
      // the fragment's URL fields use it.
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<String, Object>(1);
      UnmodifiableMapBuilder<String, Object> tokenArgument = new UnmodifiableMapBuilder<String, Object>(2);
      tokenArgument.put("kind", "Variable");
      tokenArgument.put("variableName", "token");
      arguments.put("token", tokenArgument.build());
      // The flag passed as true marks confirmAccount as optional, which matches the @Nullable
      // field below.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("confirmAccount", "confirmAccount", arguments.build(), true, Collections.emptyList())
      };
    }

    public final @Nullable ConfirmAccount confirmAccount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ConfirmAccount confirmAccount) {
      this.confirmAccount = confirmAccount;
    }

    public @Nullable ConfirmAccount confirmAccount() {
      return this.confirmAccount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
                @Override
          public void marshal(ResponseWriter writer) {
          // A null confirmAccount is written as null instead of calling into its marshaller.
          writer.writeObject($responseFields[0], confirmAccount != null ? confirmAccount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards. This relies on every field
      // being final.
      if ($toString == null) {
        $toString = StringBuilders.newBuilder("Data{")
          .append("confirmAccount=").append(confirmAccount)
          .append("}")
          .toString();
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
        // Two Data objects are equal when both hold null or when their ConfirmAccount values are
        // equal.
        return ((this.confirmAccount == null) ? (that.confirmAccount == null) : this.confirmAccount.equals(that.confirmAccount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null confirmAccount the result is 1 * 1000003 ^ 0 = 1000003. Otherwise the
        // child's hash is XORed into 1000003, and the memo flag is set only after the value is
        // stored.
        int h = 1;
        h *= 1000003;
        h ^= (confirmAccount == null) ? 0 : confirmAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ConfirmAccount.Mapper confirmAccountFieldMapper = new ConfirmAccount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback hands the nested object to the ConfirmAccount mapper, which is
        // created once per Data.Mapper and reused.
        final ConfirmAccount confirmAccount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ConfirmAccount>() {
          @Override
          public ConfirmAccount read(ResponseReader reader) {
            return confirmAccountFieldMapper.map(reader);
          }
        });
        return new Data(confirmAccount);
      }
    }
  }

  public static class ConfirmAccount {
    /**
     * Both entries use the __typename key. The first reads it as a plain string, and the second is
     * a fragment condition on the type Account that drives the conditional read in Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))
    };

    public final @NotNull String typename;

    public final @NotNull Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ConfirmAccount(@NotNull String typename, @NotNull Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
                @Override
          public void marshal(ResponseWriter writer) {
          // Writes the typename first, then lets UserAccountMarshaller write the fragment's fields
          // into the same object. When no fragment is held, nothing beyond the typename is
          // written.
          writer.writeString($responseFields[0], typename);
          final UserAccount $userAccount = fragments.userAccount;
          if ($userAccount != null) {
            new UserAccountMarshaller($userAccount).marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = StringBuilders.newBuilder("ConfirmAccount{")
          .append("__typename=").append(typename).append(", ")
          .append("fragments=").append(fragments)
          .append("}")
          .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConfirmAccount) {
        ConfirmAccount that = (ConfirmAccount) o;
        // Both fields are checked for null in the constructor, so equals can call them directly
        // without null guards.
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same mixing scheme as in Data. For each field the running value is multiplied by 1000003
        // and then XORed with that field's hash, and int overflow simply wraps.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConfirmAccount> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ConfirmAccount map(ResponseReader reader) {
        // The typename is read before the conditional fragment, matching the order of
        // $responseFields.
        final String $_typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // conditionalType is ignored, so every returned type is mapped as a UserAccount. The
            // fragment mapper is reached through Fragments.Mapper's field instead of its map
            // method, and the null check makes a missing fragment fail here, not later.
            UserAccount userAccount = fragmentsFieldMapper.userAccountFieldMapper.map(reader);
            Utils.checkNotNull(userAccount, "userAccount == null");
            return new Fragments(userAccount);
          }
        });
        // The ConfirmAccount constructor checks again that neither value is null.
        return new ConfirmAccount($_typename, fragments);
      }
    }

    public static class Fragments {
      public final @NotNull UserAccount userAccount;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * A UserAccount is required, so a Fragments object always holds one.
       */
      public Fragments(@NotNull UserAccount userAccount) {
        Utils.checkNotNull(userAccount, "userAccount == null");
        this.userAccount = userAccount;
      }

      public @NotNull UserAccount userAccount() {
        return this.userAccount;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = StringBuilders.newBuilder("Fragments{")
            .append("userAccount=").append(userAccount)
            .append("}")
            .toString();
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
          return (this.userAccount.equals(that.userAccount));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final UserAccount.Mapper userAccountFieldMapper = new UserAccount.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Passes the reader straight to the UserAccount mapper without looking at
          // conditionalType, and the Fragments constructor rejects a null result.
          UserAccount userAccount = userAccountFieldMapper.map(reader);
          return new Fragments(userAccount);
        }
      }
    }
  }
}
