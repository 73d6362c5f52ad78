/*
 * Adapts the openingHourFieldMapper of a SpaceFragment.Mapper to Apollo's ObjectReader interface,
 * so a response reader can turn each opening-hours object into a SpaceFragment.OpeningHour with
 * one shared mapper.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads one openingHours item through the given Mapper's sub-mapper, so every item reuses it.
 */
public class SpaceFragmentOpeningHourReader   implements ResponseReader.ObjectReader<SpaceFragment.OpeningHour> {
	public final SpaceFragment.Mapper mapper;

	public SpaceFragmentOpeningHourReader(SpaceFragment.Mapper mapper) {
		this.mapper = mapper;
	}
	@Override
	public SpaceFragment.OpeningHour read(ResponseReader reader) {
		return mapper.openingHourFieldMapper.map(reader);
	}
}
