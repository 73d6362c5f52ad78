/*
 * Marshals one Alternative from the reservation suggestion list.
 * ReservationSuggestionsQueryReservationSuggestionsMarshaller creates one per list item and passes
 * it to the list item writer.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.ReservationSuggestion;

import java.util.Objects;

/**
 * Writes an Alternative flat: __typename first, then the fragment's fields into the same writer,
 * matching how Alternative.Mapper reads them.
 */
public class ReservationSuggestionsQueryAlternativeMarshaller implements ResponseFieldMarshaller {
    public final ReservationSuggestionsQuery.Alternative alternative;

    public ReservationSuggestionsQueryAlternativeMarshaller(ReservationSuggestionsQuery.Alternative alternative) {
        this.alternative = alternative;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Index 0 of Alternative.fields is the typename entry. The alternative's typename is
        // passed on as is, null included.
        writer.writeString(ReservationSuggestionsQuery.Alternative.fields[0], alternative.typename);
        ReservationSuggestionsQuery.Alternative.Fragments fragments = alternative.fragments;
        // Unlike the fragments-only marshaller, a null fragments object fails here with
        // NullPointerException. By then __typename has already reached the writer.
        Objects.requireNonNull(fragments);
        ReservationSuggestion $reservationSuggestion = fragments.reservationSuggestion;
        // With no fragment data, only __typename is written.
        if ($reservationSuggestion != null) {
            $reservationSuggestion.marshaller().marshal(writer);
        }
    }
}
