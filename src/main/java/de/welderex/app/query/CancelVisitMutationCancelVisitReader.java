/*
 * Lets Apollo read the nested cancelVisit object by handing the reader to the Data.Mapper's
 * cancelVisitFieldMapper and returning its result unchanged.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads the nested cancelVisit object through the owning Mapper's shared field mapper.
 */
public class CancelVisitMutationCancelVisitReader implements ResponseReader.ObjectReader<CancelVisitMutation.CancelVisit> {
    public final CancelVisitMutation.Data.Mapper mapper;

    public CancelVisitMutationCancelVisitReader(CancelVisitMutation.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public CancelVisitMutation.CancelVisit read(ResponseReader reader) {
        return this.mapper.cancelVisitFieldMapper.map(reader);
    }
}
