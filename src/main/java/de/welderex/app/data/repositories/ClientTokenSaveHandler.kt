/*
 * Runs after a successful store write: it caches the saved token in the repository and returns it,
 * ignoring the write's Boolean flag.
 */
package de.welderex.app.data.repositories

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.Token

internal class ClientTokenSaveHandler(
    private val repository: ClientTokenRepository,
    private val token: Token
) : (Boolean) -> Result<Error, Token> {
    override fun invoke(saved: Boolean): Result<Error, Token> =
        Result.Success(token).also {
            repository.token = token
        }
}
