/*
 * Turns each element of the wallet list into a MyMinuteWallet. For every item Apollo passes in, it
 * reads an object through a GetMyMinuteWalletsQueryMyMinuteWalletReader and returns the result
 * cast to that type.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Each element gets a new object reader bound to this list reader, which keeps Data.Mapper
 * reachable.
 */
public class GetMyMinuteWalletsQueryMyMinuteWalletListReader implements ResponseReader.ListReader {
    public final GetMyMinuteWalletsQuery.Data.Mapper mapper;

    public GetMyMinuteWalletsQueryMyMinuteWalletListReader(GetMyMinuteWalletsQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader.ListItemReader listItemReader) {
        return (GetMyMinuteWalletsQuery.MyMinuteWallet) listItemReader.readObject(new GetMyMinuteWalletsQueryMyMinuteWalletReader(this));
    }
}
