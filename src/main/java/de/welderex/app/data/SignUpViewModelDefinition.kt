/*
 * Koin factory for SignUpViewModel that resolves the sign-up use case, the terms repository and
 * the "io"-qualified dispatcher from the scope; parameters passed at resolution time are not used.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.SignUpViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object SignUpViewModelDefinition : Function2<Scope, DefinitionParameters, SignUpViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): SignUpViewModel {
        return SignUpViewModel(
            signUpUseCase = scope.get(),
            termsRepository = scope.get(),
            dispatcher = scope.get(StringQualifier("io"))
        )
    }
}
