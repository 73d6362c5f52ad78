/*
 * Koin definition that builds MeService with the Apollo client resolved from the scope, ignoring
 * definition parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.MeService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MeServiceDefinition : Function2<Scope, DefinitionParameters, MeService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MeService {
        return MeService(apolloClient = scope.get())
    }
}
