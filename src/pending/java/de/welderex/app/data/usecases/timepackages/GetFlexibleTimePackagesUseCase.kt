package de.welderex.app.data.usecases.timepackages

import de.welderex.app.data.api.queries.GetFlexibleTimePackagesService

/**
 * Holds only the flexible time packages service and declares no methods of its own.
 */
class GetFlexibleTimePackagesUseCase(
    private val getFlexibleTimePackagesService: GetFlexibleTimePackagesService
)
