/*
 * Koin definition that builds ConfigureCreditCardService, passing it the Apollo client resolved by
 * type from the scope; no definition parameters are used.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.ConfigureCreditCardService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfigureCreditCardServiceDefinition : Function2<Scope, DefinitionParameters, ConfigureCreditCardService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfigureCreditCardService {
        return ConfigureCreditCardService(apolloClient = scope.get())
    }
}
