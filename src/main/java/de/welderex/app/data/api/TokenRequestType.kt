/*
 * Names three kinds of token request: client, user and refresh.
 */
package de.welderex.app.data.api

enum class TokenRequestType {
    CLIENT_TOKEN,
    USER_TOKEN,
    REFRESH_TOKEN
}
