/*
 * Koin definition that builds ResendConfirmationEmailService, passing it the Apollo client
 * resolved by type from the scope; the definition parameters are not read.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.ResendConfirmationEmailService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResendConfirmationEmailServiceDefinition : Function2<Scope, DefinitionParameters, ResendConfirmationEmailService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResendConfirmationEmailService {
        return ResendConfirmationEmailService(apolloClient = scope.get())
    }

}
