package de.welderex.app.data.models

import de.welderex.app.data.api.TokenResponse

data class Token(
  val access_token: String,
  val expires_in: Long,
  val token_type: String,
  val refresh_token: String?
) {

  fun isAccessTokenEmpty(): Boolean {
    return access_token.isEmpty()
  }

}

/**
 * Empty access token makes isAccessTokenEmpty() true, marking absent credentials.
 */
val EMPTY_TOKEN = Token("", 0, "", "")

/**
 * Copies fields one to one; refresh token may stay null.
 */
fun TokenResponse.fromResponse(): Token {
  return Token(
    access_token = accessToken,
    expires_in = expiresIn,
    token_type = tokenType,
    refresh_token = refreshToken
  )
}
