/*
 * Holds the master key, salt and IV, plus the AES key and IV spec derived from them; all stay
 * unset until EncryptionService's init fills them.
 */
package de.welderex.app.data.security

import android.content.Context
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptionConfiguration(val context: Context) {
    val prefs = context.getSharedPreferences("SECURITY", Context.MODE_PRIVATE)

    lateinit var masterKey: ByteArray
    lateinit var salt: ByteArray
    lateinit var iv: ByteArray

    // those setting are computational dependent on the master key and salt so we do store it for later
    lateinit var secretKey: SecretKeySpec
    lateinit var ivSpec: IvParameterSpec

    companion object
}
