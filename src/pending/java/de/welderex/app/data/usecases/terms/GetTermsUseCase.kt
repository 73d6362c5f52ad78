package de.welderex.app.data.usecases.terms

import android.support.v4.media.session.MediaSessionCompat
import de.welderex.app.data.api.queries.GetTermsService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.query.fragment.TermsFragment

class GetTermsUseCase(private val service: GetTermsService, private val repository: TermsRepository) {

    /**
     * Takes no arguments; the service request and the saveTerms lambda both go to N, whose result
     * is returned directly.
     */
    suspend fun execute(): Result<Error, List<TermsFragment>> {
        // Hand the fetched terms on to the repository.
        return MediaSessionCompat.N(service.requestTerms()) { repository.saveTerms(it) }
    }
}
