/*
 * Writes one element of the reservations list back out: the __typename under Reservation's first
 * response field, followed by the AccessReservation fragment's fields from its own marshaller.
 * Data.marshaller builds one of these for each list element.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.AccessReservation;

import java.util.Objects;

public class AccessOverviewQueryReservationMarshaller implements ResponseFieldMarshaller {
    public final AccessOverviewQuery.Reservation reservation;

    public AccessOverviewQueryReservationMarshaller(final AccessOverviewQuery.Reservation reservation) {
        this.reservation = reservation;
    }

    @Override
    public void marshal(final ResponseWriter responseWriter) {
        responseWriter.writeString(AccessOverviewQuery.Reservation.$responseFields[0], reservation.__typename);
        AccessOverviewQuery.Reservation.Fragments fragments = reservation.fragments;
        // A missing fragments holder fails here with NullPointerException, so only __typename has
        // been written.
        Objects.requireNonNull(fragments);
        AccessReservation accessReservation = fragments.accessReservation;
        if (accessReservation != null) {
            accessReservation.marshaller().marshal(responseWriter);
        }
    }
}
