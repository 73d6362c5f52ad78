/*
 * Cancels a reservation by id. A null id returns a GeneralError before the service is called or
 * the call is traced.
 */
package de.welderex.app.data.usecases.booking

import de.welderex.app.data.api.mutations.CancelReservationService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.trace
import de.welderex.app.data.common.map

class CancelReservationUseCase(
    private val cancelReservationService: CancelReservationService
) {
    suspend fun run(reservationId: String?): Result<Error, Boolean> {
        if (reservationId == null) {
            return Result.Error(
                Error.GeneralError(IllegalArgumentException("reservable id should not be null"))
            )
        }

        trace(CancelReservationUseCase::class.java, "cancel reservation")

        val result = cancelReservationService.cancelReservation(reservationId)

        // Success is true only when the service returns the same id it was given, e.g. "r1" for
        // "r1". Any other returned id gives false.
        return result.map { it == reservationId }
    }
}
