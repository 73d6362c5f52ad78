/*
 * Fetches the current user's data from the server and spreads it over several local stores. A
 * failed fetch is handed back as it is. On success the saves are chained with flatMap in a fixed
 * order: profile, service pin, account, token, then terms. The account step's result supplies the
 * email that keys the token step.
 */
package de.welderex.app.data.usecases.profile

import de.welderex.app.data.api.queries.MeResponse
import de.welderex.app.data.api.queries.MeService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.controller.ActiveVisitNotifier
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.repositories.ServicePinRepository
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.map

class RefreshProfileUseCase(
    private val meService: MeService,
    private val tokenRepository: TokenRepository,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val servicePinRepository: ServicePinRepository,
    private val activeVisitNotifier: ActiveVisitNotifier,
    private val termsRepository: TermsRepository
) {
    suspend fun run(): Result<Error, MeResponse> {

        val meResponse = meService.fetchMe()

        // Persists profile, service pin, account, token and terms from the response, then yields the response itself
        return meResponse
            .flatMap { response ->
                activeVisitNotifier.updateActiveVisits(response.activeVisits)
                // The active-visit update is called before this chain, and its outcome is not part
                // of the returned Result.
                profileRepository.saveProfile(response.profile)
                    .flatMap { servicePinRepository.savePin(response.servicePin) }
                    .flatMap {
                        // The account is built only from top-level response fields. The value
                        // saveAccount yields becomes the account in the next step.
                        accountRepository.saveAccount(
                            EWAccount(
                                email = response.email,
                                id = response.id,
                                emailConfirmedAt = response.emailConfirmedAt,
                                unconfirmedEmail = response.unconfirmedEmail,
                                termsDocumentAcceptedVersion = response.termsDocumentAcceptedVersion,
                                termsDocumentSeenVersion = response.termsDocumentSeenVersion,
                                isCorporateAccount = response.isCorporateAccount ,
                                paymentMethodType =  response.paymentMethodType
                            )
                        )
                    }
                    .flatMap { account ->
                        tokenRepository.loadToken(account.email).flatMap {
                            // The token already stored under the account's email is loaded and
                            // written back under that same email. Which email is used therefore
                            // depends on what saveAccount returned.
                            tokenRepository.saveToken(account.email, it)
                        }
                    }
                    .flatMap {
                        // Terms are saved last. The following map replaces whatever this save
                        // yields with the fetched response, so callers get the MeResponse rather
                        // than a repository value.
                        termsRepository.saveTerms(response.terms)
                    }
                    .map { response }
            }
    }
}
