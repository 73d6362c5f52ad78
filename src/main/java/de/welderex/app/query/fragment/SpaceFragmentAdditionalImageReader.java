/*
 * Turns each additionalImages element read into an AdditionalImage by forwarding to the Mapper's
 * additionalImageFieldMapper.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads one additionalImages item through the given Mapper's sub-mapper, so every item reuses it.
 */
public class SpaceFragmentAdditionalImageReader   implements ResponseReader.ObjectReader<SpaceFragment.AdditionalImage> {
	public final SpaceFragment.Mapper mapper;

	public SpaceFragmentAdditionalImageReader(SpaceFragment.Mapper mapper) {
		this.mapper = mapper;
	}
	@Override
	public SpaceFragment.AdditionalImage read(ResponseReader reader) {
		// A null mapper makes this throw NullPointerException on the first item.
		return mapper.additionalImageFieldMapper.map(reader);
	}
}
