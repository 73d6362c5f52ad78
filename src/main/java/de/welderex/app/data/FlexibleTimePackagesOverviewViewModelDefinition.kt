/*
 * Koin factory for FlexibleTimePackagesOverviewViewModel: each invocation pulls the use case, the
 * account repository and the dispatcher bound under the "io" qualifier from the given scope and
 * returns a new view model. Definition parameters are not read.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.FlexibleTimePackagesOverviewViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object FlexibleTimePackagesOverviewViewModelDefinition :
    Function2<Scope, DefinitionParameters, FlexibleTimePackagesOverviewViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): FlexibleTimePackagesOverviewViewModel {
        return FlexibleTimePackagesOverviewViewModel(
            useCase = scope.get(),
            accountRepository = scope.get(),
            dispatcher = scope.get(StringQualifier("io"))
        )
    }
}
