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

val emptyToken = EMPTY_TOKEN

/**
 * Copies fields one to one; refresh token may stay null.
 */
fun TokenResponse.fromResponse(): Token {
  return Token(
    access_token = access_token,
    expires_in = expires_in,
    token_type = token_type,
    refresh_token = refresh_token
  )
}
