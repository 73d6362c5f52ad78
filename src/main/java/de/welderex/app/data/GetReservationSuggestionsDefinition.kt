/*
 * Koin definition that resolves a GetReservationSuggestionsService from the scope and returns a
 * new GetReservationSuggestionsUseCase from the meetingroom use cases, built on that service.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetReservationSuggestionsService
import de.welderex.app.data.usecases.meetingroom.GetReservationSuggestionsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetReservationSuggestionsDefinition: (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {

        val service: GetReservationSuggestionsService = scope.get()

        return GetReservationSuggestionsUseCase(
            service
        )
    }
}
