/*
 * Supplies Koin with an ActiveVisitNotifier through a function of scope and definition parameters,
 * so it fits where a definition is expected.
 */
package de.welderex.app.data

import de.welderex.app.data.controller.ActiveVisitNotifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ActiveVisitNotifierFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val activeVisitNotifierFactory = ActiveVisitNotifierFactory()
    }

    /**
     * Both arguments go unused; each call constructs a new notifier.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return ActiveVisitNotifier()
    }
}
