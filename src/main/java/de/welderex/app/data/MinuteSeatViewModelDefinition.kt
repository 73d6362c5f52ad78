/*
 * Builds a MinuteSeatViewModel for Koin from the first caller-supplied String parameter, four
 * scope dependencies, the one registered under "io", and one more unqualified dependency.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.MinuteSeatViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object MinuteSeatViewModelDefinition : Lambda<MinuteSeatViewModel>(2), Function2<Scope, DefinitionParameters, MinuteSeatViewModel> {
    /**
     * The "io" lookup sits sixth rather than last, so that it lines up with the constructor's
     * sixth parameter.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): MinuteSeatViewModel =
        MinuteSeatViewModel(
            parameters.component1<String>(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(StringQualifier("io")),
            scope.get(),
        )
}
