/*
 * Builds an AccessPassDialogViewModel for Koin from the first caller-supplied parameter, read as a
 * String, then four scope dependencies matched by constructor parameter type, then the dependency
 * registered under the "io" qualifier.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.AccessPassDialogViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object AccessPassDialogViewModelDefinition : Lambda<AccessPassDialogViewModel>(2), Function2<Scope, DefinitionParameters, AccessPassDialogViewModel> {
    /**
     * Koin passes the resolving scope and the request's parameters, so this view model must be
     * requested with at least one parameter for component1 to read.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AccessPassDialogViewModel =
        AccessPassDialogViewModel(
            parameters.component1<String>(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(StringQualifier("io")),
        )
}
