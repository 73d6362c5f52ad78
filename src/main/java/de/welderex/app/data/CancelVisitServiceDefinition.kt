/*
 * Koin definition that builds CancelVisitService with the Apollo client taken from the scope,
 * ignoring any definition parameters passed in.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.CancelVisitService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancelVisitServiceDefinition : Function2<Scope, DefinitionParameters, CancelVisitService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CancelVisitService {
        return CancelVisitService(apolloClient = scope.get())
    }
}
