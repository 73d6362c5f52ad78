/*
 * Writes only the MinuteWallet fragment of a myMinuteWallets entry, with no __typename of its own.
 * The fragments field must be set before marshal, which reads it without a null check.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.MinuteWallet;

public class MyMinuteWalletFragmentsMarshaller implements ResponseFieldMarshaller {
    public GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments fragments;

    @Override
    public void marshal(ResponseWriter writer) {
        MinuteWallet minuteWallet = fragments.minuteWallet;
        if (minuteWallet != null) {
            minuteWallet.marshaller().marshal(writer);
        }
    }
}
