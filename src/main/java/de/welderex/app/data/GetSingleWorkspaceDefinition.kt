/*
 * Koin definition that builds a GetSingleWorkspaceUseCase on the scope's GetSingleSpaceService, so
 * the workspace use case is backed by the single-space query service.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetSingleSpaceService
import de.welderex.app.data.usecases.spaces.GetSingleWorkspaceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetSingleWorkspaceDefinition: (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: GetSingleSpaceService = scope.get()
        return GetSingleWorkspaceUseCase(service)
    }
}
