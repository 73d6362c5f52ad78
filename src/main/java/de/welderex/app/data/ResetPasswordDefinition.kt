/*
 * Koin definition creating a ResetPasswordUseCase around the ResetPasswordService resolved from
 * the scope; each invoke constructs a separate use case instance.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.ResetPasswordService
import de.welderex.app.data.usecases.auth.ResetPasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResetPasswordDefinition: (Scope, DefinitionParameters) -> Any{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: ResetPasswordService = scope.get()
        return ResetPasswordUseCase(service)
    }
}
