package de.welderex.app.data.usecases.voucher

import de.welderex.app.data.api.mutations.RedeemVoucherService

class RedeemVoucherUseCase(private val redeemVoucherService: RedeemVoucherService) {
    /**
     * Gives the remaining minutes of the wallet the voucher was redeemed into.
     */
    suspend fun redeem(voucherCode: String) = redeemVoucherService.redeemAndGetBalance(voucherCode)
}
