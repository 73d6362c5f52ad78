/*
 * Koin definition that builds CancelReservationService around the Apollo client resolved from the
 * scope by its type; the definition parameters are not read.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.CancelReservationService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancelReservationServiceDefinition : Function2<Scope, DefinitionParameters, CancelReservationService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CancelReservationService {
        return CancelReservationService(apolloClient = scope.get())
    }
}
