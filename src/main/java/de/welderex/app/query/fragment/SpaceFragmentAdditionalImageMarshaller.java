/*
 * Marshals one additionalImages list item. SpaceFragmentMarshaller creates one per item and passes
 * it to the list item writer.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes the typename, then the SpaceImage fields into the same writer rather than as a nested
 * object.
 */
public class SpaceFragmentAdditionalImageMarshaller   implements ResponseFieldMarshaller {
	public final SpaceFragment.AdditionalImage additionalImage;

	public SpaceFragmentAdditionalImageMarshaller(SpaceFragment.AdditionalImage image) {
		additionalImage = image;
	}
	@Override
	public void marshal(ResponseWriter writer) {
		// Index 0 of AdditionalImage.$responseFields is the typename entry.
		// additionalImage.fragments is dereferenced next without a check, so null fragments throw
		// NullPointerException after the typename has been written.
		writer.writeString(SpaceFragment.AdditionalImage.$responseFields[0], this.additionalImage.__typename);
		SpaceImage spaceImage = this.additionalImage.fragments.spaceImage;
		// When spaceImage is null, only the typename is written.
		if(spaceImage != null) {
			spaceImage.marshaller().marshal(writer);
		}
	}
}
