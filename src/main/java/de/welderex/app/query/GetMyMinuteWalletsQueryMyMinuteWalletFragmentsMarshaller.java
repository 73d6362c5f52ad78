/*
 * Writes the MinuteWallet fragment of one wallet into the caller's writer through the fragment's
 * marshaller, and writes nothing when the fragment is null. Only fragment fields are written here,
 * never __typename.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.MinuteWallet;

/**
 * fragments is not set by any constructor. It must be assigned before a() runs, or reading it
 * throws NullPointerException.
 */
public class GetMyMinuteWalletsQueryMyMinuteWalletFragmentsMarshaller implements ResponseFieldMarshaller {
    public GetMyMinuteWalletsQuery.MyMinuteWallet.Fragments fragments;

    @Override
    public void marshal(ResponseWriter writer) {
        MinuteWallet minuteWallet = fragments.minuteWallet;
        if (minuteWallet != null) {
            // The fragment's fields are written straight into the given writer.
            minuteWallet.marshaller().marshal(writer);
        }
    }
}
