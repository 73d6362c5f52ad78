/*
 * Passes the caller's writer to the SpaceReservable fragment's own marshaller, so a reservable's
 * fragment fields land in the current object without a typename; a null fragment writes nothing.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * fragments must be assigned before a is called. Otherwise reading $fragments.spaceReservable
 * throws NullPointerException.
 */
public class SpaceFragmentReservableFragmentsMarshaller   implements ResponseFieldMarshaller{

	public SpaceFragment.Reservable.Fragments fragments;

	@Override
	public void marshal(ResponseWriter writer) {
		SpaceFragment.Reservable.Fragments $fragments = fragments;

		SpaceReservable spaceReservable = $fragments.spaceReservable;
		if(spaceReservable != null) {
			spaceReservable.marshaller().marshal(writer);
		}
	}
}
