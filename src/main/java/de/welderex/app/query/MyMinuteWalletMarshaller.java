/*
 * Lets Data.marshaller write each myMinuteWallets list item. The wrapper's stored type name and
 * the MinuteWallet fragment's marshaller write into one shared writer, so the fragment fields land
 * in the same output object.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.MinuteWallet;

/** Writes one myMinuteWallets entry: its __typename, then the MinuteWallet fragment. */
public class MyMinuteWalletMarshaller implements ResponseFieldMarshaller {
    public final GetMyFlexibleTimePackagesQuery.MyMinuteWallet wallet;

    public MyMinuteWalletMarshaller(GetMyFlexibleTimePackagesQuery.MyMinuteWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Field 0 of the wrapper's $responseFields is the required __typename string, so the type
        // name comes before the fragment's fields.
        writer.writeString(GetMyFlexibleTimePackagesQuery.MyMinuteWallet.$responseFields[0], wallet.typename);
        GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments fragments = wallet.fragments;
        MinuteWallet minuteWallet = fragments.minuteWallet;
        // A null fragment leaves only __typename written for this item.
        if (minuteWallet != null) {
            minuteWallet.marshaller().marshal(writer);
        }
    }
}
