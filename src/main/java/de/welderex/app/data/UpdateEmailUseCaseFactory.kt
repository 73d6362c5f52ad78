/*
 * Wires an UpdateEmailUseCase for Koin from the UpdateEmailService and AccountRepository found in
 * the scope, passed to the constructor in that order.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.UpdateEmailService
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.usecases.auth.UpdateEmailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class UpdateEmailUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val updateEmailUseCaseFactory = UpdateEmailUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val graphQlService: UpdateEmailService = scope.get()
        // The account-confirmation and terms factories also resolve AccountRepository.
        val accountRepository: AccountRepository = scope.get()

        return UpdateEmailUseCase(graphQlService, accountRepository)
    }
}
