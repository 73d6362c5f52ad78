/*
 * Describes a GraphQL mutation that takes no arguments and returns an optional
 * resendConfirmationEmail object carrying a required __typename and an optional status. Apollo
 * calls parse, which reads the response through the mapper from responseFieldMapper: Data.Mapper
 * reads the outer object and hands the nested object to ResendConfirmationEmail.Mapper. Each
 * Data.FIELDS and ResendConfirmationEmail.FIELDS array is shared by its reader and by the
 * marshaller, so the index order in each array must stay fixed. The value classes are immutable
 * and lazily cache their hash code and string form.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import app.helpers.Utils2;

import java.util.Collections;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResendConfirmationEmailMutation implements Mutation<ResendConfirmationEmailMutation.Data, ResendConfirmationEmailMutation.Data, Operation.Variables> {
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "ResendConfirmationEmail";
        }
    };
    /**
     * The regex matches one whitespace character followed by any run of spaces and replaces it
     * with a single space, so "{\n    __typename" becomes "{ __typename" and the document is sent
     * on one line.
     */
    public static final String QUERY_DOCUMENT = "mutation ResendConfirmationEmail {\n  resendConfirmationEmail {\n    __typename\n    status\n  }\n}".replaceAll("\\s *", " ");

    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Hands this operation and the adapters to Apollo's parser, which builds the typed Data from
     * the response body.
     */
    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Convenience overload that uses the default scalar adapters, since this mutation declares no
     * custom scalars.
     */
    @Override
    public Response parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Returns a fixed identifier for this operation; it must stay paired with QUERY_DOCUMENT.
     */
    public final String operationId() {
        return "85282d476fa8153728cda978cecaf57a8c1af007436d28f7c891aad7af9eac55";
    }

    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns a new mapper on each call; the mapper keeps a child mapper for the nested object but
     * no per-response state.
     */
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * The mutation declares no variables, so the shared empty instance is returned.
     */
    public final Operation.Variables variables() {
        return Operation.EMPTY_VARIABLES;
    }

    /**
     * Returns the parsed data unchanged, because the data and view types of this operation are the
     * same class.
     */
    public final ResendConfirmationEmailMutation.Data wrapData(ResendConfirmationEmailMutation.Data data) {
        return (Data) data;
    }

    public static final class Builder {
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS = {ResponseField.forObject("resendConfirmationEmail", "resendConfirmationEmail", null, true, Collections.emptyList())};
        @Nullable
        public final ResendConfirmationEmail resendConfirmationEmail;
        /**
         * These caches are filled on first use; reuse stays valid because every value field is
         * final.
         */
        public transient volatile String cachedString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public static final class Mapper implements ResponseFieldMapper {
            public final ResendConfirmationEmail.Mapper emailMapper = new ResendConfirmationEmail.Mapper();

            public Object map(ResponseReader reader) {
                ResponseField[] fieldArr = FIELDS;
                // readObject calls the nested reader only for a non-null object, so a null in the
                // response leaves the field null.
                ResendConfirmationEmail resendConfirmationEmail = (ResendConfirmationEmail) reader.readObject(fieldArr[0], new ResponseReader.ObjectReader() {
                    public Object read(ResponseReader reader) {
                        return Mapper.this.emailMapper.map(reader);
                    }
                });
                return new Data(resendConfirmationEmail);
            }
        }

        public Data(@Nullable ResendConfirmationEmail resendConfirmationEmail2) {
            this.resendConfirmationEmail = resendConfirmationEmail2;
        }

        /**
         * Writes the object back in FIELDS order so it can be serialized, for example into a
         * cache, with the same shape the mapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    ResponseField responseField = Data.FIELDS[0];
                    ResendConfirmationEmail resendConfirmationEmail = Data.this.resendConfirmationEmail;
                    ResponseFieldMarshaller responseFieldMarshaller = null;
                    // When the nested object is null, a null marshaller is passed, and writeObject
                    // records the field as null.
                    if (resendConfirmationEmail != null) {
                        Objects.requireNonNull(resendConfirmationEmail);
                        responseFieldMarshaller = new ResponseFieldMarshaller() {
                            public void marshal(ResponseWriter writer) {
                                ResponseField[] fieldArr = ResendConfirmationEmail.FIELDS;
                                writer.writeString(fieldArr[0], resendConfirmationEmail.typename);
                                writer.writeString(fieldArr[1], resendConfirmationEmail.status);
                            }
                        };
                    }
                    // The nested marshaller writes __typename and then status at FIELDS indices 0
                    // and 1, the same positions its Mapper reads.
                    writer.writeObject(responseField, responseFieldMarshaller);
                }
            };
        }

        public boolean equals(Object obj) {
            boolean z;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            ResendConfirmationEmail resendConfirmationEmail = this.resendConfirmationEmail;
            ResendConfirmationEmail resendConfirmationEmail2 = ((Data) obj).resendConfirmationEmail;
            // Two Data objects with null nested values are equal; a null on only one side makes
            // them unequal.
            if (resendConfirmationEmail == null) {
                if (resendConfirmationEmail2 == null) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = resendConfirmationEmail.equals(resendConfirmationEmail2);
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                ResendConfirmationEmail resendConfirmationEmail = this.resendConfirmationEmail;
                // A null nested value contributes 0, so such a Data hashes to 0 ^ 1000003 =
                // 1000003. Concurrent first calls may both compute this, but they store the same
                // number.
                this.cachedHashCode = (resendConfirmationEmail == null ? 0 : resendConfirmationEmail.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * The nested value is appended through its own toString, which is itself cached; a null
         * value appends as "null".
         */
        public String toString() {
            if (this.cachedString == null) {
                StringBuilder m = Utils2.newBuilder("Data{resendConfirmationEmail=");
                m.append(this.resendConfirmationEmail);
                m.append("}");
                this.cachedString = m.toString();
            }
            return this.cachedString;
        }
    }

    public static class ResendConfirmationEmail {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("status", "status", null, true, Collections.emptyList())};
        public transient volatile String cachedString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        @Nullable
        public final String status;
        @NotNull
        public final String typename;

        public static final class Mapper implements ResponseFieldMapper<ResendConfirmationEmail> {
            public ResendConfirmationEmail map(ResponseReader reader) {
                ResponseField[] fieldArr = FIELDS;
                // Reads the values by position: index 0 is __typename and index 1 is status, so
                // the constructor argument order must match FIELDS.
                return new ResendConfirmationEmail(reader.readString(fieldArr[0]), reader.readString(fieldArr[1]));
            }
        }

        /**
         * Rejects a null typename with the given message, so a response missing __typename fails
         * here during mapping.
         */
        public ResendConfirmationEmail(@NotNull String str, @Nullable String str2) {
            Utils.checkNotNull(str, "__typename == null");
            this.typename = str;
            this.status = str2;
        }

        public boolean equals(Object obj) {
            boolean z;
            boolean z2;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ResendConfirmationEmail)) {
                return false;
            }
            ResendConfirmationEmail resendConfirmationEmail = (ResendConfirmationEmail) obj;
            // Objects are equal only when the typenames match and the statuses are both null or
            // equal.
            if (this.typename.equals(resendConfirmationEmail.typename)) {
                String str = this.status;
                String str2 = resendConfirmationEmail.status;
                if (str == null) {
                    if (str2 == null) {
                        z = true;
                    } else {
                        z = false;
                    }
                } else {
                    z = str.equals(str2);
                }
                if (z) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                return z2;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The typename hash is mixed with 1000003 and then multiplied, wrapping on int
                // overflow, and the status hash (0 when null) is XORed in last. With a null status
                // the result is just (typename hash ^ 1000003) * 1000003.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.status;
                this.cachedHashCode = (str == null ? 0 : str.hashCode()) ^ hashCode;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * The string is built once and cached, which is sound because typename and status are
         * final.
         */
        public String toString() {
            if (this.cachedString == null) {
                StringBuilder m = Utils2.newBuilder("ResendConfirmationEmail{__typename=");
                m.append(this.typename);
                m.append(", status=");
                this.cachedString = Utils2.appendTwoAndBuild(m, this.status, "}");
            }
            return this.cachedString;
        }
    }
}
