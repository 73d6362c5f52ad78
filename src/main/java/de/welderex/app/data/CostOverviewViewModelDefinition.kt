/*
 * Creates a CostOverviewViewModel for Koin from an AccessInvoice passed by the caller and one
 * dependency taken from the scope by type; the companion holds one shared instance.
 */
package de.welderex.app.data

import de.welderex.app.data.models.AccessOverview
import de.welderex.app.data.viewmodels.CostOverviewViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CostOverviewViewModelDefinition : Function2<Scope, DefinitionParameters, CostOverviewViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : CostOverviewViewModel {
        // The invoice must be the first definition parameter.
        val invoice: AccessOverview.AccessInvoice = parameters.component1()

        return CostOverviewViewModel(
            invoice,
            scope.get(),
        )
    }

    companion object {
        val instance = CostOverviewViewModelDefinition()
    }
}
