/*
 * Builds a GraphQL mutation that cancels one reservation, named by a required id, and turns the
 * reply back into typed objects. The caller passes the id to the constructor, which stores it in
 * Variables; the client then reads the query document, operation id and variables to send the
 * request. parse hands the reply to SimpleOperationResponseParser, which uses responseFieldMapper,
 * so Data.Mapper reads the optional cancelReservation object and CancelReservation holds its
 * __typename and id. Data.marshaller writes the same shape back out. The argument map built in
 * Data's static block names the variable reservationId, the same key that Variables stores and
 * writes.
 */
package de.welderex.app.query;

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

import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelReservationMutation implements Mutation<CancelReservationMutation.Data, CancelReservationMutation.Data, Operation.Variables> {
    // Whitespace runs in the document are collapsed to single spaces
    public static final String QUERY_DOCUMENT = "mutation CancelReservation($reservationId: UUIDV4!) {\n  cancelReservation(reservationId: $reservationId) {\n    __typename\n    id\n  }\n}"
            .replaceAll("\\s *", " ");
    /**
     * One shared instance reports the operation's name for every mutation object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CancelReservation";
        }
    };
    /**
     * variables() returns this same object, so the id kept here is what gets sent.
     */
    public final CancelReservationMutation.Variables variables;

    /**
     * A null id is rejected here, so Variables never holds null; the id stays a plain string and
     * is only typed as UUIDV4 when it is written.
     */
    public CancelReservationMutation(@NotNull String reservationId) {
        Utils.checkNotNull(reservationId, "reservationId == null");
        this.variables = new CancelReservationMutation.Variables(reservationId);
    }

    @Override
    public String operationId() {
        // Returns the same fixed identifier for every instance, whatever reservation id was given.
        return "823d2bacc4cdcb6ae2813b4ef57ccc46c82e8381be749e60016a04a4b5a5e015";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<CancelReservationMutation.Data> responseFieldMapper() {
        // A new mapper is made on each call; it reads the top-level cancelReservation field into
        // Data.
        return new CancelReservationMutation.Data.Mapper();
    }

    @Override
    public CancelReservationMutation.Data wrapData(CancelReservationMutation.Data data) {
        // The parsed data already has the wrapped type, so it is returned unchanged.
        return (CancelReservationMutation.Data) data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The library parser reads the whole reply and drives responseFieldMapper, using the given
        // adapters for custom scalars such as UUIDV4.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        // Same as the two-argument form, with the default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Typed result of the cancelReservation field: the type name the server reports and a
     * reservation id that may be absent.
     */
    public static class CancelReservation {
        /**
         * Order matters: Mapper reads index 0 as the required __typename string and index 1 as the
         * optional id through the UUIDV4 custom scalar.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false,
                Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.emptyList())};
        // Cached string form and hash code, computed on first use
        public transient volatile String toString;
        public transient volatile int $hashCode;
        public transient volatile boolean hashCodeComputed;
        @NotNull
        public final String __typename;
        @Nullable
        public final String id;

        public CancelReservation(@NotNull String __typename, @Nullable String id) {
            // __typename must be present, matching its non-optional field; id may be null.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
        }

        public @Nullable String id() {
            return this.id;
        }

        @Override
        public boolean equals(Object o) {
            // Two results are equal when their type names match and their ids match, with two null
            // ids counting as a match.
            if (o == this) {
                return true;
            }
            if (o instanceof CancelReservation) {
                CancelReservation that = (CancelReservation) o;
                if (this.__typename.equals(that.__typename)) {
                    String id = this.id;
                    String otherId = that.id;
                    if (id == null ? otherId == null : id.equals(otherId)) {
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
                // For type name t and a null id the hash is (t.hashCode() ^ 1000003) * 1000003,
                // because a null id adds 0; caching is valid since both fields are final.
                int hash = (__typename.hashCode() ^ 1000003) * 1000003;
                String id = this.id;
                this.$hashCode = hash ^ (id == null ? 0 : id.hashCode());
                this.hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                // Built once and cached; a null id prints as null, as StringBuilder.append does
                // for a null reference.
                this.toString = new StringBuilder("CancelReservation{__typename=").append(this.__typename).append(", id=").append(this.id).append("}").toString();
            }
            return this.toString;
        }

        public static final class Mapper implements ResponseFieldMapper<CancelReservation> {
            @Override
            public CancelReservation map(ResponseReader reader) {
                ResponseField[] fields = CancelReservation.FIELDS;
                String typename = reader.readString(fields[0]);
                // The custom-type read returns Object, so the id is cast to String; the cast
                // throws ClassCastException if the adapter yields another type.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                return new CancelReservation(typename, id);
            }
        }
    }

    /**
     * Top-level reply holding the single cancelReservation result, which may be null.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        // Cached string form and hash code, computed on first use
        public transient volatile String toString;
        public transient volatile int $hashCode;
        public transient volatile boolean hashCodeComputed;
        @Nullable
        public final CancelReservation cancelReservation;

        static {
            // Builds the argument map {reservationId: {kind: Variable, variableName:
            // reservationId}}, so the field takes its argument from the operation variable of that
            // name instead of a literal.
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder argumentsBuilder = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder variableBuilder = new UnmodifiableMapBuilder<>(2);
            variableBuilder.put("kind", "Variable");
            variableBuilder.put("variableName", "reservationId");
            Map variable = variableBuilder.build();
            argumentsBuilder.put("reservationId", variable);
            // The field is optional, so a null object in the reply is accepted.
            fields[0] = ResponseField.forObject("cancelReservation", "cancelReservation", argumentsBuilder.build(), true,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public Data(@Nullable CancelReservation cancelReservation) {
            this.cancelReservation = cancelReservation;
        }

        public @Nullable CancelReservation cancelReservation() {
            return this.cancelReservation;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes cancelReservation back out: a null result is written as a null object,
            // otherwise a marshaller is made for that result.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = CancelReservationMutation.Data.FIELDS[0];
                    CancelReservation reservation = CancelReservationMutation.Data.this.cancelReservation;
                    CancelReservationMutationCancelReservationMarshaller reservationMarshaller;
                    if (reservation != null) {
                        reservationMarshaller = new CancelReservationMutationCancelReservationMarshaller(reservation);
                    } else {
                        reservationMarshaller = null;
                    }
                    writer.writeObject(field, reservationMarshaller);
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
            if (o instanceof CancelReservationMutation.Data) {
                CancelReservationMutation.Data that = (CancelReservationMutation.Data) o;
                CancelReservation reservation = this.cancelReservation;
                CancelReservation otherReservation = that.cancelReservation;
                if (reservation == null) {
                    if (otherReservation != null) {
                        equal = false;
                    }
                } else {
                    equal = reservation.equals(otherReservation);
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                CancelReservation reservation = this.cancelReservation;
                // With no result the hash is 1000003 ^ 0 = 1000003; otherwise the nested result's
                // cached hash is mixed in.
                this.$hashCode = 1000003 ^ (reservation == null ? 0 : reservation.hashCode());
                this.hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = new StringBuilder("Data{cancelReservation=").append(this.cancelReservation).append("}").toString();
            }
            return this.toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Made once for each Data.Mapper and exposed as a public field; map passes this
             * Data.Mapper to the nested reader.
             */
            public final CancelReservation.Mapper cancelReservationFieldMapper = new CancelReservation.Mapper();

            @Override
            public Object map(ResponseReader reader) {
                // If the field is null, reservation stays null and Data accepts that.
                CancelReservation reservation = reader.readObject(CancelReservationMutation.Data.FIELDS[0],
                        new CancelReservationMutationCancelReservationReader(this));
                return new CancelReservationMutation.Data(reservation);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map from variable name to value; it is transient, and callers see it
         * only as a read-only view.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull
        public final String reservationId;

        public Variables(@NotNull String reservationId) {
            this.reservationId = reservationId;
            // This key has to match the variableName used in Data's argument map.
            this.valueMap.put("reservationId", reservationId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as the UUIDV4 custom scalar under the name used by $reservationId in
                    // the document.
                    writer.writeCustom("reservationId", CustomType.UUIDV4, CancelReservationMutation.Variables.this.reservationId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // The view is read-only, so the map can change only through this class.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Builder {}
}
