package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads one reservables item through the given Mapper's sub-mapper, so every item reuses it.
 */
public class SpaceFragment$Mapper$6$1   implements ResponseReader.ObjectReader<SpaceFragment.Reservable> {
	public final SpaceFragment.Mapper mapper;

	public SpaceFragment$Mapper$6$1(SpaceFragment.Mapper mapper) {
		this.mapper = mapper;
	}
	@Override
	public SpaceFragment.Reservable read(ResponseReader reader) {
		return mapper.reservableFieldMapper.map(reader);
	}
}
