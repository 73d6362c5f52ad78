package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Each element gets a new object reader bound to this list reader, which keeps Data.Mapper
 * reachable.
 */
public class GetMyMinuteWalletsQuery$Data$Mapper$1 implements ResponseReader.ListReader {
    public final GetMyMinuteWalletsQuery.Data.Mapper mapper;

    public GetMyMinuteWalletsQuery$Data$Mapper$1(GetMyMinuteWalletsQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader.ListItemReader listItemReader) {
        return (GetMyMinuteWalletsQuery.MyMinuteWallet) listItemReader.readObject(new GetMyMinuteWalletsQuery$Data$Mapper$1$1(this));
    }
}
