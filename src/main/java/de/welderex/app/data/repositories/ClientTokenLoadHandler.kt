/*
 * Caches the token read from the store in the repository and returns it unchanged as a success.
 */
package de.welderex.app.data.repositories

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.Token

internal class ClientTokenLoadHandler(
    private val repository: ClientTokenRepository
) : (Token) -> Result<Error, Token> {
    override fun invoke(token: Token): Result<Error, Token> =
        Result.Success(token).also {
            repository.token = token
        }
}
