/*
 * Builds an AccessViewModel for Koin from the scope only: two dependencies resolved by constructor
 * type, then the one registered under "io". Any parameters passed with the request are ignored.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.AccessViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object AccessViewModelDefinition : Lambda<AccessViewModel>(2), Function2<Scope, DefinitionParameters, AccessViewModel> {
    /**
     * Without the "io" qualifier, Koin would look up an unnamed definition of that type instead.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AccessViewModel =
        AccessViewModel(
            scope.get(),
            scope.get(),
            scope.get(StringQualifier("io")),
        )
}
