/*
 * Writes the PastVisitFragment of one past visit into the caller's writer through the fragment's
 * marshaller. A null fragment writes nothing, and __typename is not written here.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.PastVisitFragment;

/**
 * fragments is not set by any constructor. It must be assigned before a() runs, or reading it
 * throws NullPointerException.
 */
public class GetPastVisitsQueryMyPastVisitFragmentsMarshaller implements ResponseFieldMarshaller {
    public GetPastVisitsQuery.MyPastVisit.Fragments fragments;

    @Override
    public void marshal(ResponseWriter writer) {
        // Reading the field once into a local keeps the null check and the marshal call on the
        // same fragment.
        PastVisitFragment pastVisitFragment = fragments.pastVisitFragment;
        if (pastVisitFragment != null) {
            // The fragment's fields are written straight into the given writer.
            pastVisitFragment.marshaller().marshal(writer);
        }
    }
}
