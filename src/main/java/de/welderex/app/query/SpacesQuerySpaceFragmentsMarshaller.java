/*
 * Writes the SpaceFragment of a SpacesQuery Space through the fragment's own marshaller() rather
 * than by building a SpaceFragmentMarshaller directly. It writes nothing when no fragment is held.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.SpaceFragment;

/**
 * Writes the held fragment's fields straight into the caller's writer, without nesting them under
 * a new key.
 */
public class SpacesQuerySpaceFragmentsMarshaller implements ResponseFieldMarshaller {

    public SpacesQuery.Space.Fragments fragments;

    // Writes the held space fragment, if there is one.
    @Override
    public void marshal(final ResponseWriter writer) {
        // The fragments field must be assigned before marshal runs, or this line throws.
        final SpaceFragment $spaceFragment = fragments.spaceFragment;
        // A null fragment is skipped, so the writer sees no SpaceFragment fields at all.
        if ($spaceFragment != null) {
            $spaceFragment.marshaller().marshal(writer);
        }
    }
}
