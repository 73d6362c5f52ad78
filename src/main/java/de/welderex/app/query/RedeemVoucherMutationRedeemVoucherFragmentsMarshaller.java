/*
 * Delegates to the MinuteWallet fragment's marshaller for a redeemed voucher's Fragments. It is
 * the fragments-only counterpart of RedeemVoucherMutationRedeemVoucherMarshaller, which also
 * writes __typename.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;


/**
 * Writes only the MinuteWallet fragment fields, without __typename. fragments must be assigned
 * before marshal is called.
 */
public class RedeemVoucherMutationRedeemVoucherFragmentsMarshaller implements ResponseFieldMarshaller {

    public RedeemVoucherMutation.RedeemVoucher.Fragments fragments;

    @Override
    public void marshal(ResponseWriter responseWriter) {
        // A null wallet leaves the writer untouched.
        if (this.fragments.minuteWallet != null) {
             this.fragments.minuteWallet.marshaller().marshal(responseWriter);
        }
    }

}
