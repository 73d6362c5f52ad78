/*
 * Writes one Active object back out: first its __typename under Active's first response field,
 * then the ActiveVisitFragment fields through ActiveVisitFragmentMarshaller. Data.marshaller
 * creates one of these for each non-null active value.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.ActiveVisitFragment;
import de.welderex.app.query.fragment.ActiveVisitFragmentMarshaller;

import java.util.Objects;

public class AccessOverviewQueryActiveMarshaller implements ResponseFieldMarshaller {
    public final AccessOverviewQuery.Active active;

    public AccessOverviewQueryActiveMarshaller(final AccessOverviewQuery.Active active) {
        this.active = active;
    }

    @Override
    public void marshal(final ResponseWriter responseWriter) {
        responseWriter.writeString(AccessOverviewQuery.Active.$responseFields[0], active.__typename);
        AccessOverviewQuery.Active.Fragments fragments = active.fragments;
        // A null fragments holder throws NullPointerException here, after __typename has already
        // been written.
        Objects.requireNonNull(fragments);
        ActiveVisitFragment activeVisitFragment = fragments.activeVisitFragment;
        if (activeVisitFragment != null) {
            new ActiveVisitFragmentMarshaller(activeVisitFragment).marshal(responseWriter);
        }
    }
}
