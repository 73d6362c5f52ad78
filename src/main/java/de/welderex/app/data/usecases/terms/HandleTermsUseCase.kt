/*
 * Sends accept, reject and seen mutations for a terms document and reduces each outcome to a
 * Boolean result. Accept and seen both return an account, which is saved to the account repository
 * before success is reported. Reject stores nothing.
 */
package de.welderex.app.data.usecases.terms

import de.welderex.app.data.api.mutations.AcceptCurrentTermsService
import de.welderex.app.data.api.mutations.RejectCurrentTermsService
import de.welderex.app.data.api.mutations.SeenCurrentTermsService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.map

class HandleTermsUseCase(
    private val rejectService: RejectCurrentTermsService,
    private val acceptService: AcceptCurrentTermsService,
    private val seenService: SeenCurrentTermsService,
    private val accountRepository: AccountRepository,
) {
    suspend fun accept(termsDocumentId: String): Result<Error, Boolean> {
        // Save the returned account, then report success.
        return acceptService.acceptCurrentTermsForAccount(termsDocumentId).flatMap {
                // Because this step is chained with flatMap, a failure while saving the account
                // becomes this method's error instead of true.
                accountRepository.saveAccount(it)
            }.map { true }
    }

    suspend fun reject(termsDocumentId: String): Result<Error, Boolean> {
        // Unlike accept and markSeen, the service's returned value is discarded without touching
        // the account repository.
        return rejectService.rejectCurrentTerms(termsDocumentId).map { true }
    }

    suspend fun markSeen(termsDocumentId: String): Result<Error, Boolean> {
        // Save the returned account, then report success.
        return seenService.markCurrentTermsSeen(termsDocumentId).flatMap {
                accountRepository.saveAccount(it)
            }.map { true }
    }
}
