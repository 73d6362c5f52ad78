/*
 * Koin definition that supplies Dispatchers.IO as the CoroutineDispatcher, ignoring scope and
 * parameters, so every call returns the same shared IO dispatcher.
 */
package de.welderex.app.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DispatcherDefinition : Function2<Scope, DefinitionParameters, CoroutineDispatcher> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoroutineDispatcher = Dispatchers.IO
}
