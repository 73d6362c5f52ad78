/*
 * Builds an UpdatePaymentViewModel for Koin from three dependencies resolved by constructor
 * parameter type and the one registered under the "io" qualifier, ignoring passed parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.UpdatePaymentViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Lambda arity 2 together with Function2 lets Koin call this object directly with a scope and
 * parameters.
 */
object UpdatePaymentViewModelDefinition : Lambda<UpdatePaymentViewModel>(2), Function2<Scope, DefinitionParameters, UpdatePaymentViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): UpdatePaymentViewModel =
        UpdatePaymentViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(StringQualifier("io")),
        )
}
