/*
 * Delegates loading of flexible time packages to the injected service and returns its result
 * unchanged.
 */
package de.welderex.app.data.usecases.timepackages

import de.welderex.app.data.api.queries.GetFlexibleTimePackagesService

class GetFlexibleTimePackagesUseCase(
    private val getFlexibleTimePackagesService: GetFlexibleTimePackagesService
) {
    suspend fun fetchFlexibleTimePackages() = getFlexibleTimePackagesService.loadFlexibleTimePackages()
}
