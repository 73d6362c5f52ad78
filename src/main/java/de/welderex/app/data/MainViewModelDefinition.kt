/*
 * Builds a MainViewModel for Koin from the scope alone: ten dependencies resolved by their
 * constructor parameter types, then the one registered under the "io" qualifier. Passed parameters
 * are not used.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.MainViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object MainViewModelDefinition : Lambda<MainViewModel>(2), Function2<Scope, DefinitionParameters, MainViewModel> {
    /**
     * Each unqualified lookup fails if the scope has no definition for that parameter's type, so
     * every one of the ten types must be declared in the loaded modules.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): MainViewModel =
        MainViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(StringQualifier("io")),
        )
}
