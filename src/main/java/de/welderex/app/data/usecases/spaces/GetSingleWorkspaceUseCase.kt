/*
 * Fetches one workspace by its space ID, passing the ID straight to the query service and
 * returning that service's Result unchanged, errors included.
 */
package de.welderex.app.data.usecases.spaces

import de.welderex.app.data.api.queries.GetSingleSpaceService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.Workspace

class GetSingleWorkspaceUseCase(private val service: GetSingleSpaceService) {

    suspend fun execute(spaceId: String): Result<Error, Workspace> {
        return service.getWorkspace(spaceId)
    }
}
