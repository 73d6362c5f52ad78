/*
 * Writes the active-visit fragment of the current visit into the caller's writer by fetching the
 * fragment's marshaller and running it. When the fragment is null, the writer receives nothing.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.ActiveVisitFragment;

public class GetActiveVisitQueryMyVisitFragmentsMarshaller implements ResponseFieldMarshaller {
  /**
   * This class never sets this field. It must be assigned before a() runs, because a() reads
   * fragments.activeVisitFragment without a null check.
   */
  public GetActiveVisitQuery.MyVisit.Fragments fragments;
  @Override
  public void marshal(ResponseWriter writer) {
    final ActiveVisitFragment activeVisitFragment = fragments.activeVisitFragment;
    if (activeVisitFragment != null) {
      // The marshaller is fetched on each call and not kept in a field.
      final ResponseFieldMarshaller marshaller = activeVisitFragment.marshaller();
      marshaller.marshal(writer);
    }
  }
}
