/*
 * Ignores its Token argument and returns SignInResult.ERROR for every input.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.models.Token

object ErrorResultMapper : (Token) -> SignInResult {

    override fun invoke(token: Token) = SignInResult.ERROR

}
