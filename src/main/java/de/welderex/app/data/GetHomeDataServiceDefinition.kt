/*
 * Koin definition that builds GetHomeDataService with the Apollo client resolved from the scope by
 * type; the definition parameters are not used.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetHomeDataService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHomeDataServiceDefinition : Function2<Scope, DefinitionParameters, GetHomeDataService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetHomeDataService {
        return GetHomeDataService(apolloClient = scope.get())
    }
}
