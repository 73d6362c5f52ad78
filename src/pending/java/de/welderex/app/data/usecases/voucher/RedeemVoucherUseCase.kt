package de.welderex.app.data.usecases.voucher

import de.welderex.app.data.api.mutations.RedeemVoucherService

/**
 * Takes only the redeem voucher service and declares no methods of its own.
 */
class RedeemVoucherUseCase(private val redeemVoucherService: RedeemVoucherService)
