/*
 * Writes the SpaceImage fragment of a location access image through the image's own marshaller,
 * adding no __typename.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * fragments must be set before a is called, otherwise a throws NullPointerException.
 */
public class SpaceFragmentLocationAccessImageFragmentsMarshaller   implements ResponseFieldMarshaller{
	public SpaceFragment.LocationAccessImage.Fragments fragments;

	@Override
	public void marshal(ResponseWriter writer) {
		SpaceImage spaceImage = fragments.spaceImage;
		// A missing SpaceImage leaves the writer untouched.
		if(spaceImage != null) {
			spaceImage.marshaller().marshal(writer);
		}
	}
}
