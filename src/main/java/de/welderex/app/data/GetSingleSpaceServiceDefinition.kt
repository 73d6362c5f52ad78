/*
 * Koin definition that builds GetSingleSpaceService from the scope's Apollo client, resolved by
 * type, without reading the definition parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetSingleSpaceService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSingleSpaceServiceDefinition : Function2<Scope, DefinitionParameters, GetSingleSpaceService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSingleSpaceService {
        return GetSingleSpaceService(apolloClient = scope.get())
    }
}
