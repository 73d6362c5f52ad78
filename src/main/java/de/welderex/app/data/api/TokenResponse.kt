/*
 * Token reply fields; all are mutable and only refresh_token is nullable.
 */
package de.welderex.app.data.api

data class TokenResponse(
    var access_token: String,
    var expires_in: Long,
    var token_type: String,
    var refresh_token: String?
)
