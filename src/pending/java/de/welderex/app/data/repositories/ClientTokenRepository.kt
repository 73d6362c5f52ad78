package de.welderex.app.data.repositories

import com.google.gson.Gson
import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.models.EMPTY_TOKEN
import de.welderex.app.data.models.Token

class ClientTokenRepository(
    private val store: KeyValueStore,
    val gson: Gson
) {
    /**
     * Starts as EMPTY_TOKEN; the load and save handlers overwrite it directly.
     */
    var token: Token = EMPTY_TOKEN

    companion object {

    }
}
