/*
 * Stores the given token as the cached token on the sign-in use case's token repository, then
 * returns that same token wrapped in Result.Success.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.Token

class GetTokenMapper(private val useCase: SignInUseCase) : (Token) -> Result<Error, Token> {

    override fun invoke(token: Token): Result<Error, Token> {
        useCase.tokenRepository.cachedToken = token
        return Result.Success(token)
    }

}
