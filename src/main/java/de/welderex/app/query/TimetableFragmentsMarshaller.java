/*
 * Standalone marshaller that writes a timetable entry's TimeTableFragment fields into a response
 * writer, without the __typename that Timetable.marshaller writes first.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.TimeTableFragment;

public class TimetableFragmentsMarshaller implements ResponseFieldMarshaller {

    /**
     * Must be set before marshal runs, because marshal reads it directly.
     */
    public ReservableQuery.Timetable.Fragments fragments;

    @Override
    public void marshal(ResponseWriter responseWriter) {
        // write the fragments
        TimeTableFragment timeTableFragment = fragments.timeTableFragment;
        if (timeTableFragment != null) {
            timeTableFragment.marshaller().marshal(responseWriter);
        }
    }

}
