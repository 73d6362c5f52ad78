/*
 * Koin factory that assembles a HomeViewModel from four unqualified lookups and one "io"-qualified
 * dispatcher lookup in the scope, so a lookup with no matching binding throws when the view model
 * is requested.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.HomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {

    override fun invoke(scope: Scope, holder: DefinitionParameters): HomeViewModel {
        return HomeViewModel(
            userStatusNotifier = scope.get(),
            profileRepository = scope.get(),
            accountRepository = scope.get(),
            getHomeDataUseCase = scope.get(),
            dispatcher = scope.get(StringQualifier("io"))
        )
    }
}
