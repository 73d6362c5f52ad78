/*
 * Defines a GraphQL mutation that creates an account from an email, a password and an optional
 * profile, and returns the new account as a UserAccount fragment. A caller builds it through
 * Builder or the constructor, and both pack the arguments into Variables. operationId,
 * queryDocument and variables expose what a client needs to send the mutation. The response is
 * parsed by the library parser, which uses responseFieldMapper: Data.Mapper reads createAccount,
 * CreateAccount.Mapper reads __typename and the fragment, and UserAccount.Mapper fills the
 * fragment. The marshallers walk the same tree in reverse to write a Data back out.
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
import de.welderex.app.query.fragment.UserAccountMarshaller;
import de.welderex.app.query.type.ProfileInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateAccountWithProfileMutation implements Mutation<CreateAccountWithProfileMutation.Data, CreateAccountWithProfileMutation.Data, CreateAccountWithProfileMutation.Variables> {
    public static final String OPERATION_ID = "808a135f1018f3ec9a27d944b66545f83589ebe8e997404e68b2a56e2231fdcd";
    // Whitespace is collapsed so the document is sent in compact form.
    public static final String QUERY_DOCUMENT = ("mutation CreateAccountWithProfile($email: String!, $password: String!, $profile: ProfileInput, $locale: String) {\n" +
            "  createAccount(email: $email, password: $password, profile: $profile) {\n" +
            "    __typename\n" +
            "    ...UserAccount\n" +
            "  }\n" +
            "}\n" +
            "fragment UserAccount on Account {\n" +
            "  __typename\n" +
            "  accountNumber\n" +
            "  id\n" +
            "  email\n" +
            "  emailConfirmedAt\n" +
            "  corporateProfile {\n" +
            "    __typename\n" +
            "    ...CorporateProfile\n" +
            "  }\n" +
            "  profile {\n" +
            "    __typename\n" +
            "    ...UserProfile\n" +
            "  }\n" +
            "  paymentMethod {\n" +
            "    __typename\n" +
            "    type\n" +
            "  }\n" +
            "  servicePin\n" +
            "  unconfirmedEmail\n" +
            "  termsDocumentAccepted {\n" +
            "    __typename\n" +
            "    ...TermsFragment\n" +
            "  }\n" +
            "  termsDocumentSeen {\n" +
            "    __typename\n" +
            "    ...TermsFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment CorporateProfile on CorporateProfile {\n" +
            "  __typename\n" +
            "  corporation {\n" +
            "    __typename\n" +
            "    name\n" +
            "    suspendedAt\n" +
            "  }\n" +
            "  firstName\n" +
            "  lastName\n" +
            "  name\n" +
            "}\n" +
            "fragment UserProfile on Profile {\n" +
            "  __typename\n" +
            "  lastName\n" +
            "  firstName\n" +
            "  company\n" +
            "  address\n" +
            "  city\n" +
            "  company\n" +
            "  country\n" +
            "  zip\n" +
            "  optionalInformation\n" +
            "}\n" +
            "fragment TermsFragment on TermsDocument {\n" +
            "  __typename\n" +
            "  current\n" +
            "  dataPrivacyUrl(locale: $locale)\n" +
            "  id\n" +
            "  name\n" +
            "  releasedAt\n" +
            "  termsUrl(locale: $locale)\n" +
            "  cancellationUrl(locale: $locale)\n" +
            "  withdrawalUrl(locale: $locale)\n" +
            "  version\n" +
            "}").replaceAll("\\s *", " ");
    /**
     * Anonymous OperationName that always reports the name used in the mutation header of
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME =
            new OperationName() {
                @Override
                @NotNull
                public String name() {
                    return "CreateAccountWithProfile";
                }
            };
    @NotNull
    public final Variables variables;

    /**
     * All four arguments must be non-null. An unset optional argument is passed as Input.absent(),
     * not as null, and checkNotNull throws on a null before Variables is built.
     */
    public CreateAccountWithProfileMutation(@NotNull String email, @NotNull String password, @NotNull Input<ProfileInput> profile, @NotNull Input<String> locale) {
        Utils.checkNotNull(email, "email == null");
        Utils.checkNotNull(password, "password == null");
        Utils.checkNotNull(profile, "profile == null");
        Utils.checkNotNull(locale, "locale == null");
        variables = new Variables(email, password, profile, locale);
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
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Delegates to the library parser, which reads the JSON body from source and uses
     * responseFieldMapper to build Data. Custom scalars are converted through scalarTypeAdapters.
     */
    @Override
    public Response<CreateAccountWithProfileMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<CreateAccountWithProfileMutation.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh Data.Mapper on each call. That mapper in turn creates the nested
     * CreateAccount, Fragments and UserAccount mappers.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Holds the createAccount result: its __typename plus the UserAccount fragment. fields[0]
     * reads __typename as a plain string. fields[1] is a fragment pseudo-field that also keys on
     * __typename and applies only when the type is Account.
     */
    public static class CreateAccount {
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))
        };
        /**
         * Lazily filled caches for toString and hashCode. They stay valid because typename and
         * fragments are final references set once in the constructor.
         */
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        @NotNull
        public final String typename;
        @NotNull
        public final Fragments fragments;

        public CreateAccount(@NotNull String typename, @NotNull Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public @NotNull Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then passes the same writer to the fragment marshaller. The
         * fragment's fields therefore land beside __typename rather than under a nested object,
         * matching how the Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    UserAccount userAccount = fragments.userAccount;
                    if (userAccount != null) {
                        new UserAccountMarshaller(userAccount).marshal(writer);
                    }
                }
            };
        }

        /**
         * Equality depends only on typename and fragments. The cache fields are ignored.
         */
        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof CreateAccount) {
                CreateAccount that = (CreateAccount) object;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once. Starting from 1, each field is mixed in by multiplying by 1000003 and
            // XOR-ing its hash, giving (1000003 ^ typename.hashCode()) * 1000003 ^
            // fragments.hashCode(). The cache is written before the flag, so a thread that sees
            // the flag as true also sees the stored value.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards, so later calls return the same String
            // instance.
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder("CreateAccount{");
                sb.append("__typename=").append(this.typename).append(", ");
                sb.append("fragments=").append(this.fragments);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<CreateAccount> {

            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public CreateAccount map(ResponseReader reader) {
                // __typename is read first. readConditional then hands the current reader to the
                // callback, so the fragment's fields are read at the same object level.
                final String __typename = reader.readString(fields[0]);
                final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        UserAccount userAccount = fragmentsFieldMapper.userAccountFieldMapper.map(reader);
                        // A null fragment throws here instead of producing a Fragments that holds
                        // null.
                        Utils.checkNotNull(userAccount, "userAccount == null");
                        return new Fragments(userAccount);
                    }
                });
                // The constructor also rejects a null fragments value, so a response without the
                // Account fragment fails here.
                return new CreateAccount(__typename, fragments);
            }
        }

        /**
         * Wraps the UserAccount fragment read from the createAccount object. The constructor
         * rejects null, so userAccount is always set once an instance exists.
         */
        public static class Fragments {
            public transient volatile String toStringCache;
            public transient volatile int hashCodeCache;
            public transient volatile boolean hashCodeComputed;
            @NotNull
            public final UserAccount userAccount;

            public Fragments(@NotNull UserAccount userAccount) {
                Utils.checkNotNull(userAccount, "userAccount == null");
                this.userAccount = userAccount;
            }

            public @NotNull UserAccount userAccount() {
                return this.userAccount;
            }

            @Override
            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof Fragments) {
                    Fragments that = (Fragments) object;
                    return (this.userAccount.equals(that.userAccount));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With a single field the result is 1000003 ^ userAccount.hashCode(), cached after
                // the first call.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.userAccount.hashCode();
                    this.hashCodeCache = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("userAccount").append("=").append(this.userAccount);
                    sb.append("}");
                    this.toStringCache = sb.toString();
                }
                return this.toStringCache;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                public final UserAccount.Mapper userAccountFieldMapper = new UserAccount.Mapper();

                /**
                 * conditionalType is ignored because Account is the only type condition on
                 * fields[1]. A null from the mapper is caught by the Fragments constructor.
                 */
                @Override
                public Fragments map(ResponseReader reader, String conditionalType) {
                    UserAccount userAccount = userAccountFieldMapper.map(reader);
                    return new Fragments(userAccount);
                }
            }
        }
    }

    /**
     * Root of the response. The createAccount field is bound to the email, password and profile
     * variables through its argument map. It is declared optional, so createAccount may be null.
     */
    public static class Data implements Operation.Data {
        @NotNull
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forObject("createAccount", "createAccount", new UnmodifiableMapBuilder(3).put("email", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "email").build()).put("password", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "password").build()).put("profile", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "profile").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
        };
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toStringCache;
        @Nullable
        public final CreateAccount createAccount;
        public transient volatile int hashCodeCache;

        public Data(@Nullable final CreateAccount createAccount) {
            this.createAccount = createAccount;
        }

        public @Nullable CreateAccount createAccount() {
            return this.createAccount;
        }

        @Override
        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null createAccount is written as an explicit null rather than skipped.
                    writer.writeObject(fields[0], createAccount != null ? createAccount.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Data) {
                Data that = (Data) object;
                // Two Data objects that both hold a null createAccount are equal.
                return ((this.createAccount == null) ? (that.createAccount == null) : this.createAccount.equals(that.createAccount));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // null contributes 0, so a Data with no account hashes to 1 * 1000003 ^ 0 =
                // 1000003.
                h ^= ((this.createAccount == null) ? 0 : this.createAccount.hashCode());
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder("Data{");
                sb.append("createAccount=").append(this.createAccount);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {

            public final CreateAccount.Mapper createAccountFieldMapper = new CreateAccount.Mapper();

            @Override
            public Data map(final ResponseReader reader) {
                // readObject calls the callback with a reader scoped to the createAccount object.
                // Its result becomes Data's single field.
                final CreateAccount createAccount = reader.readObject(fields[0], new ResponseReader.ObjectReader<CreateAccount>() {
                    @Override
                    public CreateAccount read(ResponseReader reader) {
                        return createAccountFieldMapper.map(reader);
                    }
                });
                return new Data(createAccount);
            }
        }
    }

    /**
     * Carries the mutation's arguments in two forms: valueMap for lookups and marshaller for
     * writing them as JSON. email and password are always included, while profile and locale
     * appear only when their Input is defined.
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        public final String email;
        @NotNull
        public final String password;
        public final Input<ProfileInput> profile;
        public final Input<String> locale;
        /**
         * transient, so the map is not serialized with the object.
         */
        public final transient Map<String, Object> valueMap;

        public Variables(@NotNull String email, @NotNull String password, Input<ProfileInput> profile, Input<String> locale) {
            // LinkedHashMap keeps insertion order, so valueMap lists email, password, profile and
            // locale in that order when all are set.
            this.valueMap = new LinkedHashMap<>();
            this.email = email;
            this.password = password;
            this.profile = profile;
            this.locale = locale;
            this.valueMap.put("email", email);
            this.valueMap.put("password", password);
            // defined separates an absent value from an explicit null. An absent profile is left
            // out of the map, while a defined null is stored under its key as null.
            if (profile.defined) {
                this.valueMap.put("profile", profile.value);
            }
            if (locale.defined) {
                this.valueMap.put("locale", locale.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                    writer.writeString("email", email);
                    writer.writeString("password", password);
                    if (profile.defined) {
                        // A defined but null profile is written as an explicit null object.
                        // Otherwise ProfileInput's own marshaller writes its fields.
                        writer.writeObject("profile", profile.value != null ? profile.value.marshaller() : null);
                    }
                    if (locale.defined) {
                        // Written only when defined, so the locale arguments of the fragment
                        // fields stay unset when the Input is absent.
                        writer.writeString("locale", locale.value);
                    }
                }
            };
        }

        @Override
        @NotNull
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the same map, so callers can't change the stored
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the arguments before build. profile and locale start as Input.absent(), so leaving
     * them unset omits them from the variables. locale changes only if the public field is
     * assigned directly.
     */
    public static final class Builder {
        @NotNull
        public String email;
        @NotNull
        public String password;
        public Input<ProfileInput> profile = Input.absent();
        public Input<String> locale = Input.absent();

        public Builder email(@NotNull String email) {
            this.email = email;
            return this;
        }

        public Builder password(@NotNull String password) {
            this.password = password;
            return this;
        }

        /**
         * fromNullable marks the value as defined even when it is null. As a result, profile(null)
         * sends an explicit null instead of omitting the argument.
         */
        public Builder profile(@Nullable ProfileInput profile) {
            this.profile = Input.fromNullable(profile);
            return this;
        }

        /**
         * email and password must be set first, or checkNotNull throws here before the mutation is
         * constructed.
         */
        public CreateAccountWithProfileMutation build() {
            Utils.checkNotNull(email, "email == null");
            Utils.checkNotNull(password, "password == null");
            return new CreateAccountWithProfileMutation(email, password, profile, locale);
        }
    }
}
