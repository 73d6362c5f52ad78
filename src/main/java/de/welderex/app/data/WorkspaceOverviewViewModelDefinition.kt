/*
 * Creates a WorkspaceOverviewViewModel for Koin with no caller parameters, taking one dependency
 * from the scope by type and the second from the binding named "io"; the companion holds one
 * shared instance.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.WorkspaceOverviewViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class WorkspaceOverviewViewModelDefinition : Function2<Scope, DefinitionParameters, WorkspaceOverviewViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : WorkspaceOverviewViewModel {
        return WorkspaceOverviewViewModel(
            scope.get(),
            scope.get(qualifier = StringQualifier("io")),
        )
    }

    companion object {
        val instance = WorkspaceOverviewViewModelDefinition()
    }
}
