package de.welderex.app.data.usecases.timepackages

import android.support.v4.media.session.MediaSessionCompat
import de.welderex.app.data.api.mutations.PurchaseFlexibleTimePackageService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.query.fragment.MinuteWallet

class PurchaseFlexibleTimePackageUseCase(
    private val purchaseFlexibleTimePackageService: PurchaseFlexibleTimePackageService,
) {
    /**
     * Both arguments go to the service unchanged, so a null riskSessionCorrelationIdentifier is
     * forwarded as null. The lambda ignores every field of the wallet, so callers learn nothing
     * about the new balance.
     */
    suspend fun purchaseFlexibleTimePackage(
        flexibleTimePackageId: String,
        riskSessionCorrelationIdentifier: String?,
    ): Result<Error, Boolean> {
        // Maps a successful purchase result (the updated wallet) to true
        return MediaSessionCompat.A0(
            purchaseFlexibleTimePackageService
                .purchaseFlexibleTimePackage(flexibleTimePackageId, riskSessionCorrelationIdentifier)
        ) { _: MinuteWallet ->
            true
        }
    }
}
