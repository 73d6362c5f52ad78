package de.welderex.app.data.usecases.booking

import de.welderex.app.data.api.queries.GetReservableService

/**
 * Only holds the injected service; the class body declares no members.
 */
class GetReservableUseCase(private val reservableService: GetReservableService)
