/*
 * Writes a redeemed voucher back through a ResponseWriter for the redeemVoucher field. The
 * constructor keeps a reference to the voucher, and each marshal call reads it afresh.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.MinuteWallet;

/**
 * Writes a RedeemVoucher back into response form: __typename first, then the MinuteWallet fields
 * into the same object, mirroring how Mapper reads them.
 */
public class RedeemVoucherMutationRedeemVoucherMarshaller implements ResponseFieldMarshaller {

    public final RedeemVoucherMutation.RedeemVoucher voucher;

    public RedeemVoucherMutationRedeemVoucherMarshaller(RedeemVoucherMutation.RedeemVoucher voucher) {
        this.voucher = voucher;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Position 0 of $responseFields is the __typename entry. It is written before any wallet
        // field, so the type name always comes first.
        writer.writeString(RedeemVoucherMutation.RedeemVoucher.$responseFields[0], voucher.__typename);
        // voucher.fragments is dereferenced without a check, so a voucher with null fragments
        // throws NullPointerException here, after __typename has already been written.
        MinuteWallet minuteWallet = voucher.fragments.minuteWallet;
        // Wallet fields are written only when a wallet is present. Otherwise only __typename is
        // emitted.
        if (minuteWallet != null) {
            minuteWallet.marshaller().marshal(writer);
        }
    }

}
