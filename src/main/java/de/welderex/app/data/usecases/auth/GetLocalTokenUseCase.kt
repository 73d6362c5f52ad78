package de.welderex.app.data.usecases.auth

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.branch
import de.welderex.app.data.common.log
import de.welderex.app.data.common.map
import de.welderex.app.data.models.EMPTY_TOKEN
import de.welderex.app.data.models.Token
import de.welderex.app.data.models.isEmailEmpty
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ClientTokenRepository
import de.welderex.app.data.repositories.TokenRepository

class GetLocalTokenUseCase (
    private val accountRepository: AccountRepository,
    private val clientTokenRepository: ClientTokenRepository,
    private val tokenRepository: TokenRepository
) {


    /**
     * If loadOnlyClient flag is active:
     * 1. loads client token from memory (clientTokenRepository.token) if available
     * 2. else loads client token from store (clientTokenRepository.store)
     * 3. Extracts access token
     *
     * Else first tries the currentUserStatus token and falls back to the client token
     * when its access token is empty
     */
    fun getLocalToken(loadOnlyClient: Boolean): Result<Error, String> {
        // The client-only path never consults the user token, and an error from the client
        // repository is returned unchanged.
        if (loadOnlyClient) {
            return loadClientToken().map { it.accessToken }
        }

        log(GetLocalTokenUseCase::class.java, "trying currentUserStatus token....")
        val localToken = when {
            // The in-memory token wins whenever its access token is non-empty. Otherwise the token
            // is read from the store under the account's email.
            !tokenRepository.cachedToken.isAccessTokenEmpty() -> tokenRepository.currentToken()
            else -> accountRepository.loadAccount().branch({ account -> account.isEmailEmpty() }, { Result.Success(EMPTY_TOKEN) }) {
                tokenRepository.loadToken(it.email)
            }
        }

        // Errors from account or token loading are returned as they are. The client token is a
        // fallback only for a successful result whose access token is empty.
        val token = when (localToken) {
            is Result.Error -> localToken
            is Result.Success -> if (localToken.successValue.isAccessTokenEmpty()) loadClientToken() else Result.Success(localToken.successValue)
        }
        return token.map { it.accessToken }
    }

    /**
     * 1. loads client token from memory (clientTokenRepository.token) if available
     * 2. else loads client token from store (clientTokenRepository.store)
     *  returns the whole client token object
     */
    private fun loadClientToken(): Result<Error, Token> {
        log(GetLocalTokenUseCase::class.java, "trying client token....")
        return clientTokenRepository.get()
    }
}
