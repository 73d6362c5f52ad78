/*
 * Marshals one Match from the reservation suggestion matches list. The ReservationSuggestions
 * marshaller builds one for each list item and passes it to the list item writer.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.ReservationSuggestion;

import java.util.Objects;

/**
 * Writes a Match flat: __typename first, then the fragment's fields into the same writer, matching
 * how Match.Mapper reads them.
 */
public class ReservationSuggestionsQueryMatchMarshaller implements ResponseFieldMarshaller {
    public final ReservationSuggestionsQuery.Match match;

    public ReservationSuggestionsQueryMatchMarshaller(ReservationSuggestionsQuery.Match match) {
        this.match = match;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Index 0 of Match.fields is the typename entry, and typename is passed on as is, null
        // included.
        writer.writeString(ReservationSuggestionsQuery.Match.fields[0], match.typename);
        ReservationSuggestionsQuery.Match.Fragments fragments = match.fragments;
        // A null fragments object throws NullPointerException here, so the writer has already
        // received __typename when it fails.
        Objects.requireNonNull(fragments);
        ReservationSuggestion $reservationSuggestion = fragments.reservationSuggestion;
        // With no fragment data, only __typename is written.
        if ($reservationSuggestion != null) {
            $reservationSuggestion.marshaller().marshal(writer);
        }
    }
}
