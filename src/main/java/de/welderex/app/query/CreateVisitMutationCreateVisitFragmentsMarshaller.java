/*
 * Writes the active-visit fragment of a created visit into the caller's writer through the
 * fragment's own marshaller, and skips the write when the fragment is null.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.ActiveVisitFragment;

/**
 * Writes only the fragment fields, without __typename. The fragments field must be assigned before
 * marshal, or reading it throws NullPointerException.
 */
public class CreateVisitMutationCreateVisitFragmentsMarshaller implements ResponseFieldMarshaller {
  public CreateVisitMutation.CreateVisit.Fragments fragments;

  /**
   * The no-argument constructor leaves fragments null, so callers set the public field afterwards.
   */
  public CreateVisitMutationCreateVisitFragmentsMarshaller() {
  }

  @Override
  public void marshal(ResponseWriter writer) {
    ActiveVisitFragment activeVisitFragment = fragments.activeVisitFragment;
    if (activeVisitFragment != null) {
      activeVisitFragment.marshaller().marshal(writer);
    }
  }
}
