/*
 * Supplies Koin with a new UserStatusNotifier each time invoke runs, without reading the scope or
 * the definition parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.controller.UserStatusNotifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class UserStatusNotifierFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        /**
         * Shared instance for module wiring.
         */
        val userStatusNotifierFactory = UserStatusNotifierFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return UserStatusNotifier()
    }
}
