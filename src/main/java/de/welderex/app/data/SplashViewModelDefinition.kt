/*
 * Koin factory for SplashViewModel that passes it initAppUseCase and the dispatcher registered
 * under the "io" qualifier, both looked up in the given scope on each invocation.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.SplashViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object SplashViewModelDefinition : Function2<Scope, DefinitionParameters, SplashViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): SplashViewModel {
        return SplashViewModel(
            initAppUseCase = scope.get(),
            dispatcher = scope.get(StringQualifier("io"))
        )
    }
}
