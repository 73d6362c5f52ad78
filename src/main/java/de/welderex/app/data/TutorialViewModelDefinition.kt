/*
 * Koin definition that builds TutorialViewModel from the CoroutineDispatcher registered under the
 * "io" qualifier and the scope's keyValueStore. The version Int is read from the first definition
 * parameter, so the caller must pass an Int in that position.
 */
package de.welderex.app.data

import de.welderex.app.ui.pages.tutorial.TutorialViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object TutorialViewModelDefinition : Function2<Scope, DefinitionParameters, TutorialViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TutorialViewModel {
        return TutorialViewModel(
            scope.get<CoroutineDispatcher>(StringQualifier("io")),
            keyValueStore = scope.get(),
            version = parameters.component1<Int>()
        )
    }
}
