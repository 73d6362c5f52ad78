/*
 * Forwards each read of the nested redeemVoucher object to the Data.Mapper's
 * redeemVoucherFieldMapper, so the outer mapper decides how a RedeemVoucher is built.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Passes the nested redeemVoucher object to the owning mapper's field mapper, so one mapper
 * instance serves every read.
 */
public class RedeemVoucherMutationRedeemVoucherReader implements ResponseReader.ObjectReader<RedeemVoucherMutation.RedeemVoucher> {

    public final RedeemVoucherMutation.Data.Mapper mapper;

    public RedeemVoucherMutationRedeemVoucherReader(RedeemVoucherMutation.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public RedeemVoucherMutation.RedeemVoucher read(ResponseReader reader) {
        // Returns whatever the field mapper builds. A null mapper throws NullPointerException
        // here.
        return mapper.redeemVoucherFieldMapper.map(reader);
    }

}
