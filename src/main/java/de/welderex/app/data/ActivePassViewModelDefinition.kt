/*
 * Creates an ActivePassViewModel for Koin from a caller-supplied Int and four dependencies taken
 * from the scope, the last being the binding named "io"; the companion holds one shared instance
 * of this stateless definition.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.ActivePassViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class ActivePassViewModelDefinition : Function2<Scope, DefinitionParameters, ActivePassViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : ActivePassViewModel {
            // The Int must be the first definition parameter; each following get() resolves by the
            // type of its constructor parameter.
            val id : Int = parameters.component1()
            return ActivePassViewModel(
                id,
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(qualifier = StringQualifier("io")),
            )
    }

    companion object {
        val instance = ActivePassViewModelDefinition()
    }
}
