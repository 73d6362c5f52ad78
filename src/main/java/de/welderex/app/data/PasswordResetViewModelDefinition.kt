/*
 * Koin factory for PasswordResetViewModel that takes the user status notifier, the reset,
 * refresh-profile and logout use cases, the account repository and the "io" dispatcher from the
 * scope, building a fresh view model on every call.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.PasswordResetViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object PasswordResetViewModelDefinition :
    Function2<Scope, DefinitionParameters, PasswordResetViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PasswordResetViewModel {

        return PasswordResetViewModel(
            userStatusNotifier = scope.get(),
            resetPasswordUseCase = scope.get(),
            accountRepository = scope.get(),
            refreshProfileUseCase = scope.get(),
            logoutUseCase = scope.get(),
            dispatcher = scope.get(StringQualifier("io"))
        )
    }
}
