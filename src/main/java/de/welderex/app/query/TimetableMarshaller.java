/*
 * Writes one timetable list element back out: its __typename field, then the fragment's own
 * marshaller writes the Timeslot fields into the same writer.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.TimeTableFragment;

public class TimetableMarshaller implements ResponseFieldMarshaller {

  public final TimeTableQuery.Timetable timetable;

  public TimetableMarshaller(TimeTableQuery.Timetable timetable) {
    this.timetable = timetable;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // timetable must not be null here; Data's marshaller creates one marshaller per list item.
    writer.writeString(TimeTableQuery.Timetable.FIELDS[0], timetable.typename);
    TimeTableQuery.Timetable.Fragments fragments = timetable.fragments;
    TimeTableFragment timeTableFragment = fragments.timeTableFragment;
    if (timeTableFragment != null) {
      timeTableFragment.marshaller().marshal(writer);
    }
  }
}
