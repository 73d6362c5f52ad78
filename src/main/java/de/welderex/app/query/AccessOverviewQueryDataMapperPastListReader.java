/*
 * The list reader for the past field. For each list item, it reads an object through a new
 * AccessOverviewQueryDataMapperPastReader, which maps the item with the Data.Mapper's Past.Mapper.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

public class AccessOverviewQueryDataMapperPastListReader implements ResponseReader.ListReader<AccessOverviewQuery.Past>
{
    public final AccessOverviewQuery.Data.Mapper mapper;
    
    public AccessOverviewQueryDataMapperPastListReader(final AccessOverviewQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }
    
    @Override
    public AccessOverviewQuery.Past read(final ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readObject(new AccessOverviewQueryDataMapperPastReader(this));
    }
}
