/*
 * Writes a HomeDataQuery Space's SpaceFragment by wrapping it in a new SpaceFragmentMarshaller on
 * each call and handing that marshaller the caller's writer. A missing fragment writes nothing.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.SpaceFragment;
import de.welderex.app.query.fragment.SpaceFragmentMarshaller;

/**
 * Writes only the SpaceFragment of fragments. Set fragments before calling marshal, or it throws
 * NullPointerException.
 */
public class HomeDataQuerySpaceFragmentsMarshaller implements ResponseFieldMarshaller {
  public HomeDataQuery.Space.Fragments fragments;

  @Override
  public void marshal(ResponseWriter writer) {
    SpaceFragment spaceFragment = fragments.spaceFragment;
    if (spaceFragment != null) {
      // A fresh marshaller is built per call, so nothing carries over from one marshal run to the
      // next.
      new SpaceFragmentMarshaller(spaceFragment).marshal(writer);
    }
  }
}
