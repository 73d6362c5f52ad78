/*
 * Creates an active visit for a space by passing the space id and optional risk-session
 * correlation identifier straight to the service, then returns its result as is.
 */
package de.welderex.app.data.usecases.booking

import de.welderex.app.data.api.mutations.CreateVisitService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.ActiveVisit

class CreateVisitUseCase(
    private val createVisitService: CreateVisitService
) {
    suspend fun createVisit(spaceId: String, riskSessionCorrelationIdentifier: String?): Result<Error, ActiveVisit> =
        createVisitService.createActiveVisit(spaceId, riskSessionCorrelationIdentifier)
}
