/*
 * Writes an Active.Fragments holder's fields by handing its ActiveVisitFragment to
 * ActiveVisitFragmentMarshaller, and writes nothing when that fragment is null. The fragments
 * field must be set before marshal runs, because marshal dereferences it directly.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.ActiveVisitFragment;
import de.welderex.app.query.fragment.ActiveVisitFragmentMarshaller;

public class AccessOverviewQueryActiveFragmentsMarshaller implements ResponseFieldMarshaller {
    public AccessOverviewQuery.Active.Fragments fragments;

    @Override
    public void marshal(final ResponseWriter responseWriter) {
        ActiveVisitFragment activeVisitFragment = fragments.activeVisitFragment;
        if (activeVisitFragment != null) {
            new ActiveVisitFragmentMarshaller(activeVisitFragment).marshal(responseWriter);
        }
    }
}
