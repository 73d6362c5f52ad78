/*
 * Writes a Space: its __typename, then the AccessSpace fields straight into the same writer,
 * matching how Space.Mapper reads them from one object level.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class ActiveVisitFragmentSpaceMarshaller implements ResponseFieldMarshaller {
  public final ActiveVisitFragment.Space space;

  public ActiveVisitFragmentSpaceMarshaller(ActiveVisitFragment.Space space) {
    this.space = space;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(ActiveVisitFragment.Space.$responseFields[0], space.typename);
    final ActiveVisitFragment.Space.Fragments fragments = space.fragments;
    final AccessSpace accessSpace = fragments.accessSpace;
    // No nested object is opened, so the AccessSpace fields sit beside the space's __typename.
    if (accessSpace != null) {
      new AccessSpaceMarshaller(accessSpace).marshal(writer);
    }
  }
}
