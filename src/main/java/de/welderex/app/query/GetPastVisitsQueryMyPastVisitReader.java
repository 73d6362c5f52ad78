/*
 * Reads one myPastVisit list element into an object by passing the reader to the field mapper
 * reached through the list reader it was built with. It holds no other state.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads one list element as an object through the visit mapper held by the outer Data.Mapper, so
 * all elements share that mapper.
 */
public class GetPastVisitsQueryMyPastVisitReader implements ResponseReader.ObjectReader {
    /**
     * Path to the shared myPastVisitFieldMapper through listReader.mapper. read dereferences it on
     * every item.
     */
    public final GetPastVisitsQueryMyPastVisitListReader listReader;

    public GetPastVisitsQueryMyPastVisitReader(GetPastVisitsQueryMyPastVisitListReader listReader) {
        this.listReader = listReader;
    }

    @Override
    public Object read(ResponseReader reader) {
        return listReader.mapper.myPastVisitFieldMapper.map(reader);
    }
}
