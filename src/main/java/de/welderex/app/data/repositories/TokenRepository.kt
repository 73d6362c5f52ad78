/*
 * Keeps an email account's bearer access token, refresh token and expiry in Android's
 * AccountManager, with both token strings passed through EncryptionService on save and load. A
 * single in-memory cachedToken sits in front of that store: loadToken returns it while its access
 * token is non-empty and otherwise reads, decrypts and caches the stored values, and saveToken
 * writes the account and then caches the token. currentToken only reads the cache, so it needs an
 * earlier successful load or save. delete passes the found account to DeleteAccountFunction, which
 * also resets the cache.
 */
package de.welderex.app.data.repositories

import android.accounts.Account
import android.accounts.AccountManager
import de.welderex.app.data.BaseEnvironment
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.map
import de.welderex.app.data.models.EMPTY_TOKEN
import de.welderex.app.data.models.Token
import de.welderex.app.data.security.EncryptionService
import de.welderex.app.data.common.logDebug

class TokenRepository constructor(
        val accountManager: AccountManager,
        val encryptionService: EncryptionService,
        val environment: BaseEnvironment) {

    /**
     * Also reset to EMPTY_TOKEN by DeleteAccountFunction; whether it counts as filled is decided
     * by isAccessTokenEmpty.
     */
    var cachedToken: Token = EMPTY_TOKEN

    fun loadToken(email: String): Result<Error, Token> {
        if (!cachedToken.isAccessTokenEmpty()) {
            return Result.Success(cachedToken)
        }

        return findAccount(email)
                .flatMap { account ->
                    try {
                        // The stored value is the encrypted string written by saveToken, so it is
                        // decrypted below before use.
                        val encryptedAccessToken = accountManager.blockingGetAuthToken(account, "bearer", true)
                        val encryptedRefreshToken = accountManager.getUserData(account, "de.de.welderex.profile.key.refresh")

                        val expiresIn = accountManager.getUserData(account, "de.de.welderex.profile.ket.expiration")

                        // Expiry is kept as a decimal string, for example "3600" becomes 3600L;
                        // text that does not parse as a Long gives an error before any decryption.
                        expiresIn.toLongOrNull()?.let {
                            encryptionService.decrypt(encryptedAccessToken)
                                    .flatMap { accessToken ->
                                        encryptionService.decrypt(encryptedRefreshToken)
                                                .map { refreshToken ->
                                                    Token(accessToken, it, "bearer", refreshToken)
                                                }
                                    }
                        } ?: Result.Error(Error.GeneralError(Exception("couldn't read expires $expiresIn as Long")))

                    } catch (e: Exception) {
                        // Exceptions from AccountManager or from decryption become a GeneralError,
                        // and the cache stays unchanged.
                        Result.Error(Error.GeneralError(e))
                    }
                }
                .flatMap {
                    // Reached only when every step succeeded, so a failed load never overwrites
                    // the cache.
                    cachedToken = it
                    Result.Success(cachedToken)
                }
    }

    private fun findAccount(email: String): Result<Error, Account> {
        // Searches only accounts of the environment's type; if several names equal the email, the
        // first match is used.
        val accountOptional = accountManager.getAccountsByType(environment.accountType())
                .find { account -> account.name == email }

        return if (accountOptional != null) Result.Success(accountOptional) else
            Result.Error(Error.GeneralError(Exception("account with $email not found in AccountManager")))
    }

    fun currentToken(): Result<Error, Token> {
        return if (cachedToken.isAccessTokenEmpty())
            Result.Error(Error.GeneralError(Exception("called token from cache but cache was empty...should never happen")))
        else
            Result.Success(cachedToken)
    }

    fun saveToken(email: String, token: Token): Result<Error, Token> {

        logDebug(TokenRepository::class.java, "saving account $email to account manager")
        val account = Account(email, environment.accountType())
        // Empty password and no user data; the return value is ignored, so an account that already
        // exists is still found by findAccount below.
        accountManager.addAccountExplicitly(account, "", null)

        return findAccount(email)
                .flatMap { savedAccount ->
                    logDebug(TokenRepository::class.java, "saving auth token to account manager")
                    encryptionService.encrypt(token.accessToken)
                            .map {
                                accountManager.setAuthToken(savedAccount, "bearer", it)
                                // The mapped value is dropped by the next flatMap; only whether
                                // encryption succeeded matters here.
                                EMPTY_TOKEN
                            }
                            .flatMap {
                                logDebug(TokenRepository::class.java, "saving expiration date ${token.expiresIn} to account manager")
                                accountManager.setUserData(savedAccount, "de.de.welderex.profile.ket.expiration", token.expiresIn.toString())
                                // The refresh token is force-unwrapped, so a token without one
                                // throws here instead of giving an Error result.
                                encryptionService.encrypt(token.refreshToken!!)
                                        .map {
                                            accountManager.setUserData(savedAccount, "de.de.welderex.profile.key.refresh", it)
                                            EMPTY_TOKEN
                                        }
                                        .flatMap { Result.Success(token) }
                            }
                }
                .flatMap {
                    // The cache gets the caller's token only after both encrypted values and the
                    // expiry were written.
                    cachedToken = it
                    Result.Success(cachedToken)
                }
    }

    /**
     * Removes the email's account, and with it its tokens, from AccountManager.
     */
    fun delete(email: String): Result<Error, Boolean> = findAccount(email).flatMap(DeleteAccountFunction(this))

    companion object {}
}
