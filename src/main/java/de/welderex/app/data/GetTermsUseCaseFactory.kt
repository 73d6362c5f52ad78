/*
 * Assembles a GetTermsUseCase for Koin from a GetTermsService and a TermsRepository, both resolved
 * from the scope before construction.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetTermsService
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.usecases.terms.GetTermsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class GetTermsUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val getTermsUseCaseFactory = GetTermsUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val graphQlService: GetTermsService = scope.get()
        // Both lookups run before construction, so a missing repository binding fails invoke even
        // when the service resolved.
        val repository: TermsRepository = scope.get()

        return GetTermsUseCase(graphQlService, repository)
    }
}
