/*
 * Reserves a meeting-room slot through the service, using the booking data and an optional meeting
 * title. It narrows the nullable reservation in the reply to a non-null one.
 */
package de.welderex.app.data.usecases.booking

import de.welderex.app.data.api.mutations.CreateReserveSlotService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.models.navargs.NavArgsBookingData
import de.welderex.app.query.fragment.MeetingRoomReservation

/**
 * Service errors pass through flatMap untouched. Only a successful reply is checked for its
 * reservation.
 */
class CreateReserveSlotUseCase(
    private val createReserveSlotService: CreateReserveSlotService
) {
    /**
     * A reply without a reservation is an error, so a success always holds the reservation.
     */
    suspend fun createReserveSlot(bookingInfo: NavArgsBookingData, meetingTitle: String?): Result<Error, MeetingRoomReservation> =
        createReserveSlotService.run(bookingInfo, meetingTitle).flatMap { reservation ->
            reservation?.let { Result.Success(it) }
                ?: Result.Error(Error.BookingError(Exception("reservation in ReserveSlot response is empty")))
        }
}
