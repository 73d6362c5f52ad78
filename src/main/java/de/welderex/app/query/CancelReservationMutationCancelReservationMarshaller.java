/*
 * Serializes a cancelled reservation into an Apollo ResponseWriter: the type name as a string and
 * the id as a custom scalar, each keyed by its entry in the class's FIELDS array.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes one CancelReservation back out, field by field, in the order of CancelReservation.FIELDS.
 */
public class CancelReservationMutationCancelReservationMarshaller implements ResponseFieldMarshaller {
    public final CancelReservationMutation.CancelReservation reservation;

    public CancelReservationMutationCancelReservationMarshaller(CancelReservationMutation.CancelReservation reservation) {
        this.reservation = reservation;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // The FIELDS index must match the value written: slot 0 pairs with __typename.
        writer.writeString(CancelReservationMutation.CancelReservation.FIELDS[0], this.reservation.__typename);
        // A null id is written as null. FIELDS[1] must stay a custom-type field, or this cast
        // fails.
        writer.writeCustom((ResponseField.CustomTypeField) CancelReservationMutation.CancelReservation.FIELDS[1], this.reservation.id);
    }
}
