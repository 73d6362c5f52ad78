package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads one list element as an object through the wallet mapper held by the outer Data.Mapper, so
 * all elements share that mapper.
 */
public class GetMyMinuteWalletsQuery$Data$Mapper$1$1 implements ResponseReader.ObjectReader {
    public final GetMyMinuteWalletsQuery$Data$Mapper$1 listReader;

    public GetMyMinuteWalletsQuery$Data$Mapper$1$1(GetMyMinuteWalletsQuery$Data$Mapper$1 listReader) {
        this.listReader = listReader;
    }

    @Override
    public Object read(ResponseReader reader) {
        return listReader.mapper.myMinuteWalletFieldMapper.map(reader);
    }
}
