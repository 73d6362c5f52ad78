/*
 * Builds a GraphQL mutation that cancels a visit and takes no variables, then turns the reply into
 * typed objects. variables() returns the library's shared empty variables, so each request carries
 * only the document and operation id. parse hands the reply to SimpleOperationResponseParser,
 * which uses responseFieldMapper; Data.Mapper reads the optional cancelVisit object through a
 * reader given that mapper. The nested CancelVisit holds the reported __typename and an optional
 * status string. Data.marshaller writes the same shape back out, and both value classes cache
 * their hash codes and string forms, which stays valid because every field they hash is final.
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

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelVisitMutation implements Mutation<CancelVisitMutation.Data, CancelVisitMutation.Data, Operation.Variables> {
    // Whitespace runs in the document are collapsed to single spaces
    public static final String QUERY_DOCUMENT = "mutation CancelVisit {\n  cancelVisit {\n    __typename\n    status\n  }\n}"
            .replaceAll("\\s *", " ");
    /**
     * One shared instance reports the operation's name for every mutation object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CancelVisit";
        }
    };

    @Override
    public String operationId() {
        // Returns the same fixed identifier for every instance.
        return "bf26c1bc02d369b943415358319a0edf27a63776255d616c341e56fc9db12f3d";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        // The mutation has no arguments, so the shared empty variables object is returned and no
        // instance state is needed.
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public ResponseFieldMapper<CancelVisitMutation.Data> responseFieldMapper() {
        // A new mapper is made on each call; it reads the top-level cancelVisit field into Data.
        return new CancelVisitMutation.Data.Mapper();
    }

    @Override
    public CancelVisitMutation.Data wrapData(CancelVisitMutation.Data data) {
        return (CancelVisitMutation.Data) data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The library parser reads the whole reply and drives responseFieldMapper with the given
        // scalar adapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        // Same as the two-argument form, with the default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Typed result of the cancelVisit field: the type name the server reports and a status that
     * may be absent.
     */
    public static class CancelVisit {
        /**
         * Order matters: Mapper reads index 0 as the required __typename and index 1 as the
         * optional status, both plain strings.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false,
                Collections.emptyList()), ResponseField.forString("status", "status", null, true, Collections.emptyList())};
        // Cached string form and hash code, computed on first use
        public transient volatile String toString;
        public transient volatile int $hashCode;
        public transient volatile boolean hashCodeComputed;
        @NotNull
        public final String __typename;
        @Nullable
        public final String status;

        public CancelVisit(@NotNull String __typename, @Nullable String status) {
            // __typename must be present, matching its non-optional field; status may be null.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.status = status;
        }

        public @Nullable String status() {
            return this.status;
        }

        @Override
        public boolean equals(Object o) {
            // Two results are equal when their type names match and their statuses match, with two
            // null statuses counting as a match.
            if (o == this) {
                return true;
            }
            if (o instanceof CancelVisit) {
                CancelVisit that = (CancelVisit) o;
                if (this.__typename.equals(that.__typename)) {
                    String status = this.status;
                    String otherStatus = that.status;
                    if (status == null ? otherStatus == null : status.equals(otherStatus)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // For type name t and a null status the hash is (t.hashCode() ^ 1000003) *
                // 1000003, because a null status adds 0.
                int hash = (this.__typename.hashCode() ^ 1000003) * 1000003;
                String status = this.status;
                this.$hashCode = hash ^ (status == null ? 0 : status.hashCode());
                this.hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                // Built once and cached; a null status prints as null.
                this.toString = new StringBuilder("CancelVisit{__typename=").append(this.__typename).append(", status=").append(this.status).append("}").toString();
            }
            return this.toString;
        }

        public static final class Mapper implements ResponseFieldMapper<CancelVisit> {
            @Override
            public CancelVisit map(ResponseReader reader) {
                ResponseField[] fields = CancelVisit.FIELDS;
                String typename = reader.readString(fields[0]);
                // status is a plain string field, so unlike a custom-type read no cast is needed.
                String status = reader.readString(fields[1]);
                return new CancelVisit(typename, status);
            }
        }
    }

    /**
     * Top-level reply holding the single cancelVisit result, which may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * The arguments are null because cancelVisit takes no input; the field is optional, so a
         * null object is accepted.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forObject("cancelVisit", "cancelVisit", null, true,
                Collections.emptyList())};
        // Cached string form and hash code, computed on first use
        public transient volatile String toString;
        public transient volatile int $hashCode;
        public transient volatile boolean hashCodeComputed;
        @Nullable
        public final CancelVisit cancelVisit;

        public Data(@Nullable CancelVisit cancelVisit) {
            this.cancelVisit = cancelVisit;
        }

        public @Nullable CancelVisit cancelVisit() {
            return this.cancelVisit;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes cancelVisit back out: a null result is written as a null object, otherwise a
            // marshaller is made for that result.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = CancelVisitMutation.Data.FIELDS[0];
                    CancelVisit visit = CancelVisitMutation.Data.this.cancelVisit;
                    CancelVisitMutationCancelVisitMarshaller visitMarshaller;
                    if (visit != null) {
                        visitMarshaller = new CancelVisitMutationCancelVisitMarshaller(visit);
                    } else {
                        visitMarshaller = null;
                    }
                    writer.writeObject(field, visitMarshaller);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            // equal starts true, so two Data objects with null results compare equal; otherwise
            // the nested equals decides.
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (o instanceof CancelVisitMutation.Data) {
                CancelVisitMutation.Data that = (CancelVisitMutation.Data) o;
                CancelVisit visit = this.cancelVisit;
                CancelVisit otherVisit = that.cancelVisit;
                if (visit == null) {
                    if (otherVisit != null) {
                        equal = false;
                    }
                } else {
                    equal = visit.equals(otherVisit);
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                CancelVisit visit = this.cancelVisit;
                // With no result the hash is 1000003 ^ 0 = 1000003; otherwise the nested result's
                // cached hash is mixed in.
                this.$hashCode = 1000003 ^ (visit == null ? 0 : visit.hashCode());
                this.hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = new StringBuilder("Data{cancelVisit=").append(this.cancelVisit).append("}").toString();
            }
            return this.toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Made once for each Data.Mapper and exposed as a public field; map passes this
             * Data.Mapper to the nested reader.
             */
            public final CancelVisit.Mapper cancelVisitFieldMapper = new CancelVisit.Mapper();

            @Override
            public Object map(ResponseReader reader) {
                // If the field is null, visit stays null and Data accepts that.
                CancelVisit visit = reader.readObject(CancelVisitMutation.Data.FIELDS[0], new CancelVisitMutationCancelVisitReader(this));
                return new CancelVisitMutation.Data(visit);
            }
        }
    }

    public static final class Builder {}
}
