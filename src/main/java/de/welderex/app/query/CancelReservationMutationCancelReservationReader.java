/*
 * Adapts the Data.Mapper's cancelReservation field mapper to the ObjectReader interface, so Apollo
 * can call read on reaching the nested object and get a parsed CancelReservation back.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads the nested cancelReservation object through the owning Mapper's shared field mapper.
 */
public class CancelReservationMutationCancelReservationReader implements ResponseReader.ObjectReader<CancelReservationMutation.CancelReservation> {
    public final CancelReservationMutation.Data.Mapper mapper;

    public CancelReservationMutationCancelReservationReader(CancelReservationMutation.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public CancelReservationMutation.CancelReservation read(ResponseReader reader) {
        return this.mapper.cancelReservationFieldMapper.map(reader);
    }
}
