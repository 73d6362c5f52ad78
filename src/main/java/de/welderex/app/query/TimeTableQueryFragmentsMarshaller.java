/*
 * Writes the TimeTableFragment of a TimeTableQuery timetable through the fragment's own
 * marshaller. It writes nothing when that fragment is missing.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.TimeTableFragment;

public class TimeTableQueryFragmentsMarshaller implements ResponseFieldMarshaller {

  public TimeTableQuery.Timetable.Fragments fragments;

  @Override
  public void marshal(final ResponseWriter writer) {
    // No constructor sets fragments. It must be assigned before a() runs, or this line throws
    // NullPointerException.
    if (fragments.timeTableFragment != null) {
           // The fragment's marshaller writes straight into this writer, so its fields appear at
           // the caller's current level rather than nested.
           TimeTableFragment timeTableFragment = fragments.timeTableFragment;
          timeTableFragment.marshaller().marshal(writer);
        }
  }
}
