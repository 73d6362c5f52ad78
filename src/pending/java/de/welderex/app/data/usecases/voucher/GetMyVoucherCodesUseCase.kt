package de.welderex.app.data.usecases.voucher

import de.welderex.app.data.api.queries.GetMyMinuteWallets

/**
 * Shares the minute wallet query type and declares no methods of its own.
 */
class GetMyVoucherCodesUseCase(private val getMyMinuteWallets: GetMyMinuteWallets)
