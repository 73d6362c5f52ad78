/*
 * Builds a HandleTermsUseCase for Koin by resolving three terms mutation services, for reject,
 * accept and seen, plus the AccountRepository, then passing all four to the constructor.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.AcceptCurrentTermsService
import de.welderex.app.data.api.mutations.RejectCurrentTermsService
import de.welderex.app.data.api.mutations.SeenCurrentTermsService
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.usecases.terms.HandleTermsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HandleTermsUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val handleTermsUseCaseFactory = HandleTermsUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Each lookup is keyed by its declared type, so the three services need separate bindings.
        val rejectService: RejectCurrentTermsService = scope.get()
        val acceptService: AcceptCurrentTermsService = scope.get()
        val seenTermsService: SeenCurrentTermsService = scope.get()
        val accountRepository: AccountRepository = scope.get()

        // The arguments follow the order reject, accept, seen, repository.
        return HandleTermsUseCase(rejectService, acceptService, seenTermsService, accountRepository)
    }
}
