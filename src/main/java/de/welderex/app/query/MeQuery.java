/*
 * Defines the Me GraphQL query: it carries the query text and an optional locale variable, and
 * turns a response into an immutable Data tree and back. Parsing goes from parse through
 * SimpleOperationResponseParser into Data.Mapper, which reads the four top-level fields in FIELDS
 * order and hands each nested object to its own Mapper. Fragment-backed objects read __typename
 * first and then let the fragment mapper read the rest of the same JSON object. Data.marshaller
 * walks the same tree in the same order to write it out again. Every model class caches its
 * hashCode and toString in transient volatile fields on first use.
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
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import okio.BufferedSource;

import de.welderex.app.query.fragment.TermsFragment;
import de.welderex.app.query.fragment.UserAccount;
import de.welderex.app.query.fragment.UserAccountMarshaller;
import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Query typed with the same Data class for the raw and the wrapped result, so wrapData has nothing
 * to convert.
 */
public final class MeQuery implements Query<MeQuery.Data, MeQuery.Data, Operation.Variables> {
    // Whitespace runs are collapsed so the document is sent on a single line.
    public static final String queryDocument = ("query Me($locale: String) {\n" +
            "  me {\n" +
            "    __typename\n" +
            "    ...UserAccount\n" +
            "  }\n" +
            "  termsDocuments {\n" +
            "    __typename\n" +
            "    ...TermsFragment\n" +
            "  }\n" +
            "  active: myVisit {\n" +
            "    __typename\n" +
            "    checkInExpiresAt\n" +
            "  }\n" +
            "  reservations: myReservations {\n" +
            "    __typename\n" +
            "    date\n" +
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
     * Single shared name instance returned by name(); its string matches the operation name
     * declared in queryDocument.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "Me";
        }
    };

    /**
     * Built once in the constructor from the locale input; variables() returns this same object
     * every time.
     */
    public final MeQuery.Variables variables;

    /**
     * Requires a non-null Input wrapper; pass Input.absent() to send no locale, which drops it
     * from both the variable map and the written variables.
     */
    public MeQuery(@NotNull Input<String> locale) {

        Utils.checkNotNull(locale, "locale == null");
        this.variables = new MeQuery.Variables(locale);
    }

    @Override
    public String operationId() {
        // Fixed identifier string for this operation, the same for every instance whatever the
        // locale.
        return "a7b8393c426b6d5c204b5accd5041dfd84d8257a7f93e55ebe51d824dcee9ba2";
    }

    @Override
    public String queryDocument() {
        // Returns the collapsed single-line form of the document, built once when the class loads;
        // for example "{\n  me {" becomes "{ me {".
        return queryDocument;
    }

    @Override
    public MeQuery.Data wrapData(MeQuery.Data data) {
        // Raw and wrapped data share the type Data, so the input is returned unchanged.
        return (Data) data;
    }

    @Override
    public ResponseFieldMapper<MeQuery.Data> responseFieldMapper() {
        // A new mapper on each call; each one builds its own set of nested mappers.
        return new MeQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Parses a JSON response body with the given scalar adapters, which the readCustomType
        // calls for checkInExpiresAt and date go through.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        // Convenience overload that parses with ScalarTypeAdapters.DEFAULT.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }


    /**
     * Root of the result; all four top-level fields are nullable because each ResponseField below
     * is declared optional.
     */
    public static class Data implements Operation.Data {
        /**
         * Positions matter: the marshaller and the Mapper both index this array as 0 me, 1
         * termsDocuments, 2 active, 3 reservations. The first argument is the key in the response
         * and the second the schema field, so myVisit arrives under the alias active and
         * myReservations under reservations, matching the aliases in queryDocument.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forObject("me", "me", null, true, Collections.emptyList()),
                ResponseField.forList("termsDocuments", "termsDocuments", null, true, Collections.emptyList()),
                ResponseField.forObject("active", "myVisit", null, true, Collections.emptyList()),
                ResponseField.forList("reservations", "myReservations", null, true, Collections.emptyList())
        };

        @Nullable
        public final MeQuery.Me me;

        @Nullable
        public final List<MeQuery.TermsDocument> termsDocuments;

        @Nullable
        public final MeQuery.Active active;

        @Nullable
        public final List<MeQuery.Reservation> reservations;

        /**
         * Null until toString first runs; transient so it is left out of Java serialization.
         */
        public transient volatile String toStringCache;

        /**
         * Meaningful only once hashCodeComputed is true; the separate flag lets a computed hash of
         * 0 still count as cached.
         */
        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public Data(@Nullable MeQuery.Me me, @Nullable List<MeQuery.TermsDocument> termsDocuments, @Nullable MeQuery.Active active, @Nullable List<MeQuery.Reservation> reservations) {
            this.me = me;
            this.termsDocuments = termsDocuments;
            this.active = active;
            this.reservations = reservations;
        }

        /**
         * Writes the four fields back in FIELDS order; a null me or active is written as a null
         * object rather than skipped.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], me != null ? new ResponseFieldMarshaller() {
                        @Override
                        public void marshal(ResponseWriter writer) {
                            // __typename is written from Me.FIELDS[0]; the fragment field
                            // Me.FIELDS[1] is not written as such, and UserAccountMarshaller
                            // writes into this same writer instead, so the account's fields land
                            // inside the me object.
                            writer.writeString(MeQuery.Me.FIELDS[0], me.typename);
                            final MeQuery.Me.Fragments fragments = me.fragments;
                            final UserAccount userAccount = fragments.userAccount;
                            if (userAccount != null) {
                                new UserAccountMarshaller(userAccount).marshal(writer);
                            }
                        }
                    } : null);
                    // The termsDocuments list is passed to writeList as it is, together with a
                    // ListWriter that the writer calls back with the items.
                    writer.writeList(FIELDS[1], termsDocuments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each item is written as its own object; the raw List handed back by
                            // the writer is cast to the element type.
                            for (final MeQuery.TermsDocument termsDocument : (List<MeQuery.TermsDocument>) items) {
                                listItemWriter.writeObject(new ResponseFieldMarshaller() {
                                    @Override
                                    public void marshal(ResponseWriter writer) {
                                        writer.writeString(MeQuery.TermsDocument.FIELDS[0], termsDocument.typename);
                                        final MeQuery.TermsDocument.Fragments fragments = termsDocument.fragments;
                                        final TermsFragment termsFragment = fragments.termsFragment;
                                        if (termsFragment != null) {
                                            // The fragment supplies its own marshaller, which
                                            // writes onto this item's writer so the fragment
                                            // fields sit beside __typename.
                                            termsFragment.marshaller().marshal(writer);
                                        }
                                    }
                                });
                            }
                        }
                    });

                    writer.writeObject(FIELDS[2], active != null ? new ResponseFieldMarshaller() {
                                @Override
                                public void marshal(ResponseWriter writer) {
                                    writer.writeString(MeQuery.Active.FIELDS[0], active.typename);
                                    // The cast holds because Active.FIELDS[1] is created with
                                    // forCustomType.
                                    writer.writeCustom((ResponseField.CustomTypeField) MeQuery.Active.FIELDS[1], active.checkInExpiresAt);
                                }
                            }
                            : null);

                    // Reservations go through the same list pattern as termsDocuments, with plain
                    // fields and no fragment.
                    writer.writeList(FIELDS[3], reservations, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final MeQuery.Reservation reservation : (List<MeQuery.Reservation>) items) {
                                listItemWriter.writeObject(new ResponseFieldMarshaller() {
                                    @Override
                                    public void marshal(ResponseWriter writer) {
                                        writer.writeString(MeQuery.Reservation.FIELDS[0], reservation.typename);
                                        // Cast is valid because Reservation.FIELDS[1] is built
                                        // with forCustomType for the DATE scalar.
                                        writer.writeCustom((ResponseField.CustomTypeField) MeQuery.Reservation.FIELDS[1], reservation.date);
                                    }
                                });
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            // Identity short-circuit first, then a field-by-field comparison in which two nulls
            // are equal; the lists compare by List.equals, so element order and element equality
            // both matter.
            if (o == this) {
                return true;
            }
            if (o instanceof MeQuery.Data) {
                MeQuery.Data that = (MeQuery.Data) o;
                return ((this.me == null) ? (that.me == null) : this.me.equals(that.me))
                        && ((this.termsDocuments == null) ? (that.termsDocuments == null) : this.termsDocuments.equals(that.termsDocuments))
                        && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
                        && ((this.reservations == null) ? (that.reservations == null) : this.reservations.equals(that.reservations));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once: start at 1, then for each field in FIELDS order multiply by 1000003
            // and XOR in the field's hash, or 0 for null; int overflow wraps silently. With all
            // four fields null, h is just 1 multiplied by 1000003 four times, wrapped to 32 bits.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.me == null) ? 0 : this.me.hashCode();
                h *= 1000003;
                h ^= (this.termsDocuments == null) ? 0 : this.termsDocuments.hashCode();
                h *= 1000003;
                h ^= (this.active == null) ? 0 : this.active.hashCode();
                h *= 1000003;
                h ^= (this.reservations == null) ? 0 : this.reservations.hashCode();
                // The value is stored before the flag is set; both are volatile, so a thread that
                // sees the flag true also sees the stored value.
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            // Built on the first call from the nested objects' own toString output and reused on
            // later calls.
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "me=" + me + ", "
                        + "termsDocuments=" + termsDocuments + ", "
                        + "active=" + active + ", "
                        + "reservations=" + reservations
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Nested mappers are created once per Data.Mapper and reused for every object and list
         * element it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<MeQuery.Data> {
            public final MeQuery.Me.Mapper meFieldMapper = new MeQuery.Me.Mapper();

            public final MeQuery.TermsDocument.Mapper termsDocumentFieldMapper = new MeQuery.TermsDocument.Mapper();

            public final MeQuery.Active.Mapper activeFieldMapper = new MeQuery.Active.Mapper();

            public final MeQuery.Reservation.Mapper reservationFieldMapper = new MeQuery.Reservation.Mapper();

            @Override
            public MeQuery.Data map(ResponseReader responseReader) {

                // Each read gets the same FIELDS entry the marshaller writes, plus a callback that
                // runs the nested mapper on the sub-reader for that object or list item.
                final MeQuery.Me me = responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<MeQuery.Me>() {
                    @Override
                    public MeQuery.Me read(ResponseReader reader) {
                        return meFieldMapper.map(reader);
                    }
                });
                // Every item in termsDocuments is mapped by the single shared
                // termsDocumentFieldMapper.
                final List<MeQuery.TermsDocument> termsDocuments = responseReader.readList(FIELDS[1], new ResponseReader.ListReader<MeQuery.TermsDocument>() {
                    @Override
                    public MeQuery.TermsDocument read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<MeQuery.TermsDocument>() {
                            @Override
                            public MeQuery.TermsDocument read(ResponseReader reader) {
                                return termsDocumentFieldMapper.map(reader);
                            }
                        });
                    }
                });

                final MeQuery.Active active = responseReader.readObject(FIELDS[2], new ResponseReader.ObjectReader<MeQuery.Active>() {
                    @Override
                    public MeQuery.Active read(ResponseReader reader) {
                        return activeFieldMapper.map(reader);
                    }
                });

                final List<MeQuery.Reservation> reservations = responseReader.readList(FIELDS[3], new ResponseReader.ListReader<MeQuery.Reservation>() {
                    @Override
                    public MeQuery.Reservation read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<MeQuery.Reservation>() {
                            @Override
                            public MeQuery.Reservation read(ResponseReader reader) {
                                return reservationFieldMapper.map(reader);
                            }
                        });
                    }
                });


                // Fields are read in FIELDS order, then Data is built from whatever each read
                // returned, nulls included.
                return new MeQuery.Data(me, termsDocuments, active, reservations);
            }
        }
    }


    /**
     * The me object: its __typename plus the UserAccount fragment data read from the same JSON
     * object.
     */
    public static class Me {

        /**
         * Index 0 reads __typename as a required string; index 1 is the fragment field with type
         * condition Account, used by readConditional in the Mapper.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))
        };

        @NotNull
        public final String typename;

        @NotNull
        public final MeQuery.Me.Fragments fragments;


        public transient volatile String toStringCache;


        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; checkNotNull rejects a null for either before it is
         * assigned.
         */
        public Me(@NotNull String typename, @NotNull MeQuery.Me.Fragments fragments) {

            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;

            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Me) {
                Me that = (Me) o;
                // No null guards are needed because the constructor never lets typename or
                // fragments be null.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as Data.hashCode over two fields, without null branches since the
            // constructor rejects nulls.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Me{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Reads __typename first and then the conditional fragment; the callback receives the same
         * reader, so the account fields are read from the me object itself.
         */
        public static final class Mapper implements ResponseFieldMapper<MeQuery.Me> {
            public final MeQuery.Me.Fragments.Mapper fragmentsFieldMapper = new MeQuery.Me.Fragments.Mapper();

            @Override
            public MeQuery.Me map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final MeQuery.Me.Fragments fragments = responseReader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<MeQuery.Me.Fragments>() {
                    @Override
                    public MeQuery.Me.Fragments read(String conditionalType, ResponseReader reader) {
                        // Uses the UserAccount mapper held by fragmentsFieldMapper directly rather
                        // than calling Fragments.Mapper.map, then rejects a null result so a
                        // Fragments is never built without its account.
                        UserAccount userAccount = fragmentsFieldMapper.userAccountFieldMapper.map(reader);
                        Utils.checkNotNull(userAccount, "userAccount == null");
                        return new MeQuery.Me.Fragments(userAccount);
                    }
                });
                return new MeQuery.Me(__typename, fragments);
            }
        }


        /**
         * Wraps the fragment data for me; with a single fragment, equality and hashing rest on the
         * UserAccount alone.
         */
        public static class Fragments {

            @NotNull
            public final UserAccount userAccount;


            public transient volatile String toStringCache;


            public transient volatile int hashCodeCache;


            public transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull UserAccount userAccount) {

                Utils.checkNotNull(userAccount, "userAccount == null");
                this.userAccount = userAccount;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Me.Fragments) {
                    Me.Fragments that = (Me.Fragments) o;
                    return this.userAccount.equals(that.userAccount);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Worked example: h = 1 * 1000003 = 1000003, then XOR with
                    // userAccount.hashCode(); a fragment hash of 0 leaves h at 1000003.
                    h ^= userAccount.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "userAccount=" + userAccount
                            + "}";
                }
                return toStringCache;
            }

            /**
             * Ignores conditionalType and always maps a UserAccount; the Fragments constructor
             * rejects a null result.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<Me.Fragments> {
                public final UserAccount.Mapper userAccountFieldMapper = new UserAccount.Mapper();

                @Override
                public Me.Fragments map(ResponseReader reader, String conditionalType) {
                    UserAccount userAccount = userAccountFieldMapper.map(reader);
                    return new Me.Fragments(userAccount);
                }
            }
        }
    }

    /**
     * One entry of termsDocuments, holding __typename and the TermsFragment read from the same
     * object.
     */
    public static class TermsDocument {

        /**
         * Same layout as Me.FIELDS, with TermsDocument as the fragment's type condition.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("TermsDocument"))
        };

        @NotNull
        public final String typename;

        @NotNull
        public final MeQuery.TermsDocument.Fragments fragments;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename or fragments, so equals and hashCode can dereference both
         * without checks.
         */
        public TermsDocument(@NotNull String typename, @NotNull MeQuery.TermsDocument.Fragments fragments) {

            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;

            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TermsDocument) {
                TermsDocument that = (TermsDocument) o;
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
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "TermsDocument{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<MeQuery.TermsDocument> {
            public final MeQuery.TermsDocument.Fragments.Mapper fragmentsFieldMapper = new MeQuery.TermsDocument.Fragments.Mapper();

            @Override
            public MeQuery.TermsDocument map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // The callback's reader is the list item's own reader, so TermsFragment.Mapper
                // reads the fragment fields, including the locale-dependent URLs, from this item.
                final MeQuery.TermsDocument.Fragments fragments = responseReader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<MeQuery.TermsDocument.Fragments>() {
                    @Override
                    public MeQuery.TermsDocument.Fragments read(String conditionalType, ResponseReader reader) {
                        TermsFragment termsFragment = fragmentsFieldMapper.termsFragmentFieldMapper.map(reader);
                        // A null fragment is rejected here, with its own message, before
                        // TermsDocument.Fragments is constructed.
                        Utils.checkNotNull(termsFragment, "termsFragment == null");
                        return new MeQuery.TermsDocument.Fragments(termsFragment);
                    }
                });
                return new MeQuery.TermsDocument(__typename, fragments);
            }
        }


        /**
         * Holder for the TermsFragment of one terms document; its equality and hash depend only on
         * that fragment.
         */
        public static class Fragments {
            @NotNull
            public final TermsFragment termsFragment;
            public transient volatile String toStringCache;
            public transient volatile int hashCodeCache;
            public transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull TermsFragment termsFragment) {

                Utils.checkNotNull(termsFragment, "termsFragment == null");
                this.termsFragment = termsFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof TermsDocument.Fragments) {
                    TermsDocument.Fragments that = (TermsDocument.Fragments) o;
                    return this.termsFragment.equals(that.termsFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= termsFragment.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "termsFragment=" + termsFragment
                            + "}";
                }
                return toStringCache;
            }

            /**
             * conditionalType is not consulted; the single fragment is always mapped.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<TermsDocument.Fragments> {
                public final TermsFragment.Mapper termsFragmentFieldMapper = new TermsFragment.Mapper();

                @Override
                public TermsDocument.Fragments map(ResponseReader reader, String conditionalType) {
                    TermsFragment termsFragment = termsFragmentFieldMapper.map(reader);
                    return new TermsDocument.Fragments(termsFragment);
                }
            }
        }
    }


    /**
     * The visit returned under the alias active; only __typename and the check-in expiry are
     * selected.
     */
    public static class Active {

        /**
         * checkInExpiresAt is an optional UTCDATETIME custom scalar, read through the scalar
         * adapters and held as a String.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("checkInExpiresAt", "checkInExpiresAt", null, true, CustomType.UTCDATETIME, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @Nullable
        public final String checkInExpiresAt;


        public transient volatile String toStringCache;


        public transient volatile int hashCodeCache;


        public transient volatile boolean hashCodeComputed;

        /**
         * typename is required; checkInExpiresAt may be null and is stored as given.
         */
        public Active(@NotNull String typename, @Nullable String checkInExpiresAt) {

            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;

            this.checkInExpiresAt = checkInExpiresAt;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MeQuery.Active) {
                MeQuery.Active that = (MeQuery.Active) o;
                // A null checkInExpiresAt equals only another null checkInExpiresAt.
                return this.typename.equals(that.typename)
                        && ((this.checkInExpiresAt == null) ? (that.checkInExpiresAt == null) : this.checkInExpiresAt.equals(that.checkInExpiresAt));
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
                // A null expiry XORs in 0, leaving h as it was after the multiply.
                h ^= (checkInExpiresAt == null) ? 0 : checkInExpiresAt.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Active{"
                        + "__typename=" + typename + ", "
                        + "checkInExpiresAt=" + checkInExpiresAt
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Stateless mapper: reads __typename, then the custom field, cast back to the
         * CustomTypeField it was created as.
         */
        public static final class Mapper implements ResponseFieldMapper<MeQuery.Active> {

            @Override
            public MeQuery.Active map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String checkInExpiresAt = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                return new MeQuery.Active(__typename, checkInExpiresAt);
            }
        }
    }

    /**
     * One reservation returned under the alias reservations; it carries only a nullable DATE-typed
     * date.
     */
    public static class Reservation {

        /**
         * date is an optional DATE custom scalar held as a String.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("date", "date", null, true, CustomType.DATE, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @Nullable
        public final String date;


        public transient volatile String toStringCache;


        public transient volatile int hashCodeCache;


        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; a null date is allowed.
         */
        public Reservation(@NotNull String typename, @Nullable String date) {

            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;

            this.date = date;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MeQuery.Reservation) {
                MeQuery.Reservation that = (MeQuery.Reservation) o;
                return this.typename.equals(that.typename)
                        && ((this.date == null) ? (that.date == null) : this.date.equals(that.date));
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
                // A null date contributes 0, as in Active.
                h ^= (date == null) ? 0 : date.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Reservation{"
                        + "__typename=" + typename + ", "
                        + "date=" + date
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Stateless mapper; every item in the reservations list is mapped by the one instance held
         * in Data.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Reservation> {

            @Override
            public Reservation map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String date = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                return new Reservation(__typename, date);
            }
        }
    }



    /**
     * Keeps the locale both as the Input and, when defined, as an entry in values; both views use
     * the same defined check.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map, filled only by the constructor; transient so it is left out of
         * Java serialization.
         */
        public final transient Map<String, Object> values = new LinkedHashMap<>();

        public final Input<String> locale;

        public Variables(Input<String> locale) {
            this.locale = locale;

            // An absent Input leaves the map empty, so no locale key is sent; a defined Input goes
            // in even when its value is null.
            if (locale.defined) {
                values.put("locale", locale.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {

                    // Mirrors the constructor: locale is written only when defined, so valueMap
                    // and the marshalled variables agree.
                    if (locale.defined) {
                        writer.writeString("locale", locale.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over values; callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(values);
        }
    }

    /**
     * Holds a locale that starts as Input.absent(), the state in which Variables leaves locale
     * out.
     */
    public static final class Builder {
        public Input<String> locale = Input.absent();
    }
}
