/*
 * Builds an AccessOverviewUserCase for Koin by resolving its four collaborators from the given
 * scope and passing them in constructor order, so each invoke creates a new instance.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.AccessOverviewService
import de.welderex.app.data.controller.ActiveVisitNotifier
import de.welderex.app.data.repositories.ActiveVisitCache
import de.welderex.app.data.usecases.booking.AccessOverviewUserCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccessOverviewDefinition : (Scope, DefinitionParameters) -> Any{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: AccessOverviewService = scope.get()
        val controller: ActiveVisitNotifier = scope.get()
        // AccessOverviewCache has no import, so this type comes from this same package.
        val cache: AccessOverviewCache = scope.get()
        val avc: ActiveVisitCache = scope.get()
        return AccessOverviewUserCase(service, controller, cache, avc)
    }
}
