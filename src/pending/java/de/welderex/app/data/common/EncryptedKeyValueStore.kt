package de.welderex.app.data.common

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

import de.welderex.app.data.security.EncryptionService

/**
 * Only strings are encrypted; booleans go through the inherited store as plain values. The
 * inherited getParsed calls this getString, so it parses decrypted text.
 */
class EncryptedKeyValueStore(private val encryptionService: EncryptionService, context: Context) : DefaultKeyValueStore(context) {
    override fun putString2(key: String, value: String): Result<Error, Boolean> {
        return MediaSessionCompat.N(
            encryptionService.encrypt(value)
        ) {
            // The encrypted text is stored under the original key.
            super.putString2(key, it)
        }
    }

    override fun getString(key: String, defaultValue: String): Result<Error, String> {
        return MediaSessionCompat.j0(
            super.getString(key, ""),
            { it.isNotEmpty() },
            { encryptionService.decrypt(it) },
            ""
        )
    }
}
