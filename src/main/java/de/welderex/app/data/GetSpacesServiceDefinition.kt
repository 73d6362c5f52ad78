/*
 * Koin definition that builds GetSpacesService with the Apollo client resolved from the scope by
 * its type, ignoring definition parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetSpacesService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSpacesServiceDefinition : Function2<Scope, DefinitionParameters, GetSpacesService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSpacesService {
        return GetSpacesService(apolloClient = scope.get())
    }

}
