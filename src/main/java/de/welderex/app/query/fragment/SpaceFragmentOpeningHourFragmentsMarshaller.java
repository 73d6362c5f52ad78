/*
 * Writes the SpaceHours fragment of one opening hour through that fragment's own marshaller,
 * adding no __typename.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * fragments must be set before a is called, otherwise a throws NullPointerException.
 */
public class SpaceFragmentOpeningHourFragmentsMarshaller   implements ResponseFieldMarshaller{
	public SpaceFragment.OpeningHour.Fragments fragments;

	@Override
	public void marshal(ResponseWriter writer) {
		SpaceHours spaceHours = fragments.spaceHours;
		// No SpaceHours fragment means nothing is written.
		if(spaceHours != null) {
			spaceHours.marshaller().marshal(writer);
		}
	}
}
