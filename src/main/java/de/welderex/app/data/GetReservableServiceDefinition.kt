/*
 * Koin definition that builds GetReservableService, handing it the Apollo client resolved by type
 * from the scope; definition parameters are ignored.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetReservableService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetReservableServiceDefinition : Function2<Scope, DefinitionParameters, GetReservableService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetReservableService {
        return GetReservableService(apolloClient = scope.get())
    }
}
