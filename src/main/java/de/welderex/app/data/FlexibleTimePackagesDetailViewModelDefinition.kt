/*
 * Builds a FlexibleTimePackagesDetailViewModel for Koin from one dependency resolved by
 * constructor type and the one registered under the "io" qualifier; passed parameters are ignored.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.FlexibleTimePackagesDetailViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object FlexibleTimePackagesDetailViewModelDefinition : Lambda<FlexibleTimePackagesDetailViewModel>(2), Function2<Scope, DefinitionParameters, FlexibleTimePackagesDetailViewModel> {
    /**
     * Each get infers its type from the matching constructor parameter, so if the constructor
     * changes, the qualified lookup must stay aligned with the parameter it serves.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): FlexibleTimePackagesDetailViewModel =
        FlexibleTimePackagesDetailViewModel(
            scope.get(),
            scope.get(StringQualifier("io")),
        )
}
