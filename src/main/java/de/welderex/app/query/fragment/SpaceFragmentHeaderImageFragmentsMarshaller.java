/*
 * Writes the SpaceImage fragment of a header image through the image's own marshaller, adding no
 * __typename.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * fragments must be assigned before a is called, otherwise a throws NullPointerException.
 */
public class SpaceFragmentHeaderImageFragmentsMarshaller   implements ResponseFieldMarshaller{
	public SpaceFragment.HeaderImage.Fragments fragments;

	@Override
	public void marshal(ResponseWriter writer) {
		SpaceImage spaceImage = fragments.spaceImage;
		// Nothing is written when the header image has no SpaceImage fragment.
		if(spaceImage != null) {
			spaceImage.marshaller().marshal(writer);
		}
	}
}
