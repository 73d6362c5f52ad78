/*
 * Koin definition returning a new CancelVisitUseCase built on the CancelVisitService from the
 * scope; if that service cannot be resolved, invoke throws before constructing anything.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.CancelVisitService
import de.welderex.app.data.usecases.booking.CancelVisitUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CancelVisitDefinition: (Scope, DefinitionParameters) -> Any{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: CancelVisitService = scope.get()
        return CancelVisitUseCase(service)
    }
}
