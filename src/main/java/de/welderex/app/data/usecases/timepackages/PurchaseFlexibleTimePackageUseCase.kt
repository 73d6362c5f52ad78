/*
 * Buys a flexible time package through the mutation service and reduces the returned wallet to a
 * Boolean, so callers see only success or the service's error.
 */
package de.welderex.app.data.usecases.timepackages

import de.welderex.app.data.api.mutations.PurchaseFlexibleTimePackageService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.query.fragment.MinuteWallet
import de.welderex.app.data.common.map

class PurchaseFlexibleTimePackageUseCase(
    private val purchaseFlexibleTimePackageService: PurchaseFlexibleTimePackageService,
) {
    /**
     * The risk session correlation identifier may be null and is passed to the service as given.
     */
    suspend fun purchaseFlexibleTimePackage(
        flexibleTimePackageId: String,
        riskSessionCorrelationIdentifier: String?,
    ): Result<Error, Boolean> {
        // Maps a successful purchase result (the updated wallet) to true
        return purchaseFlexibleTimePackageService
                .purchaseFlexibleTimePackage(flexibleTimePackageId, riskSessionCorrelationIdentifier).map { _: MinuteWallet ->
            true
        }
    }
}
