/*
 * Koin definition that builds DeleteAccountService with the scope's Apollo client, looked up by
 * type, and ignores the definition parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.DeleteAccountService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteAccountServiceDefinition : Function2<Scope, DefinitionParameters, DeleteAccountService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteAccountService {
        return DeleteAccountService(apolloClient = scope.get())
    }
}
