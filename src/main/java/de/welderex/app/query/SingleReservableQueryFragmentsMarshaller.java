/*
 * Writes the SpaceReservable fragment of a SingleReservableQuery reservable by delegating to the
 * fragment's marshaller. It adds no __typename or other fields.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.SpaceReservable;

/**
 * Writes the SpaceReservable fields. The fragments field must be assigned before marshal is
 * called, or it throws NullPointerException.
 */
public class SingleReservableQueryFragmentsMarshaller implements ResponseFieldMarshaller {

    public SingleReservableQuery.Reservable.Fragments fragments;

    @Override
    public void marshal(ResponseWriter writer) {
        SpaceReservable reservable = fragments.spaceReservable;
        // A missing SpaceReservable leaves the writer untouched rather than writing null.
        if (reservable != null) {
            reservable.marshaller().marshal(writer);
        }
    }
}
