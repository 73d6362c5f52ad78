/*
 * Writes the AccessSpace held by a Space.Fragments by delegating to AccessSpaceMarshaller.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class ActiveVisitFragmentSpaceFragmentsMarshaller implements ResponseFieldMarshaller {
  public ActiveVisitFragment.Space.Fragments fragments;

  @Override
  public void marshal(ResponseWriter writer) {
    // No constructor sets fragments, so it must be assigned before marshal is called.
    if (fragments.accessSpace != null) {
      new AccessSpaceMarshaller(fragments.accessSpace).marshal(writer);
    }
  }
}
