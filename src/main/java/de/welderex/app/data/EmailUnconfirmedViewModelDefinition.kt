/*
 * Creates an EmailUnconfirmedViewModel for Koin without caller parameters, filling three
 * constructor slots from the scope by type and the fourth with the binding named "io"; the
 * companion holds one shared instance of this definition.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.EmailUnconfirmedViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class EmailUnconfirmedViewModelDefinition : Function2<Scope, DefinitionParameters, EmailUnconfirmedViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : EmailUnconfirmedViewModel {
        return EmailUnconfirmedViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(qualifier = StringQualifier("io")),
        )
    }

    companion object {
        val instance = EmailUnconfirmedViewModelDefinition()
    }
}
