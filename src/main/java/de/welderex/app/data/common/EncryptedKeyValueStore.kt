/*
 * Encrypts strings before they reach the parent's preferences and decrypts them when read.
 * Booleans are stored unencrypted.
 */
package de.welderex.app.data.common

import android.content.Context

import de.welderex.app.data.security.EncryptionService

class EncryptedKeyValueStore(private val encryptionService: EncryptionService, context: Context) : DefaultKeyValueStore(context) {
    override fun putString2(key: String, value: String): Result<Error, Boolean> {
        // The parent write only runs with the encrypted text produced by a successful encryption.
        return encryptionService.encrypt(value).flatMap {
            super.putString2(key, it)
        }
    }

    override fun getString(key: String, defaultValue: String): Result<Error, String> {
        // An empty stored value returns defaultValue without calling decrypt.
        return super.getString(key, "").branch(
            { it.isNotEmpty() },
            { encryptionService.decrypt(it) },
            { Result.Success(defaultValue) }
        )
    }
}
