/*
 * Koin definition that gathers a UserStatusNotifier, a TokenRepository and an AccountRepository
 * from the scope and hands them to a new CheckUserStatusUseCase.
 */
package de.welderex.app.data

import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.usecases.auth.CheckUserStatusUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckUserStatusDefinition: (Scope, DefinitionParameters) -> Any{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val userStatusNotifier: UserStatusNotifier = scope.get()
        val tokenRepo: TokenRepository = scope.get()
        val accountRepo: AccountRepository = scope.get()
        // Arguments are positional and must follow the constructor's parameter order; because the
        // three types differ, a wrong order fails to compile.
        return CheckUserStatusUseCase(userStatusNotifier, tokenRepo, accountRepo)
    }
}
