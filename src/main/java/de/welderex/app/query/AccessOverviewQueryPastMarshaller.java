/*
 * Writes one element of the past list: its __typename under Past's first response field, then the
 * PastVisitFragment fields through that fragment's own marshaller. Data.marshaller creates one of
 * these for each element of the past list.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.PastVisitFragment;

import java.util.Objects;

public class AccessOverviewQueryPastMarshaller implements ResponseFieldMarshaller {
    public final AccessOverviewQuery.Past past;

    public AccessOverviewQueryPastMarshaller(final AccessOverviewQuery.Past past) {
        this.past = past;
    }

    @Override
    public void marshal(final ResponseWriter responseWriter) {
        responseWriter.writeString(AccessOverviewQuery.Past.$responseFields[0], past.__typename);
        AccessOverviewQuery.Past.Fragments fragments = past.fragments;
        // A null fragments holder throws NullPointerException here, after __typename has already
        // been written.
        Objects.requireNonNull(fragments);
        PastVisitFragment pastVisitFragment = fragments.pastVisitFragment;
        if (pastVisitFragment != null) {
            pastVisitFragment.marshaller().marshal(responseWriter);
        }
    }
}
