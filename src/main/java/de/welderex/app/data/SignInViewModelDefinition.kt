/*
 * Koin factory for SignInViewModel that needs only the sign-in use case and the dispatcher bound
 * under the "io" qualifier; any parameters supplied with the request are ignored.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.SignInViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object SignInViewModelDefinition : Function2<Scope, DefinitionParameters, SignInViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignInViewModel {
        return SignInViewModel(
            signInUseCase = scope.get(),
            dispatcher = scope.get(StringQualifier("io"))
        )
    }
}
