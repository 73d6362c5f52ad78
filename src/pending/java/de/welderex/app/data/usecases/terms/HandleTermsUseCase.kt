package de.welderex.app.data.usecases.terms

import android.support.v4.media.session.MediaSessionCompat
import de.welderex.app.data.api.mutations.AcceptCurrentTermsService
import de.welderex.app.data.api.mutations.RejectCurrentTermsService
import de.welderex.app.data.api.mutations.SeenCurrentTermsService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.repositories.AccountRepository

class HandleTermsUseCase(
    private val rejectService: RejectCurrentTermsService,
    private val acceptService: AcceptCurrentTermsService,
    private val seenService: SeenCurrentTermsService,
    private val accountRepository: AccountRepository,
) {
    /**
     * The three methods each take a terms document id, and their lambdas yield only true, never
     * false.
     */
    suspend fun accept(termsDocumentId: String): Result<Error, Boolean> {
        // Save the returned account, then report success.
        return MediaSessionCompat.A0(
            MediaSessionCompat.N(acceptService.acceptCurrentTermsForAccount(termsDocumentId)) {
                accountRepository.saveAccount(it)
            }
        ) { true }
    }

    /**
     * Unlike accept and markSeen, this passes nothing to accountRepository, so the stored account
     * is left untouched.
     */
    suspend fun reject(termsDocumentId: String): Result<Error, Boolean> {
        return MediaSessionCompat.A0(rejectService.rejectCurrentTerms(termsDocumentId)) { true }
    }

    suspend fun markSeen(termsDocumentId: String): Result<Error, Boolean> {
        // Save the returned account, then report success.
        return MediaSessionCompat.A0(
            MediaSessionCompat.N(seenService.markCurrentTermsSeen(termsDocumentId)) {
                accountRepository.saveAccount(it)
            }
        ) { true }
    }
}
