/*
 * Koin definition that builds CreditCardCheckParamsService from the Apollo client found in the
 * scope; it needs no definition parameters and reads none.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.CreditCardCheckParamsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreditCardCheckParamsServiceDefinition : Function2<Scope, DefinitionParameters, CreditCardCheckParamsService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreditCardCheckParamsService {
        return CreditCardCheckParamsService(apolloClient = scope.get())
    }
}
