/*
 * Turns a SpaceFragment.Provider back into Apollo response data: marshal writes __typename under
 * Provider.$responseFields[0], then hands the same writer to the SpaceProvider fragment's
 * marshaller.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes the typename, then the SpaceProvider fields flat into the same writer.
 */
public class SpaceFragmentProviderMarshaller   implements ResponseFieldMarshaller{
	public final SpaceFragment.Provider provider;

	public SpaceFragmentProviderMarshaller(SpaceFragment.Provider provider) {
		this.provider = provider;
	}

	@Override
	public void marshal(ResponseWriter writer) {
		// Entry 0 must stay the typename field of $responseFields, because the provider's
		// __typename is written under it as a string.
		writer.writeString(SpaceFragment.Provider.$responseFields[0], this.provider.__typename);
		SpaceProvider spaceProvider = this.provider.fragments.spaceProvider;
		// When spaceProvider is null, only the typename goes out.
		if(spaceProvider != null) {
			spaceProvider.marshaller().marshal(writer);
		}
	}
}
