/*
 * Writes the ReservationSuggestion fragment of a suggestion match by delegating to the fragment's
 * marshaller. ReservationSuggestionsQueryMatchMarshaller does the same after writing __typename.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.ReservationSuggestion;

/**
 * Writes only the fragment's fields, with no __typename. No constructor sets fragments, so it must
 * be assigned before a() is called or a NullPointerException follows.
 */
public class ReservationSuggestionsQueryMatchFragmentsMarshaller implements ResponseFieldMarshaller {
    public ReservationSuggestionsQuery.Match.Fragments fragments;

    @Override
    public void marshal(ResponseWriter writer) {
        ReservationSuggestion $reservationSuggestion = fragments.reservationSuggestion;
        // A match without the fragment leaves the writer untouched.
        if ($reservationSuggestion != null) {
            $reservationSuggestion.marshaller().marshal(writer);
        }
    }
}
