/*
 * Loads the user's active visit from the service and, when the caller asks for it, reconciles it
 * with a locally cached copy. A new or changed check-in triggers a fetch of the minute wallets and
 * schedules a notification with their remaining minutes. A cached check-in that vanishes from the
 * response removes that notification, clears the cache and yields a check-out error. The cached
 * visit is read before anything is saved, so every comparison sees the previous visit rather than
 * the fresh one.
 */
package de.welderex.app.data.usecases.booking

import de.welderex.app.data.api.queries.GetActiveVisitService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.controller.NotificationController
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.data.models.emptyActiveVisit
import de.welderex.app.data.repositories.ActiveVisitCache
import de.welderex.app.data.usecases.timepackages.GetMyFlexibleTimePackagesUseCase
import kotlinx.coroutines.Dispatchers
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.trace
import de.welderex.app.data.common.suspendFlatMap
import kotlinx.coroutines.withContext

class GetActiveVisitUseCase(private val activeVisitService: GetActiveVisitService,
                            private val flexibleTimePackagesUseCase: GetMyFlexibleTimePackagesUseCase,
                            private val notificationController: NotificationController,
                            private val activeVisitCache: ActiveVisitCache) {

    /**
     * With the fallback enabled, a service error returns the cached visit instead. Without it, the
     * fetched visit only overwrites the cache.
     */
    suspend fun loadActiveVisit(useCacheAsFallback: Boolean): Result<Error, ActiveVisit> {
        trace(this::class.java, "loading active pass")
        var result = activeVisitService.run()
        when {
            useCacheAsFallback -> {
                // This snapshot is taken before saveActiveVisit runs below, which is what lets the
                // check-in comparison detect a change.
                val cachedValue = Result.Success(activeVisitCache.activeVisit)
                result = when (result) {
                    is Result.Error -> {
                        trace(this::class.java,"loading active result error :: use cache")
                        cachedValue
                    }
                    is Result.Success -> {
                        val activeVisit = result.successValue
                        when {
                            activeVisit != emptyActiveVisit -> {
                                trace(this::class.java, "loading active result success :: dont use cache")
                                // Case trace: cached check-in null and fresh non-null schedules;
                                // both non-null and different schedules; both equal, or fresh
                                // null, schedules nothing. The fresh visit is saved in every case.
                                result.suspendFlatMap { visit ->
                                    if (cachedValue is Result.Success) {
                                        // Reschedule only when a check-in appears for the first
                                        // time or differs from the cached one, so
                                        // repeated loads of the same visit do not schedule it
                                        // again.
                                        if (visit.checkedIn != null && cachedValue.successValue.checkedIn == null) {
                                            scheduleMinuteWalletsRunsOutNotification()
                                        } else if (visit.checkedIn != null && cachedValue.successValue.checkedIn != null &&
                                            cachedValue.successValue.checkedIn != visit.checkedIn) {
                                            scheduleMinuteWalletsRunsOutNotification()
                                        }
                                    } else {
                                        scheduleMinuteWalletsRunsOutNotification()
                                    }
                                    activeVisitCache.saveActiveVisit(visit)
                                }
                            }
                            else -> {
                                // An empty visit from the service is not saved over the cache; the
                                // cached check-in decides what to return.
                                trace(this::class.java, "loading active result empty use cache")
                                // a checked-in cached visit that is gone now means the user has checked out
                                if (cachedValue.successValue.checkedIn != null) {
                                    trace(this::class.java, "user checked out throw error")
                                    // Removing the notification here keeps a minute-wallet
                                    // reminder from firing after check-out.
                                    notificationController.removeMinuteWalletsNotification()
                                    activeVisitCache.activeVisit = emptyActiveVisit
                                    Result.Error(Error.ActivePassCheckInError(IllegalStateException("user checked out")))
                                } else {
                                    // With no cached check-in, an empty response quietly returns
                                    // the cached visit rather than an error.
                                    cachedValue
                                }
                            }
                        }
                    }
                }
            }
            !useCacheAsFallback -> {
                trace(this::class.java, "loading active result without cache")
                // The value of flatMap is not assigned back to result, so the caller receives the
                // service result as it came in.
                result.flatMap { activeVisit ->
                    activeVisitCache.activeVisit = activeVisit
                    Result.Success(activeVisit)
                }
            }
        }

        trace(this::class.java, "received result:$result")
        return result
    }

    /**
     * The result of the wallet fetch is not returned, so a failed fetch simply schedules nothing.
     */
    suspend fun scheduleMinuteWalletsRunsOutNotification() {
        val minuteWalletResult = flexibleTimePackagesUseCase.getMyMinuteWallets()
        minuteWalletResult.suspendFlatMap { minuteWallets ->
            val remainingMinutes = minuteWallets.mapNotNull { it.remainingMinutes }
            val remainingMinutesSum = remainingMinutes.sum()
            // A sum of zero, such as all-null or used-up wallets, schedules no notification.
            if (remainingMinutesSum > 0) {
                // The controller call is made on the main dispatcher, and execution returns to the
                // caller's context afterwards.
                withContext(Dispatchers.Main) {
                    notificationController.scheduleMinuteWalletsNotification(remainingMinutesSum)
                }
            }
            Result.Success(true)
        }
    }
}
