/*
 * Delegates voucher-wallet fetching to the same minute-wallets query the package use case uses.
 */
package de.welderex.app.data.usecases.voucher

import de.welderex.app.data.api.queries.GetMyMinuteWallets

class GetMyVoucherCodesUseCase(private val getMyMinuteWallets: GetMyMinuteWallets) {
    suspend fun fetch() = getMyMinuteWallets.getVoucherWallets()
}
