/*
 * Creates a CostOverviewCheckoutViewModel for Koin with no caller parameters: two dependencies
 * come from the scope by type and the third is the binding named "io". The companion holds one
 * shared instance of this stateless definition.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.CostOverviewCheckoutViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class CostOverviewCheckoutViewModelDefinition : Function2<Scope, DefinitionParameters, CostOverviewCheckoutViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : CostOverviewCheckoutViewModel {
        return CostOverviewCheckoutViewModel(
            scope.get(),
            scope.get(),
            scope.get(qualifier = StringQualifier("io")),
        )
    }

    companion object {
        val instance = CostOverviewCheckoutViewModelDefinition()
    }
}
