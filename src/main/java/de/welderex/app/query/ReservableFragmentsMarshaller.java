/*
 * Standalone marshaller that writes a reservable's SpaceReservable fragment into a response
 * writer, without the __typename that Reservable.marshaller writes first.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.SpaceReservable;

public class ReservableFragmentsMarshaller implements ResponseFieldMarshaller {

    /**
     * Must be assigned before marshal is called, since marshal reads it without a null check.
     */
    public ReservableQuery.Reservable.Fragments fragments;

    @Override
    public void marshal(ResponseWriter responseWriter) {
        // write the fragments
        SpaceReservable spaceReservableFragment = fragments.spaceReservable;
        if (spaceReservableFragment != null) {
            spaceReservableFragment.marshaller().marshal(responseWriter);
        }
    }

}
