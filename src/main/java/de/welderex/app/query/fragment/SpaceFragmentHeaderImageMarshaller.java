/*
 * Marshals the headerImage object of a SpaceFragment. SpaceFragmentMarshaller creates it only when
 * headerImage is not null and otherwise writes null.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes the typename, then the SpaceImage fields flat into the same writer.
 */
public class SpaceFragmentHeaderImageMarshaller   implements ResponseFieldMarshaller{
	public final SpaceFragment.HeaderImage headerImage;

	public SpaceFragmentHeaderImageMarshaller(SpaceFragment.HeaderImage image) {
		headerImage = image;
	}

	@Override
	public void marshal(ResponseWriter writer) {
		// Index 0 holds the typename entry. fragments is dereferenced next without a check, so a
		// HeaderImage with null fragments throws after the typename has been written.
		writer.writeString(SpaceFragment.HeaderImage.$responseFields[0], this.headerImage.__typename);
		SpaceImage spaceImage = this.headerImage.fragments.spaceImage;
		// When spaceImage is null, only the typename goes out.
		if(spaceImage != null) {
			spaceImage.marshaller().marshal(writer);
		}
	}
}
