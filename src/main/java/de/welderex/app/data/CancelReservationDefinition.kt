/*
 * Koin definition that resolves a CancelReservationService from the scope and returns a new
 * CancelReservationUseCase around it each time invoke runs.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.CancelReservationService
import de.welderex.app.data.usecases.booking.CancelReservationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CancelReservationDefinition: (Scope, DefinitionParameters) -> Any{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: CancelReservationService = scope.get()
        return CancelReservationUseCase(service)
    }
}
