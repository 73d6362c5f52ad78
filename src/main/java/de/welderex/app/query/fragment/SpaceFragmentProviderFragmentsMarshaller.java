/*
 * Passes the caller's writer to the SpaceProvider fragment's own marshaller, so its fields land in
 * the current object; no typename is written, and a null fragment writes nothing.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * fragments must be set before a is called, otherwise a throws NullPointerException.
 */
public class SpaceFragmentProviderFragmentsMarshaller   implements ResponseFieldMarshaller{

	public SpaceFragment.Provider.Fragments fragments;

	@Override
	public void marshal(ResponseWriter writer) {
		SpaceProvider spaceProvider = fragments.spaceProvider;
		if(spaceProvider != null) {
			spaceProvider.marshaller().marshal(writer);
		}
	}
}
