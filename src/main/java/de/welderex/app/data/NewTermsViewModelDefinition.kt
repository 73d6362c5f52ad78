/*
 * Creates a NewTermsViewModel for Koin from a caller-supplied Boolean, two dependencies resolved
 * from the scope by type and the binding named "io"; the companion holds one shared instance of
 * this definition.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.NewTermsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class NewTermsViewModelDefinition : Function2<Scope, DefinitionParameters, NewTermsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : NewTermsViewModel {
        // The Boolean is read as the first definition parameter.
        val firstSeen: Boolean = parameters.component1()

        return NewTermsViewModel(
            firstSeen,
            scope.get(),
            scope.get(),
            scope.get(qualifier = StringQualifier("io")),
        )
    }

    companion object {
        val instance = NewTermsViewModelDefinition()
    }
}
