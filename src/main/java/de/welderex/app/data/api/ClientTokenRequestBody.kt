/*
 * Holds the client id, secret and grant type for a token request body.
 */
package de.welderex.app.data.api

data class ClientTokenRequestBody(
	val client_id: String,
	val client_secret: String,
	val grant_type: String
)
