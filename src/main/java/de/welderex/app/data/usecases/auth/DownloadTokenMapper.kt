/*
 * Function object that turns a TokenResponse into a Token by delegating to the fromResponse
 * extension.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.api.TokenResponse
import de.welderex.app.data.models.Token
import de.welderex.app.data.models.fromResponse

object DownloadTokenMapper : (TokenResponse) -> Token {
    override fun invoke(tokenResponse: TokenResponse): Token {
        return tokenResponse.fromResponse()
    }
}
