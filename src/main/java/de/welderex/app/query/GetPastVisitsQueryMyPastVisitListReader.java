/*
 * Reads the past-visits list one element at a time. Each item is read as an object through a
 * GetPastVisitsQueryMyPastVisitReader bound to this list reader, and the result is returned as a
 * MyPastVisit.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Each element gets a new object reader bound to this list reader, which keeps Data.Mapper
 * reachable.
 */
public class GetPastVisitsQueryMyPastVisitListReader implements ResponseReader.ListReader {
    public final GetPastVisitsQuery.Data.Mapper mapper;

    public GetPastVisitsQueryMyPastVisitListReader(GetPastVisitsQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader.ListItemReader listItemReader) {
        return (GetPastVisitsQuery.MyPastVisit) listItemReader.readObject(new GetPastVisitsQueryMyPastVisitReader(this));
    }
}
