/*
 * Koin definition returning a new GetReservableUseCase that wraps the GetReservableService
 * resolved from the scope each time invoke is called.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetReservableService
import de.welderex.app.data.usecases.booking.GetReservableUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetReservableDefinition: (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: GetReservableService = scope.get()
        return GetReservableUseCase(service)
    }
}
