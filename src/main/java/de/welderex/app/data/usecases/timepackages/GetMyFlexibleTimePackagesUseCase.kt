package de.welderex.app.data.usecases.timepackages

import de.welderex.app.data.api.queries.GetMyMinuteWallets

class GetMyFlexibleTimePackagesUseCase(private val getMyMinuteWallets: GetMyMinuteWallets) {
    /**
     * All of the user's minute wallets: packages and redeemed vouchers.
     */
    suspend fun getMyMinuteWallets() = getMyMinuteWallets.fetchWallets()
}
