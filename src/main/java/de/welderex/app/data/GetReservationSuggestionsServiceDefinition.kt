/*
 * Koin definition that builds GetReservationSuggestionsService with the Apollo client looked up in
 * the scope by its type; it reads no definition parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetReservationSuggestionsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetReservationSuggestionsServiceDefinition : Function2<Scope, DefinitionParameters, GetReservationSuggestionsService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetReservationSuggestionsService {
        return GetReservationSuggestionsService(apolloClient = scope.get())
    }
}
