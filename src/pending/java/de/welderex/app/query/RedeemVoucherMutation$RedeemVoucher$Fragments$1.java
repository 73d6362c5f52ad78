package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.MinuteWallet$1;

/**
 * Writes only the MinuteWallet fragment fields, without __typename. fragments must be assigned
 * before marshal is called.
 */
public class RedeemVoucherMutation$RedeemVoucher$Fragments$1 implements ResponseFieldMarshaller {

    public RedeemVoucherMutation.RedeemVoucher.Fragments fragments;

    @Override
    public void marshal(ResponseWriter responseWriter) {
        if (this.fragments.minuteWallet != null) {
             new MinuteWallet$1(this.fragments.minuteWallet).marshal(responseWriter);
        }
    }

}
