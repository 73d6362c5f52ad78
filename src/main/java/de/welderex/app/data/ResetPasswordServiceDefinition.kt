/*
 * Koin definition that creates ResetPasswordService with the scope's Apollo client, looked up by
 * its type; any definition parameters are ignored.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.ResetPasswordService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResetPasswordServiceDefinition : Function2<Scope, DefinitionParameters, ResetPasswordService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResetPasswordService {
        return ResetPasswordService(apolloClient = scope.get())
    }
}
