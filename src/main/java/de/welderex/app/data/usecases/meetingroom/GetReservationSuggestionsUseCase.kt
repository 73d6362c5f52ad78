/*
 * Delegates a request for reservation suggestions in a space to the service and returns its
 * result.
 */
package de.welderex.app.data.usecases.meetingroom

import de.welderex.app.data.api.queries.GetReservationSuggestionsService
import de.welderex.app.data.repositories.UserFilterSettings

class GetReservationSuggestionsUseCase(private val reservationSuggestionsService: GetReservationSuggestionsService) {
    /**
     * A null filter or null minutes per slot is passed on as is, so the service decides what an
     * absent value means.
     */
    suspend fun getReservationSuggestions(
        spaceId: String,
        meetingRoomFilter: UserFilterSettings.MeetingRoomFilter?,
        minutePerSlot: Int?
    ) = reservationSuggestionsService.getSuggestions(spaceId, meetingRoomFilter, minutePerSlot)
}
