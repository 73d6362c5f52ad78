/*
 * Builds a FlexibleTimePackageBookingViewModel for Koin. The first caller-supplied parameter goes
 * first, followed by three scope dependencies resolved by constructor type and the one registered
 * under "io".
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.FlexibleTimePackageBookingViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object FlexibleTimePackageBookingViewModelDefinition : Lambda<FlexibleTimePackageBookingViewModel>(2), Function2<Scope, DefinitionParameters, FlexibleTimePackageBookingViewModel> {
    /**
     * Unlike the String-typed reads in the other definitions, component1 has no explicit type
     * here, so the constructor's first parameter type decides what the parameter is cast to.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): FlexibleTimePackageBookingViewModel =
        FlexibleTimePackageBookingViewModel(
            parameters.component1(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(StringQualifier("io")),
        )
}
