/*
 * The object reader that Data.Mapper passes to readObject for the active field. It forwards the
 * nested reader to the shared Active.Mapper held by that Data.Mapper.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

public class AccessOverviewQueryDataMapperActiveReader implements ResponseReader.ObjectReader<AccessOverviewQuery.Active>
{
    public final AccessOverviewQuery.Data.Mapper mapper;
    
    public AccessOverviewQueryDataMapperActiveReader(final AccessOverviewQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }
    
    @Override
    public AccessOverviewQuery.Active read(final ResponseReader responseReader) {
        return this.mapper.activeFieldMapper.map(responseReader);
    }
}
