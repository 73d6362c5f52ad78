/*
 * Koin definition that resolves a ResendConfirmationEmailService from the scope and wraps it in a
 * new ResendConfirmationEmailUseCase, the only dependency this use case receives here.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.ResendConfirmationEmailService
import de.welderex.app.data.usecases.auth.ResendConfirmationEmailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResendConfirmationEmailDefinition: (Scope, DefinitionParameters) -> Any{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: ResendConfirmationEmailService = scope.get()
        return ResendConfirmationEmailUseCase(service)

    }
}
