package de.welderex.app.data.usecases.meetingroom

import de.welderex.app.data.api.queries.GetReservationSuggestionsService

/**
 * Only holds the injected service; the class body declares no members.
 */
class GetReservationSuggestionsUseCase(private val reservationSuggestionsService: GetReservationSuggestionsService)
