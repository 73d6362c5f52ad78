package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Each element gets a new object reader bound to this list reader, which keeps Data.Mapper
 * reachable.
 */
public class GetPastVisitsQuery$Data$Mapper$1 implements ResponseReader.ListReader {
    public final GetPastVisitsQuery.Data.Mapper mapper;

    public GetPastVisitsQuery$Data$Mapper$1(GetPastVisitsQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader.ListItemReader listItemReader) {
        return (GetPastVisitsQuery.MyPastVisit) listItemReader.readObject(new GetPastVisitsQuery$Data$Mapper$1$1(this));
    }
}
