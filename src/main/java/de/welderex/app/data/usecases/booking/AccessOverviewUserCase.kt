/*
 * Fetches the access overview from the service and returns that result unchanged. On success it
 * first stores the overview in the overview cache, gives the notifier the product types of every
 * active entry, and caches the first active desk visit.
 */
package de.welderex.app.data.usecases.booking

import de.welderex.app.data.AccessOverviewCache
import de.welderex.app.data.api.queries.AccessOverviewService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.controller.ActiveVisitNotifier
import de.welderex.app.data.models.AccessOverview
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.data.models.ProductType
import de.welderex.app.data.repositories.ActiveVisitCache
import de.welderex.app.data.common.map

class AccessOverviewUserCase(
    private val accessOverviewService: AccessOverviewService,
    private val activeVisitNotifier: ActiveVisitNotifier,
    val accessOverviewCache: AccessOverviewCache,
    private val activeVisitCache: ActiveVisitCache
) {
    suspend fun run(): Result<Error, AccessOverview> {
        val result = accessOverviewService.getAccessOverview()

        // Caches the overview and publishes the active visits on success
        result.map { accessOverview ->
            accessOverviewCache.overview = accessOverview
            activeVisitNotifier.updateActiveVisits(accessOverview.active.map { it.productType })
            // Only the first entry with product type DESK counts. If there is none, or it is not
            // an ActiveVisit, the visit cache keeps whatever value it already held.
            val activeVisit = accessOverview.active.firstOrNull {
                it.productType == ProductType.DESK
            }

            activeVisit?.let {
                when (it) {
                    is ActiveVisit -> {
                        activeVisitCache.activeVisit = it
                    }
                    else -> Unit
                }
            }
        }

        return result
    }
}
