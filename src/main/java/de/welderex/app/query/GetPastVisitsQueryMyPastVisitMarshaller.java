/*
 * Serializes one past visit: __typename from fields slot 0 first, then the PastVisitFragment's
 * fields flat in the same writer. Objects.requireNonNull enforces a non-null Fragments holder, but
 * a null fragment within it only skips the second write.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.PastVisitFragment;

import java.util.Objects;

public class GetPastVisitsQueryMyPastVisitMarshaller implements ResponseFieldMarshaller {
    public final GetPastVisitsQuery.MyPastVisit visit;

    public GetPastVisitsQueryMyPastVisitMarshaller(GetPastVisitsQuery.MyPastVisit visit) {
        this.visit = visit;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // __typename is written first. A visit with null fragments has already written it when
        // requireNonNull throws.
        writer.writeString(GetPastVisitsQuery.MyPastVisit.fields[0], visit.typename);
        GetPastVisitsQuery.MyPastVisit.Fragments fragments = visit.fragments;
        Objects.requireNonNull(fragments);
        // With no fragment, the writer ends up holding only __typename.
        PastVisitFragment pastVisitFragment = fragments.pastVisitFragment;
        if (pastVisitFragment != null) {
            // The fragment's fields go into the same writer as __typename, not into a nested
            // object.
            pastVisitFragment.marshaller().marshal(writer);
        }
    }
}
