/*
 * Marshals the locationAccessImage object of a SpaceFragment. SpaceFragmentMarshaller wraps the
 * image in this class only when it is present and otherwise writes null.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes the typename, then the SpaceImage fields into the same writer, not as a nested object.
 */
public class SpaceFragmentLocationAccessImageMarshaller   implements ResponseFieldMarshaller{
	public final SpaceFragment.LocationAccessImage locationAccessImage;

	public SpaceFragmentLocationAccessImageMarshaller(SpaceFragment.LocationAccessImage image) {
		this.locationAccessImage = image;
	}

	@Override
	public void marshal(ResponseWriter writer) {
		// Index 0 is the typename entry. The fragments read that follows has no null check, so
		// null fragments throw NullPointerException once the typename has been written.
		writer.writeString(SpaceFragment.LocationAccessImage.$responseFields[0], this.locationAccessImage.__typename);
		SpaceImage spaceImage = this.locationAccessImage.fragments.spaceImage;
		// When spaceImage is null, only the typename is written.
		if(spaceImage != null) {
			spaceImage.marshaller().marshal(writer);
		}
	}
}
