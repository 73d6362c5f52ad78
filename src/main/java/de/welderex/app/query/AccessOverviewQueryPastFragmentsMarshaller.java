/*
 * Writes a Past.Fragments holder's PastVisitFragment through the fragment's own marshaller, and
 * writes nothing when that fragment is null. The fragments field must be assigned before marshal
 * is called, since marshal dereferences it directly.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.PastVisitFragment;

public class AccessOverviewQueryPastFragmentsMarshaller implements ResponseFieldMarshaller {
    public AccessOverviewQuery.Past.Fragments fragments;

    @Override
    public void marshal(final ResponseWriter responseWriter) {
        PastVisitFragment pastVisitFragment = fragments.pastVisitFragment;
        if (pastVisitFragment != null) {
            pastVisitFragment.marshaller().marshal(responseWriter);
        }
    }
}
