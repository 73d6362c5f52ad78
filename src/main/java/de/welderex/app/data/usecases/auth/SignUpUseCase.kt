/*
 * Registers a new account and then sets up the local session for it. The account-creation response
 * is kept as `response` in the outer lambda. The chain then saves an account built from it,
 * requests a token with the same credentials and saves that token under the email, and stores the
 * service pin and the profile from that response. Each step is chained through flatMap on the
 * previous Result. The user status is set to SIGNED_IN only after all of these steps, and the
 * chain ends in true.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.BaseEnvironment
import de.welderex.app.data.api.AuthRestApiService
import de.welderex.app.data.api.TokenResponse
import de.welderex.app.data.api.mutations.CreateAccountService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.log
import de.welderex.app.data.common.map
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.Credentials
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.models.Profile
import de.welderex.app.data.models.Token
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.models.fromResponse
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.repositories.ServicePinRepository
import de.welderex.app.data.repositories.TokenRepository

class SignUpUseCase(
    private val userStatusNotifier: UserStatusNotifier,
    private val createAccountService: CreateAccountService,
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val tokenRepository: TokenRepository,
    private val environment: BaseEnvironment,
    private val authRestApiService: AuthRestApiService,
    private val servicePinRepository: ServicePinRepository
) {

    /**
     * Function object handed to map, so the token response is turned into a Token through
     * fromResponse.
     */
    private object DownloadTokenMapper : (TokenResponse) -> Token {
        override fun invoke(tokenResponse: TokenResponse): Token {
            return fromResponse(
                response = tokenResponse
            )
        }
    }

    suspend fun signUp(credentials: Credentials, profile: Profile): Result<Error, Boolean> {
        return createAccountService.createAccount(credentials, profile).flatMap {
            // Captured under its own name because the nested lambdas below rebind `it`, and later
            // steps still need servicePin and profile from this response.
            val response = it
            log(SignUpUseCase::class.java, "account was created ${it.toString()}")
            // The stored account has an empty unconfirmedEmail and isCorporateAccount set to
            // false, instead of values taken from the response.
            EWAccount(
                email = response.email,
                id = response.id,
                emailConfirmedAt = response.emailConfirmedAt,
                termsDocumentAcceptedVersion = response.termsDocumentAcceptedVersion,
                unconfirmedEmail = "",
                isCorporateAccount = false,
                termsDocumentSeenVersion = response.termsDocumentSeenVersion,
                paymentMethodType = response.paymentMethodType
            ).let {
                accountRepository.saveAccount(
                    account = it
                )
            }.flatMap{
                log(this::class.java, "account was saved")
                val clientInfo = environment.getClientInfo()
                // Requests the session token with the same credentials used for sign-up, plus the
                // client info from the environment.
                authRestApiService.requestToken(
                    creds = credentials,
                    clientInfo = clientInfo
                ).map(DownloadTokenMapper)

            }.flatMap {token ->
                tokenRepository.saveToken(credentials.email, token)
            }.flatMap {
                // Uses the outer `response`, not the token-save result passed into this lambda.
                servicePinRepository.savePin(response.servicePin)
            }.flatMap {
                profileRepository.saveProfile(response.profile)
            }.map {
                // Runs only once the chain reaches this final map.
                userStatusNotifier.updateStatus(UserStatus.SIGNED_IN)
                true
            }
        }

    }

}
