/*
 * Produces a GetFlexibleTimePackagesUseCase for Koin by fetching the
 * GetFlexibleTimePackagesService from the scope and injecting it through the constructor.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetFlexibleTimePackagesService
import de.welderex.app.data.usecases.timepackages.GetFlexibleTimePackagesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class GetFlexibleTimePackagesUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val getFlexibleTimePackagesUseCaseFactory = GetFlexibleTimePackagesUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // If no GetFlexibleTimePackagesService is bound where this scope can see it, the lookup
        // throws and the use case is never built.
        val graphQlService: GetFlexibleTimePackagesService = scope.get()

        return GetFlexibleTimePackagesUseCase(graphQlService)
    }
}
