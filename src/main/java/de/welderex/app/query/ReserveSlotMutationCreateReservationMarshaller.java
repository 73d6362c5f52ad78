/*
 * Marshals the createReservation result of ReserveSlotMutation: first the typename from fields[0],
 * then the MeetingRoomReservation fragment through its own marshaller. The constructor keeps a
 * reference to the given CreateReservation, and every marshal call reads it afresh.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.MeetingRoomReservation;

/**
 * Writes a created reservation: its type name followed by the reservation fragment.
 */
public class ReserveSlotMutationCreateReservationMarshaller implements ResponseFieldMarshaller {
    /**
     * The reservation written by marshal. The field is final, so one marshaller always writes the
     * same object.
     */
    public final ReserveSlotMutation.CreateReservation createReservation;

    /**
     * Holds the reservation whose fields are written by marshal.
     */
    public ReserveSlotMutationCreateReservationMarshaller(ReserveSlotMutation.CreateReservation createReservation) {
        this.createReservation = createReservation;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // __typename is written first. The fragment's fields then go into the same writer at the
        // same level, not as a nested object.
        writer.writeString(ReserveSlotMutation.CreateReservation.fields[0], createReservation.typename);
        // fragments is dereferenced without a null check, so a CreateReservation with null
        // fragments throws NullPointerException after the typename has been written.
        ReserveSlotMutation.CreateReservation.Fragments fragments = createReservation.fragments;
        MeetingRoomReservation meetingRoomReservation = fragments.meetingRoomReservation;
        if (meetingRoomReservation != null) {
            meetingRoomReservation.marshaller().marshal(writer);
        }
    }
}
