/*
 * Writes the SpaceFragment held in a SingleSpaceQuery Space's Fragments by building a new
 * SpaceFragmentMarshaller around it and passing it the caller's writer. That marshaller writes all
 * of the space's scalars, lists and nested images.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.SpaceFragment;
import de.welderex.app.query.fragment.SpaceFragmentMarshaller;

/**
 * fragments must be set before a() is called, because it is read without a null check.
 */
public class SingleSpaceQueryFragmentsMarshaller implements ResponseFieldMarshaller {
    public SingleSpaceQuery.Space.Fragments fragments;

    @Override
    public void marshal(ResponseWriter writer) {
        final SpaceFragment spaceFragment = this.fragments.spaceFragment;
        // Nothing is written when no SpaceFragment is present.
        if (spaceFragment != null) {
            // A new SpaceFragmentMarshaller is built on every call, so no state carries over
            // between calls.
            final SpaceFragmentMarshaller spaceFragmentMarshaller = new SpaceFragmentMarshaller(spaceFragment);
            spaceFragmentMarshaller.marshal(writer);
        }
    }
}
