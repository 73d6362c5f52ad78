/*
 * Writes a Reservation.Fragments holder's AccessReservation fields through the fragment's own
 * marshaller, and skips the write when the fragment is null. The fragments field must be set
 * first, since marshal dereferences it without a check.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.AccessReservation;

public class AccessOverviewQueryReservationFragmentsMarshaller implements ResponseFieldMarshaller {
    public AccessOverviewQuery.Reservation.Fragments fragments;

    @Override
    public void marshal(final ResponseWriter responseWriter) {
        AccessReservation accessReservation = fragments.accessReservation;
        if (accessReservation != null) {
            accessReservation.marshaller().marshal(responseWriter);
        }
    }
}
