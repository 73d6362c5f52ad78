/*
 * Holds an access token with expiry, type and optional refresh token, plus an empty constant and
 * converters from TokenResponse.
 */
package de.welderex.app.data.models

import de.welderex.app.data.api.TokenResponse

data class Token(
  val accessToken: String,
  val expiresIn: Long,
  val tokenType: String,
  val refreshToken: String?
) {

  fun isAccessTokenEmpty(): Boolean {
    return accessToken.isEmpty()
  }

}

/**
 * All-empty token with zero expiry; isAccessTokenEmpty is true for it.
 */
val EMPTY_TOKEN = Token("", 0, "", "")

val emptyToken = EMPTY_TOKEN

fun TokenResponse.fromResponse(): Token {
  return Token(
    accessToken = access_token,
    expiresIn = expires_in,
    tokenType = token_type,
    refreshToken = refresh_token
  )
}

@JvmName("fromTokenResponse")
fun fromResponse(response: TokenResponse): Token = response.fromResponse()
