/*
 * Writes the AccessSpace fragment of an AccessReservable space by delegating to that fragment's
 * marshaller. No __typename or other field is written here.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Standalone marshaller that writes a Fragments object's AccessSpace.
 */
public class AccessReservableSpaceFragmentsMarshaller implements ResponseFieldMarshaller {
    /**
     * Must be set before a is called, or the dereference below throws NullPointerException.
     */
    public AccessReservable.Space.Fragments fragments;

    @Override
    public void marshal(final ResponseWriter writer) {
        final AccessSpace $accessSpace = fragments.accessSpace;
        // A missing AccessSpace fragment means no output at all.
        if ($accessSpace != null) {
            $accessSpace.marshaller().marshal(writer);
        }
    }
}
