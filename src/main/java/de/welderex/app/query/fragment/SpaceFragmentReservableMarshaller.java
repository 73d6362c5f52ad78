/*
 * Turns a SpaceFragment.Reservable back into Apollo response data: __typename goes under
 * Reservable.$responseFields[0], and every other field comes from the SpaceReservable fragment's
 * marshaller.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes the typename, then the SpaceReservable fields into the same writer, not as a nested
 * object.
 */
public class SpaceFragmentReservableMarshaller   implements ResponseFieldMarshaller{
	public final SpaceFragment.Reservable reservable;

	public SpaceFragmentReservableMarshaller(SpaceFragment.Reservable reservable) {
		this.reservable = reservable;
	}

	@Override
	public void marshal(ResponseWriter writer) {
		// Entry 0 of Reservable.$responseFields must stay the typename field, because the
		// reservable's __typename is written under it as a string.
		writer.writeString(SpaceFragment.Reservable.$responseFields[0], this.reservable.__typename);
		SpaceReservable spaceReservable = this.reservable.fragments.spaceReservable;
		// When spaceReservable is null, only the typename goes out.
		if(spaceReservable != null) {
			spaceReservable.marshaller().marshal(writer);
		}
	}
}
