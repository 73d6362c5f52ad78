/*
 * Writes the MeetingRoomReservation fragment of a created reservation through the fragment's own
 * marshaller and adds no fields of its own. With no reservation fragment, it writes nothing.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.MeetingRoomReservation;

/**
 * Writes only the fragment's fields, without __typename. fragments is a plain mutable field and
 * must be set before marshal, or marshal throws NullPointerException.
 */
public class ReserveSlotMutationCreateReservationFragmentsMarshaller implements ResponseFieldMarshaller {
    public ReserveSlotMutation.CreateReservation.Fragments fragments;

    @Override
    public void marshal(ResponseWriter writer) {
        final MeetingRoomReservation fragment = fragments.meetingRoomReservation != null ? fragments.meetingRoomReservation : null;
        if (fragment != null) {
            // The reservation's marshaller writes into the same writer, so its fields land at the
            // level of the caller's current object.
            fragment.marshaller().marshal(writer);
        }
    }
}
