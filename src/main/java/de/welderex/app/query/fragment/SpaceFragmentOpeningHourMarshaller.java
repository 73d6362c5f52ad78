/*
 * Marshals one openingHours item. SpaceFragmentMarshaller builds one per list element and hands it
 * to the list item writer.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes the typename, then the SpaceHours fields flat into the same writer.
 */
public class SpaceFragmentOpeningHourMarshaller   implements ResponseFieldMarshaller{
	public final SpaceFragment.OpeningHour openingHour;

	public SpaceFragmentOpeningHourMarshaller(SpaceFragment.OpeningHour hour) {
		this.openingHour = hour;
	}

	@Override
	public void marshal(ResponseWriter writer) {
		// Index 0 is the typename entry. The fragments read that follows has no null check, so
		// null fragments throw after the typename has been written.
		writer.writeString(SpaceFragment.OpeningHour.$responseFields[0], this.openingHour.__typename);
		SpaceHours spaceHours = this.openingHour.fragments.spaceHours;
		// When spaceHours is null, only the typename goes out.
		if(spaceHours != null) {
			spaceHours.marshaller().marshal(writer);
		}
	}
}
