/*
 * Passes a reservable lookup, by an optional id and a date, straight to the service and returns
 * its result.
 */
package de.welderex.app.data.usecases.booking

import de.welderex.app.data.api.queries.GetReservableService

class GetReservableUseCase(private val reservableService: GetReservableService) {
    suspend fun getReservable(id: String?, date: String) = reservableService.fetchReservable(id, date)
}
