/*
 * Koin definition that wraps the scope's DeleteAccountService in a new DeleteAccountUseCase, the
 * only dependency the use case receives here.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.DeleteAccountService
import de.welderex.app.data.usecases.auth.DeleteAccountUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeleteAccountDefinition: (Scope, DefinitionParameters) -> Any{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: DeleteAccountService = scope.get()
        return DeleteAccountUseCase(service)
    }
}
