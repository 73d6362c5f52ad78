/*
 * Creates a SelectPaymentViewModel for Koin without caller parameters: five constructor slots are
 * resolved from the scope by type and the sixth is the binding named "io"; the companion holds one
 * shared instance of this stateless definition.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.SelectPaymentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class SelectPaymentViewModelDefinition : Function2<Scope, DefinitionParameters, SelectPaymentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : SelectPaymentViewModel {
        return SelectPaymentViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(qualifier = StringQualifier("io")),
        )
    }

    companion object {
        val instance = SelectPaymentViewModelDefinition()
    }
}
