package de.welderex.app.data.usecases.home

import de.welderex.app.data.api.queries.GetHomeDataService

/**
 * Only holds the injected service; the class body declares no members.
 */
class GetHomeDataUseCase(private val homeDataService: GetHomeDataService)
