/*
 * Koin definition that creates CreateAccountService with the scope's Apollo client, resolved by
 * its type; parameters passed to the definition are ignored.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.CreateAccountService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateAccountServiceDefinition : Function2<Scope, DefinitionParameters, CreateAccountService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateAccountService {
        return CreateAccountService(apolloClient = scope.get())
    }
}
