/*
 * Works out from the stored account and its token whether the user is signed out, signed in, or
 * signed in with a corporate account. It then publishes that status through UserStatusNotifier,
 * and the call returns whatever publish returns.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.map
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.models.isEmailEmpty
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.common.branch
import de.welderex.app.data.common.trace

class CheckUserStatusUseCase(
    private val userStatusNotifier: UserStatusNotifier,
    private val tokenRepository: TokenRepository,
    private val accountRepository: AccountRepository) {

    fun checkUserStatus() =
        trace(CheckUserStatusUseCase::class.java, "checking if currentUserStatus has a stored account....")
            .let {
                // An account with an empty email counts as signed out, and no token is loaded for
                // it; otherwise the token stored under that account's email decides.
                accountRepository.loadAccount()
                    .branch({ it.isEmailEmpty() }, { Result.Success(UserStatus.SIGNED_OUT) }, { account ->
                        tokenRepository
                            .loadToken(account.email)
                            .map { token ->
                                when (token.isAccessTokenEmpty()) {
                                    // An empty access token means signed out whatever the account
                                    // type; only when a token is present does isCorporateAccount
                                    // choose between the two signed-in states.
                                    true -> UserStatus.SIGNED_OUT
                                    false -> when (account.isCorporateAccount) {
                                        true -> UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT
                                        false -> UserStatus.SIGNED_IN
                                    }
                                }
                            }
                    })
                    .flatMap { status ->
                        userStatusNotifier.publish(status)
                    }
            }
}
