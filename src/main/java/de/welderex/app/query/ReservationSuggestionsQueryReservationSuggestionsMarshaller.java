/*
 * Writes a full ReservationSuggestions result: the typename, a custom-typed date, then the
 * alternatives and matches lists. Each list element is handed to a new
 * ReservationSuggestionsQueryAlternativeMarshaller or ReservationSuggestionsQueryMatchMarshaller
 * through the list item writer. Each element therefore becomes a nested object with its own
 * __typename followed by its ReservationSuggestion fields. The suggestions object given to the
 * constructor is read on each call.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.List;
import java.util.Objects;

/**
 * Writes a ReservationSuggestions back in the order of its fields array, using the same positions
 * its Mapper reads.
 */
public class ReservationSuggestionsQueryReservationSuggestionsMarshaller implements ResponseFieldMarshaller {
    public final ReservationSuggestionsQuery.ReservationSuggestions suggestions;

    public ReservationSuggestionsQueryReservationSuggestionsMarshaller(ReservationSuggestionsQuery.ReservationSuggestions suggestions) {
        this.suggestions = suggestions;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // The writes below rely on fixed positions in this array: 0 typename, 1 date, 2
        // alternatives, 3 matches.
        ResponseField[] fields = ReservationSuggestionsQuery.ReservationSuggestions.fields;
        writer.writeString(fields[0], suggestions.typename);
        // fields[1] must be built as a CustomTypeField, or this cast throws ClassCastException
        // before date is written.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], suggestions.date);
        // The writer passes the list to this ListWriter as a raw List, and the loop casts its
        // elements to Alternative.
        writer.writeList(fields[2], suggestions.alternatives, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // A null item throws NullPointerException here instead of being written. Each item
                // is written through its own marshaller.
                for (ReservationSuggestionsQuery.Alternative $item : (List<ReservationSuggestionsQuery.Alternative>) items) {
                    Objects.requireNonNull($item);
                    listItemWriter.writeObject(new ReservationSuggestionsQueryAlternativeMarshaller($item));
                }
            }
        });
        // matches goes under fields[3] with the same per-item pattern, wrapping each element in
        // the Match marshaller.
        writer.writeList(fields[3], suggestions.matches, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // Same handling as alternatives: a null match throws rather than being skipped.
                for (ReservationSuggestionsQuery.Match $item : (List<ReservationSuggestionsQuery.Match>) items) {
                    Objects.requireNonNull($item);
                    listItemWriter.writeObject(new ReservationSuggestionsQueryMatchMarshaller($item));
                }
            }
        });
    }
}
