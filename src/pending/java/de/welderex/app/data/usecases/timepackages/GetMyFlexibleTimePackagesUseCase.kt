package de.welderex.app.data.usecases.timepackages

import de.welderex.app.data.api.queries.GetMyMinuteWallets

/**
 * Takes only the minute wallet query and declares no methods of its own.
 */
class GetMyFlexibleTimePackagesUseCase(private val getMyMinuteWallets: GetMyMinuteWallets)
