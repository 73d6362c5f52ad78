/*
 * Assembles a ConfirmAccountUseCase for Koin: invoke pulls the ConfirmAccountService and the
 * AccountRepository out of the scope and hands both to the constructor.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.ConfirmAccountService
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.usecases.auth.ConfirmAccountUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ConfirmAccountUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val confirmAccountUseCaseFactory = ConfirmAccountUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val graphQlService: ConfirmAccountService = scope.get()
        val accountRepository: AccountRepository = scope.get()

        // Argument order must match the constructor, with the service first and the repository
        // second.
        return ConfirmAccountUseCase(graphQlService, accountRepository)
    }
}
