/*
 * Saves the token under the account's email through the token repository, then maps the value of a
 * successful save to true so it fits a Boolean result chain.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.map
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.models.Token

class TokenSaveMapper(private val outer: SignInUseCase, private val account: EWAccount) :
    (Token) -> Result<Error, Boolean> {

    override fun invoke(token: Token): Result<Error, Boolean> {
        return outer.tokenRepository.saveToken(account.email, token).map { true }
    }

}
