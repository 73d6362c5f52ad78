/*
 * Writes the FlexibleTimePackage fragment of a MinuteWallet's time package through the fragment's
 * own marshaller and adds nothing of its own.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class MinuteWalletFlexibleTimePackageFragmentsMarshaller implements ResponseFieldMarshaller {
    /**
     * Must be set before a() is called. If it is null, the first line of a() throws
     * NullPointerException.
     */
    public MinuteWallet.FlexibleTimePackage.Fragments fragments;

    @Override
    public void marshal(ResponseWriter writer) {
        FlexibleTimePackage flexibleTimePackage = fragments.flexibleTimePackage;
        // With no braces, only the marshal call below is guarded, and a missing package writes
        // nothing.
        if (flexibleTimePackage != null)
            flexibleTimePackage.marshaller()
                    .marshal(writer);
    }
}
