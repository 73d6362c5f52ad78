/*
 * Requests the current terms from the query service and passes them to the terms repository,
 * returning the repository's outcome to the caller.
 */
package de.welderex.app.data.usecases.terms

import de.welderex.app.data.api.queries.GetTermsService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.query.fragment.TermsFragment
import de.welderex.app.data.common.flatMap

class GetTermsUseCase(private val service: GetTermsService, private val repository: TermsRepository) {

    /**
     * The caller gets whatever saveTerms returns, not the raw fetched list, so a failed save
     * surfaces here as the error.
     */
    suspend fun execute(): Result<Error, List<TermsFragment>> {
        // Hand the fetched terms on to the repository.
        return service.requestTerms().flatMap { repository.saveTerms(it) }
    }
}
