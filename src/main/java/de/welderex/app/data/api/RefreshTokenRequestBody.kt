/*
 * Holds the four snake_case fields of a refresh-token request body.
 */
package de.welderex.app.data.api

data class RefreshTokenRequestBody(
    val client_id: String,
    val client_secret: String,
    val refresh_token: String,
    val grant_type: String
)
