/*
 * Koin factory that resolves the notifier, the logout and delete-account use cases, the terms and
 * account repositories, and the "io"-qualified dispatcher from the scope, then passes them to a
 * new SettingsViewModel; the parameters argument is ignored.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.SettingsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object SettingsViewModelDefinition : Function2<Scope, DefinitionParameters, SettingsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsViewModel {
        return SettingsViewModel(
            userStatusNotifier = scope.get(),
            logoutUseCase = scope.get(),
            deleteAccountUseCase = scope.get(),
            termsRepository = scope.get(),
            accountRepository = scope.get(),
            dispatcher = scope.get(StringQualifier("io"))
        )
    }
}
