/*
 * Maps one element of the past list by reaching through the list reader to its Data.Mapper and
 * calling the shared Past.Mapper, so every element reuses one mapper instance.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

public class AccessOverviewQueryDataMapperPastReader implements ResponseReader.ObjectReader<AccessOverviewQuery.Past>
{
    public final AccessOverviewQueryDataMapperPastListReader listReader;
    
    public AccessOverviewQueryDataMapperPastReader(final AccessOverviewQueryDataMapperPastListReader listReader) {
        this.listReader = listReader;
    }
    
    @Override
    public AccessOverviewQuery.Past read(final ResponseReader responseReader) {
        return this.listReader.mapper.pastFieldMapper.map(responseReader);
    }
}
