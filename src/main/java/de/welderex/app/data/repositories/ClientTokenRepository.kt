/*
 * Keeps the client token in memory and in a key-value store as JSON. Parsing, loading and saving
 * are split into handler classes that write back into the token field.
 */
package de.welderex.app.data.repositories

import com.google.gson.Gson
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.models.EMPTY_TOKEN
import de.welderex.app.data.models.Token

class ClientTokenRepository(
    private val store: KeyValueStore,
    val gson: Gson
) {
    var token: Token = EMPTY_TOKEN

    /**
     * The token in memory, else the stored one (EMPTY_TOKEN when none is stored).
     */
    fun get(): Result<Error, Token> =
        if (!token.isAccessTokenEmpty()) Result.Success(token)
        else store.getParsed(CLIENT_TOKEN_KEY, ClientTokenParser(this), EMPTY_TOKEN).flatMap(ClientTokenLoadHandler(this))

    /**
     * The handler updates the token field only after putString2 succeeds and ignores its Boolean
     * result.
     */
    fun save(token: Token): Result<Error, Token> =
        store.putString2(CLIENT_TOKEN_KEY, gson.toJson(token)).flatMap(ClientTokenSaveHandler(this, token))

    companion object {
        private const val CLIENT_TOKEN_KEY = "SHARED_PREFS_CLIENT_TOKEN_KEY"
    }
}
