/*
 * Serializes one minute wallet from the list: __typename from fields slot 0, then the MinuteWallet
 * fragment's fields flat in the same writer. Objects.requireNonNull enforces that the fragments
 * holder is present, while a null fragment inside it only skips the second part.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.MinuteWallet;

import java.util.Objects;

public class GetMyMinuteWalletsQueryMyMinuteWalletMarshaller implements ResponseFieldMarshaller {
    public final GetMyMinuteWalletsQuery.MyMinuteWallet wallet;

    public GetMyMinuteWalletsQueryMyMinuteWalletMarshaller(GetMyMinuteWalletsQuery.MyMinuteWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // __typename is written first. A wallet with null fragments has already written it when
        // requireNonNull throws.
        writer.writeString(GetMyMinuteWalletsQuery.MyMinuteWallet.fields[0], wallet.typename);
        GetMyMinuteWalletsQuery.MyMinuteWallet.Fragments fragments = wallet.fragments;
        Objects.requireNonNull(fragments);
        // A holder with no fragment leaves only __typename in the writer.
        MinuteWallet minuteWallet = fragments.minuteWallet;
        if (minuteWallet != null) {
            // The fragment's fields go into the same writer as __typename, not into a nested
            // object.
            minuteWallet.marshaller().marshal(writer);
        }
    }
}
