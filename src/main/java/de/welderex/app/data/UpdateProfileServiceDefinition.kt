/*
 * Koin definition that builds UpdateProfileService with the Apollo client resolved from the scope
 * by type; definition parameters are not used.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.UpdateProfileService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateProfileServiceDefinition : Function2<Scope, DefinitionParameters, UpdateProfileService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateProfileService {
        return UpdateProfileService(apolloClient = scope.get())
    }
}
