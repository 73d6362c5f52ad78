/*
 * Loads the past visits and picks the one with the latest check-out time, returning it as a
 * success or, if there are none, a general error.
 */
package de.welderex.app.data.usecases.booking

import de.welderex.app.data.api.queries.GetPastVisitsService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.PastVisit
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.trace

class GetLastVisitUseCase(private val pastVisitsService: GetPastVisitsService) {

    // chains the loaded visits into the lookup of the one with the latest check-out time
    suspend fun fetchLastVisit(): Result<Error, PastVisit> =
        pastVisitsService.loadPastVisits().flatMap {
            // Sorting descending and taking the first gives the latest visit. An empty list gives
            // null, which falls through to the error branch.
            it.sortedByDescending { visit -> visit.checkOutTime }
                .firstOrNull()
                ?.let { lastVisit ->
                    trace(PastVisit::class.java, "CHECKOUT last visit is $lastVisit")
                    Result.Success(lastVisit)
                }
                ?: Result.Error(Error.GeneralError(Exception("last past visit not found")))
        }

}
