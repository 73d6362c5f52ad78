/*
 * Constructs a GetHomeDataUseCase for Koin from the GetHomeDataService resolved out of the scope,
 * with no other dependencies.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetHomeDataService
import de.welderex.app.data.usecases.home.GetHomeDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class GetHomeDataUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val getHomeDataUseCaseFactory = GetHomeDataUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val graphQlService: GetHomeDataService = scope.get()

        // Callers see only Any here, so the concrete type comes from how the definition is
        // registered.
        return GetHomeDataUseCase(graphQlService)
    }
}
