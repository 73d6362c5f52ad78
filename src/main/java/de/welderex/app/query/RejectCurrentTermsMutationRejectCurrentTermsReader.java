/*
 * Forwards each read of the rejectCurrentTerms object to the Data.Mapper's
 * rejectCurrentTermsFieldMapper.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Passes the nested rejectCurrentTerms object to the owning mapper's field mapper, so one mapper
 * instance serves every read.
 */
public class RejectCurrentTermsMutationRejectCurrentTermsReader implements ResponseReader.ObjectReader<RejectCurrentTermsMutation.RejectCurrentTerms> {

    public final RejectCurrentTermsMutation.Data.Mapper mapper;

    public RejectCurrentTermsMutationRejectCurrentTermsReader(RejectCurrentTermsMutation.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public RejectCurrentTermsMutation.RejectCurrentTerms read(ResponseReader reader) {
        // Reads no fields itself. The field mapper receives the nested-object reader unchanged and
        // builds the result.
        return mapper.rejectCurrentTermsFieldMapper.map(reader);
    }

}
