/*
 * Koin factory for UpdateEmailViewModel: it resolves the update-email and refresh-profile use
 * cases, the account repository and the "io" dispatcher from the scope and returns a new view
 * model each time it runs.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.UpdateEmailViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object UpdateEmailViewModelDefinition : Function2<Scope, DefinitionParameters, UpdateEmailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateEmailViewModel {
        return UpdateEmailViewModel(
            updateEmailUseCase = scope.get(),
            accountRepository = scope.get(),
            refreshProfileUseCase = scope.get(),
            dispatcher = scope.get(StringQualifier("io"))
        )
    }
}
