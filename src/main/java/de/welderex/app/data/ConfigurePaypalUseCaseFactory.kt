/*
 * Wires a ConfigurePaypalUseCase for Koin by resolving its two dependencies from the scope and
 * passing them to the constructor in that order.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.ConfigurePaypalService
import de.welderex.app.data.usecases.profile.ConfigurePaypalUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ConfigurePaypalUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val configurePaypalUseCaseFactory = ConfigurePaypalUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The declared variable type selects which binding scope.get() resolves, and a missing
        // binding makes the lookup throw.
        val graphQlService: ConfigurePaypalService = scope.get()
        val environment: BaseEnvironment = scope.get()

        return ConfigurePaypalUseCase(graphQlService, environment)
    }
}
