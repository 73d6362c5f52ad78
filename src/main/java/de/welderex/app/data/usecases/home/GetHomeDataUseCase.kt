/*
 * Forwards the home data load to the service and returns whatever result it yields.
 */
package de.welderex.app.data.usecases.home

import de.welderex.app.data.api.queries.GetHomeDataService

class GetHomeDataUseCase(private val homeDataService: GetHomeDataService) {
    suspend fun fetchHomeData() = homeDataService.loadHomeData()
}
