package de.welderex.app.data.models

/**
 * The app's OAuth2 client, sent with every token request, and the version it reports.
 */
data class ClientInfo(
    val clientId: String,
    val clientSecret: String,
    val version: String
)
