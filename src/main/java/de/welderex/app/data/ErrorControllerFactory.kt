/*
 * Gives Koin an ErrorController, which takes no dependencies, so invoke ignores the scope and the
 * parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.controller.ErrorController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ErrorControllerFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val errorControllerFactory = ErrorControllerFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Each call returns a new instance.
        return ErrorController()
    }
}
