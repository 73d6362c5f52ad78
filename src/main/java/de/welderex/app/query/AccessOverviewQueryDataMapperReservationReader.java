/*
 * Turns one element of the reservations list into a Reservation by following listReader to its
 * Data.Mapper and calling reservationFieldMapper there. That mapper reads the element's __typename
 * and its AccessReservation fragment.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

public class AccessOverviewQueryDataMapperReservationReader implements ResponseReader.ObjectReader<AccessOverviewQuery.Reservation>
{
    public final AccessOverviewQueryDataMapperReservationListReader listReader;
    
    public AccessOverviewQueryDataMapperReservationReader(final AccessOverviewQueryDataMapperReservationListReader listReader) {
        this.listReader = listReader;
    }
    
    @Override
    public AccessOverviewQuery.Reservation read(final ResponseReader responseReader) {
        return this.listReader.mapper.reservationFieldMapper.map(responseReader);
    }
}
