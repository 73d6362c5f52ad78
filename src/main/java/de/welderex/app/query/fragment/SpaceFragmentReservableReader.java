/*
 * Adapts the reservableFieldMapper of a SpaceFragment.Mapper to Apollo's ObjectReader interface,
 * so a response reader can turn each reservable object into a SpaceFragment.Reservable with one
 * shared mapper.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads one reservables item through the given Mapper's sub-mapper, so every item reuses it.
 */
public class SpaceFragmentReservableReader   implements ResponseReader.ObjectReader<SpaceFragment.Reservable> {
	public final SpaceFragment.Mapper mapper;

	public SpaceFragmentReservableReader(SpaceFragment.Mapper mapper) {
		this.mapper = mapper;
	}
	@Override
	public SpaceFragment.Reservable read(ResponseReader reader) {
		return mapper.reservableFieldMapper.map(reader);
	}
}
