/*
 * The list reader for the reservations field. Each item is read as an object through a fresh
 * AccessOverviewQueryDataMapperReservationReader, which points back to this reader and so to the
 * Data.Mapper's Reservation.Mapper.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

public class AccessOverviewQueryDataMapperReservationListReader implements ResponseReader.ListReader<AccessOverviewQuery.Reservation>
{
    public final AccessOverviewQuery.Data.Mapper mapper;
    
    public AccessOverviewQueryDataMapperReservationListReader(final AccessOverviewQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }
    
    @Override
    public AccessOverviewQuery.Reservation read(final ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readObject(new AccessOverviewQueryDataMapperReservationReader(this));
    }
}
