/*
 * Koin definition that builds a GetLastVisitUseCase on top of the scope's GetPastVisitsService; no
 * separate last-visit service is resolved.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetPastVisitsService
import de.welderex.app.data.usecases.booking.GetLastVisitUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetLastVisitDefinition: (Scope, DefinitionParameters) -> Any{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: GetPastVisitsService = scope.get()

        return GetLastVisitUseCase(service)

    }
}
