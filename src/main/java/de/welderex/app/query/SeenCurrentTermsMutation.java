/*
 * Sends a GraphQL mutation keyed by a terms document id, with an optional locale that the query
 * feeds into the document URL fields, and maps the returned account into immutable typed objects
 * for the Apollo runtime. A caller builds the operation through the constructor or Builder, which
 * captures both inputs in Variables. The runtime sends query with those variables, then uses parse
 * or responseFieldMapper to turn the reply into Data. Mapping runs top-down: Data.Mapper reads the
 * seenCurrentTerms object, SeenCurrentTerms.Mapper reads __typename and the conditional fragment,
 * and the UserAccount mapper fills Fragments. Each value class caches its hashCode and toString
 * after first use.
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
import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The response type and the wrapped type are both Data, which is why wrapData can hand back its
 * argument unchanged.
 */
public final class SeenCurrentTermsMutation implements Mutation<SeenCurrentTermsMutation.Data, SeenCurrentTermsMutation.Data, SeenCurrentTermsMutation.Variables> {
    // Whitespace runs are collapsed so the document is sent as a single line
    public static final String query = "mutation SeenCurrentTerms($termsDocumentId: UUIDV4!, $locale: String) {\n  seenCurrentTerms(termsDocumentId: $termsDocumentId) {\n    __typename\n    ...UserAccount\n  }\n}\nfragment UserAccount on Account {\n  __typename\n  accountNumber\n  id\n  email\n  emailConfirmedAt\n  corporateProfile {\n    __typename\n    ...CorporateProfile\n  }\n  profile {\n    __typename\n    ...UserProfile\n  }\n  paymentMethod {\n    __typename\n    type\n  }\n  servicePin\n  unconfirmedEmail\n  termsDocumentAccepted {\n    __typename\n    ...TermsFragment\n  }\n  termsDocumentSeen {\n    __typename\n    ...TermsFragment\n  }\n}\nfragment CorporateProfile on CorporateProfile {\n  __typename\n  corporation {\n    __typename\n    name\n    suspendedAt\n  }\n  firstName\n  lastName\n  name\n}\nfragment UserProfile on Profile {\n  __typename\n  lastName\n  firstName\n  company\n  address\n  city\n  company\n  country\n  zip\n  optionalInformation\n}\nfragment TermsFragment on TermsDocument {\n  __typename\n  current\n  dataPrivacyUrl(locale: $locale)\n  id\n  name\n  releasedAt\n  termsUrl(locale: $locale)\n  cancellationUrl(locale: $locale)\n  withdrawalUrl(locale: $locale)\n  version\n}"
            .replaceAll("\\s *", " ");
    /**
     * One shared instance, so every operation built from this class reports the same name.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "SeenCurrentTerms";
        }
    };
    /**
     * Set once in the constructor and exposed through variables(); the Builder path ends up here
     * too.
     */
    public final SeenCurrentTermsMutation.Variables variables;

    /**
     * locale must be a non-null Input even when no locale is wanted; pass Input.absent() to leave
     * it out of the request entirely.
     */
    public SeenCurrentTermsMutation(@NotNull String termsDocumentId, @NotNull Input<String> locale) {
        Utils.checkNotNull(termsDocumentId, "termsDocumentId == null");
        Utils.checkNotNull(locale, "locale == null");
        variables = new SeenCurrentTermsMutation.Variables(termsDocumentId, locale);
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public Response<SeenCurrentTermsMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<SeenCurrentTermsMutation.Data> parse(BufferedSource source) throws IOException {
        // Uses the default scalar adapters; callers that register their own mappings must call the
        // two-argument overload instead.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String queryDocument() {
        return query;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public SeenCurrentTermsMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper tree is built on every call, because each mapper creates its child mappers
        // as fields.
        return new Data.Mapper();
    }

    @Override
    public String operationId() {
        // Returned as a fixed literal, not computed from query at runtime, so editing query leaves
        // this value unchanged.
        return "c8f2992646700c56143c7a7f93614b20780ef03ec09a72c1d1b63a89d4aa889b";
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        @NotNull
        public String termsDocumentId;
        /**
         * Starts absent, so a build() that never assigns locale yields Variables with no locale
         * entry and no locale written by the marshaller.
         */
        public Input<String> locale = Input.absent();

        public SeenCurrentTermsMutation build() {
            // termsDocumentId starts null and has no default, so build() fails fast here rather
            // than producing a request missing its required variable.
            Utils.checkNotNull(this.termsDocumentId, "termsDocumentId == null");
            return new SeenCurrentTermsMutation(this.termsDocumentId, this.locale);
        }

        public Builder termsDocumentId(@NotNull String termsDocumentId) {
            this.termsDocumentId = termsDocumentId;
            return this;
        }
    }

    /**
     * Holds the two inputs both as typed fields and as an ordered map; the map and the marshaller
     * must agree on which keys appear.
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        public final String termsDocumentId;
        public final Input<String> locale;
        /**
         * LinkedHashMap keeps insertion order, so termsDocumentId always comes before locale when
         * present; transient keeps the map out of Java serialization.
         */
        public final transient Map<String, Object> valueMap;

        public Variables(@NotNull String termsDocumentId, Input<String> locale) {
            this.valueMap = new LinkedHashMap<>();
            this.termsDocumentId = termsDocumentId;
            this.locale = locale;
            this.valueMap.put("termsDocumentId", termsDocumentId);
            // Only a defined Input adds the key; a defined Input carrying a null value still adds
            // "locale" mapped to null, while an absent one adds nothing.
            if (locale.defined) {
                this.valueMap.put("locale", locale.value);
            }

        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the backing map cannot be changed through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written through the UUIDV4 custom scalar so the configured adapter controls
                    // its wire form.
                    writer.writeCustom("termsDocumentId", CustomType.UUIDV4, Variables.this.termsDocumentId);
                    // Mirrors the valueMap rule: an absent locale writes no key at all instead of
                    // an explicit null.
                    if (Variables.this.locale.defined) {
                        writer.writeString("locale", Variables.this.locale.value);
                    }

                }
            };
        }
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] fields;
        @Nullable
        public final SeenCurrentTerms seenCurrentTerms;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // The single field carries an argument map telling the runtime that termsDocumentId
            // comes from the variable of the same name; the true flag marks the object as
            // nullable.
            fields = new ResponseField[]{ResponseField.forObject("seenCurrentTerms", "seenCurrentTerms", new UnmodifiableMapBuilder<String, Object>(1).put("termsDocumentId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "termsDocumentId").build()).build(), true, Collections.emptyList())};
        }

        public Data(@Nullable SeenCurrentTerms seenCurrentTerms) {
            this.seenCurrentTerms = seenCurrentTerms;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When seenCurrentTerms is null a null marshaller is passed, so the field is
                    // written as null instead of being skipped.
                    writer.writeObject(Data.fields[0], Data.this.seenCurrentTerms != null ? Data.this.seenCurrentTerms.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof Data) {
                    Data that = (Data)obj;
                    // Two Data objects are equal when both children are null or the children
                    // compare equal.
                    return this.seenCurrentTerms == null ? that.seenCurrentTerms == null : this.seenCurrentTerms.equals(that.seenCurrentTerms);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked example: h starts at 1, becomes 1000003 after the multiply, and stays
                // 1000003 when the child is null because XOR with 0 changes nothing.
                int h = 1;
                h *= 1000003;
                h ^= this.seenCurrentTerms == null ? 0 : this.seenCurrentTerms.hashCode();
                // The hash is stored before the flag is set, so a thread that sees the flag also
                // sees the stored hash; racing threads just compute the same value twice.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            // Built on first call and reused; the field is final, so the cached string stays in
            // step with it.
            if (this.$toString == null) {
                this.$toString = "Data{seenCurrentTerms=" + this.seenCurrentTerms + "}";
            }

            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every nested read it performs.
             */
            public final SeenCurrentTerms.Mapper seenCurrentTermsFieldMapper = new SeenCurrentTerms.Mapper();

            public Mapper() {
            }

            @Override
            public Data map(ResponseReader reader) {
                // The nested reader passed to read is positioned on the seenCurrentTerms object,
                // so the child mapper reads that object's own fields.
                SeenCurrentTerms seenCurrentTerms = reader.readObject(Data.fields[0], new ResponseReader.ObjectReader<SeenCurrentTerms>() {
                    @Override
                    public SeenCurrentTerms read(ResponseReader reader) {
                        return Mapper.this.seenCurrentTermsFieldMapper.map(reader);
                    }
                });
                return new Data(seenCurrentTerms);
            }
        }
    }

    public static class SeenCurrentTerms {
        public static final ResponseField[] fields;
        @NotNull
        public final String __typename;
        @NotNull
        public final Fragments fragments;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // Index 0 reads the non-null __typename string; index 1 is a fragment slot whose type
            // condition is Account, used by readConditional below.
            fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))};
        }

        public SeenCurrentTerms(@NotNull String __typename, @NotNull Fragments fragments) {
            // Both fields are required, so a reply missing __typename or the fragment fails here
            // rather than producing a half-built object.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SeenCurrentTerms.fields[0], SeenCurrentTerms.this.__typename);
                    // Fragment fields go to the same writer right after __typename, so they come
                    // out flat beside it rather than nested under a key.
                    SeenCurrentTerms.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof SeenCurrentTerms) {
                    SeenCurrentTerms that = (SeenCurrentTerms)obj;
                    return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Same memoization as Data.hashCode, folding in two fields.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Worked example: each field is folded in as multiply by 1000003 then XOR, so h
                // becomes ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash.
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "SeenCurrentTerms{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<SeenCurrentTerms> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public SeenCurrentTerms map(ResponseReader reader) {
                String __typename = reader.readString(SeenCurrentTerms.fields[0]);
                // The callback receives the resolved type name but ignores it and always maps
                // UserAccount from the same reader.
                Fragments fragments = reader.readConditional(SeenCurrentTerms.fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        // Reaches the UserAccount mapper owned by the Fragments mapper instead of
                        // calling Fragments.Mapper.map, so both paths share one mapper instance.
                        UserAccount userAccount = Mapper.this.fragmentsFieldMapper.userAccountFieldMapper.map(reader);
                        // Fails with a named message when the fragment could not be mapped, before
                        // the Fragments constructor repeats the same check.
                        Utils.checkNotNull(userAccount, "userAccount == null");
                        return new Fragments(userAccount);
                    }
                });
                return new SeenCurrentTerms(__typename, fragments);
            }
        }

        public static class Fragments {
            @NotNull
            public final UserAccount userAccount;
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull UserAccount userAccount) {
                // Rejects null so every Fragments holds a UserAccount, which equals, hashCode and
                // toString depend on without null checks.
                this.userAccount = Utils.checkNotNull(userAccount, "userAccount == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The UserAccount marshaller writes its own fields straight into the
                        // enclosing writer, matching how the mapper read them from the enclosing
                        // object.
                        UserAccount userAccount = Fragments.this.userAccount;
                        if (userAccount != null) {
                            userAccount.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else {
                    if (obj instanceof Fragments) {
                        Fragments that = (Fragments)obj;
                        return this.userAccount.equals(that.userAccount);
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Same memoization as the outer classes: one fold of the fragment's hash over the
                // starting value 1000003.
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.userAccount.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{userAccount=" + this.userAccount + "}";
                }

                return this.$toString;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                public final UserAccount.Mapper userAccountFieldMapper = new UserAccount.Mapper();

                public Mapper() {
                }

                @Override
                public Fragments map(ResponseReader reader, String conditionalType) {
                    // Maps from the reader it is given and ignores conditionalType, so the result
                    // is the same for every resolved type.
                    UserAccount userAccount = userAccountFieldMapper.map(reader);
                    return new Fragments(userAccount);
                }
            }
        }
    }
}
