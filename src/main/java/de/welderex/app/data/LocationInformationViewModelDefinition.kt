/*
 * Builds a LocationInformationViewModel for Koin from the first caller-supplied parameter, read as
 * a String, one dependency resolved by constructor type, and the dependency registered under "io".
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.LocationInformationViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object LocationInformationViewModelDefinition : Lambda<LocationInformationViewModel>(2), Function2<Scope, DefinitionParameters, LocationInformationViewModel> {
    /**
     * Requests for this view model must include parameters, since component1 reads the first of
     * them.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): LocationInformationViewModel =
        LocationInformationViewModel(
            parameters.component1<String>(),
            scope.get(),
            scope.get(StringQualifier("io")),
        )
}
