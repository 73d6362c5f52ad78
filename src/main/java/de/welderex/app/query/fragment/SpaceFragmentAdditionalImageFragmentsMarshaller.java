/*
 * Writes the SpaceImage fragment of one additional image through the image's own marshaller,
 * adding no __typename.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * fragments has no constructor and must be set before a is called, otherwise a throws
 * NullPointerException.
 */
public class SpaceFragmentAdditionalImageFragmentsMarshaller   implements ResponseFieldMarshaller {
	public SpaceFragment.AdditionalImage.Fragments fragments;

	@Override
	public void marshal(ResponseWriter writer) {
		SpaceImage spaceImage = fragments.spaceImage;
		// A null spaceImage produces no output rather than a null value.
		if(spaceImage != null) {
			spaceImage.marshaller().marshal(writer);
		}
	}
}
