package de.welderex.app.data.usecases.booking

import android.support.v4.media.session.MediaSessionCompat
import de.welderex.app.data.api.queries.GetPastVisitsService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.PastVisit

/**
 * The visit with the latest check-out time counts as the last visit.
 */
class GetLastVisitUseCase(private val pastVisitsService: GetPastVisitsService) {

    // chains the loaded visits into the lookup of the one with the latest check-out time
    suspend fun fetchLastVisit(): Result<Error, PastVisit> =
        MediaSessionCompat.N(pastVisitsService.loadPastVisits()) {
            // Descending order puts the latest check-out first; an empty list gives null and falls
            // through to the error below.
            it.sortedByDescending { visit -> visit.checkOutTime }
                .firstOrNull()
                ?.let { lastVisit ->
                    MediaSessionCompat.w0(PastVisit::class.java, "CHECKOUT last visit is $lastVisit")
                    Result.Success(lastVisit)
                }
                ?: Result.Error(Error.GeneralError(Exception("last past visit not found")))
        }

}
