/*
 * Reads one wallet object for the list reader by taking the myMinuteWalletFieldMapper from the
 * list reader's Data.Mapper, so this class holds only the list reader and no mapper of its own.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads one list element as an object through the wallet mapper held by the outer Data.Mapper, so
 * all elements share that mapper.
 */
public class GetMyMinuteWalletsQueryMyMinuteWalletReader implements ResponseReader.ObjectReader {
    public final GetMyMinuteWalletsQueryMyMinuteWalletListReader listReader;

    public GetMyMinuteWalletsQueryMyMinuteWalletReader(GetMyMinuteWalletsQueryMyMinuteWalletListReader listReader) {
        this.listReader = listReader;
    }

    @Override
    public Object read(ResponseReader reader) {
        return listReader.mapper.myMinuteWalletFieldMapper.map(reader);
    }
}
