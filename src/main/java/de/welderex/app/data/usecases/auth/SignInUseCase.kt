/*
 * Runs sign-in as a chain of Result steps that stops at the first Error. signIn requests a token
 * with the client info and passes it through the mapper objects. saveAccount then runs the me
 * query, hands the response to RunResponseMapper, loads the account and stores the token for it.
 * Only errors inside saveAccount trigger RollbackHandler; a failure before that returns without a
 * rollback.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.BaseEnvironment
import de.welderex.app.data.api.AuthRestApiService
import de.welderex.app.data.api.queries.MeService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.map
import de.welderex.app.data.common.suspendFlatMap
import de.welderex.app.data.controller.ActiveVisitNotifier
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.Credentials
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.models.Token
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.repositories.ServicePinRepository
import de.welderex.app.data.repositories.TokenRepository

/**
 * Signs in with e-mail and password: requests the user token, keeps it in memory for the me
 * query, stores what that query returns and then the token under the account's e-mail. A failure
 * after the token was received rolls the stored state back.
 */
class SignInUseCase(
    val userStatusRepository: UserStatusNotifier,
    val meService: MeService,
    val tokenRepository: TokenRepository,
    val accountRepository: AccountRepository,
    val environment: BaseEnvironment,
    val profileRepository: ProfileRepository,
    val servicePinRepository: ServicePinRepository,
    val visitRepository: ActiveVisitNotifier,
    val authRestApiService: AuthRestApiService
) {

    /**
     * The final map turns the pair of account and token into a SignInResult through
     * SignInSuccessMapper.
     */
    suspend fun signIn(credentials: Credentials): Result<Error, SignInResult> =
        authRestApiService.requestToken(credentials, environment.getClientInfo())
            .map(DownloadTokenMapper)
            .flatMap(GetTokenMapper(this))
            .suspendFlatMap { token -> saveAccount(token) }
            .map(SignInSuccessMapper(this))

    private suspend fun saveAccount(token: Token): Result<Error, Pair<EWAccount, Token>> {
        val saved = meService.fetchMe()
            .flatMap(RunResponseMapper(this))
            .flatMap { accountRepository.loadAccount() }
            .flatMap { account -> TokenSaveMapper(this, account)(token).map { Pair(account, token) } }
        // Rollback runs for an error from any of the four steps, including the token save, and the
        // original error is still returned.
        if (saved is Result.Error) {
            RollbackHandler(this)(saved.errorValue)
        }
        return saved
    }
}
