/*
 * Encrypts and decrypts strings with AES-CBC under one key that the constructor derives and keeps
 * in its EncryptionConfiguration. On first run the constructor generates a random master key, salt
 * and IV and stores them Base64-encoded in the "SECURITY" preferences; later runs decode those
 * stored values instead. Either way it then runs PBKDF2 over the master key and salt to get the
 * AES key, builds the IV spec, and only then marks the service initialized. encrypt and decrypt
 * both read that key and IV, so text encrypted by one instance decrypts in a later instance that
 * loads the same stored values.
 */
package de.welderex.app.data.security

import android.content.Context
import android.util.Base64
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import java.nio.charset.Charset
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import de.welderex.app.data.common.trace
import de.welderex.app.data.common.map

class EncryptionService(val context: Context) {
    val configuration = EncryptionConfiguration(context)

    /**
     * Set true only as the last step of init; while it is false, encrypt and decrypt return an
     * EncryptionError instead of reading the lateinit fields.
     */
    private var initialized = false

    init {
        trace(EncryptionService::class.java, "init")
        trace(EncryptionConfiguration::class.java, "load")
        // Load salt, IV, and master key if they exist
        val masterKey = configuration.prefs.getString("l", "")
        val salt = configuration.prefs.getString("lsalt", "")
        val iv = configuration.prefs.getString("liv", "")

        // If the master key does not exist yet, we need to create all parameter. Otherwise we decode the last
        // stored values
        if (masterKey.isNullOrEmpty()) {
            // Only the master key is checked: when it is null or empty, all three values are
            // replaced, even if a salt or IV is already stored.
            trace(EncryptionConfiguration::class.java, "create")
            // If not found, create a new master key, salt and IV
            val secureRandom = SecureRandom()
            // 256 random bytes each for the master key and salt, and 16 for the IV, which is the
            // AES block size that CBC requires.
            val keySource = ByteArray(256)
            secureRandom.nextBytes(keySource)
            val secureRandom2 = SecureRandom()
            val saltBytes = ByteArray(256)
            secureRandom2.nextBytes(saltBytes)
            val secureRandom3 = SecureRandom()
            val ivBytes = ByteArray(16)
            secureRandom3.nextBytes(ivBytes)

            // Set in memory first so the derivation below can use them before the asynchronous
            // apply() has written them to storage.
            configuration.salt = saltBytes
            configuration.iv = ivBytes
            configuration.masterKey = keySource

            trace(EncryptionConfiguration::class.java, "save")
            // NO_WRAP keeps each value on one line, and the else branch decodes with the same
            // flag; 256 bytes become 344 characters.
            val keyString = Base64.encodeToString(keySource, Base64.NO_WRAP)
            val saltString = Base64.encodeToString(saltBytes, Base64.NO_WRAP)
            val ivString = Base64.encodeToString(ivBytes, Base64.NO_WRAP)

            // Save to SharedPreferences
            val editor = configuration.prefs.edit()
            editor.putString("l", keyString)
            editor.putString("lsalt", saltString)
            editor.putString("liv", ivString)
            editor.apply()

        } else {
            // If the key, salt, and IV already exist, decode them
            configuration.masterKey = Base64.decode(masterKey, Base64.NO_WRAP)
            configuration.iv = Base64.decode(iv, Base64.NO_WRAP)
            configuration.salt = Base64.decode(salt, Base64.NO_WRAP)
        }

        // Create a password array from masterKey of type CharArray
        val masterKeyPassword = CharArray(256)
        for (i in configuration.masterKey.indices) {
            masterKeyPassword[i] = configuration.masterKey[i].toInt().toChar()
        }

        // Create the key spec for the secret key
        val pbeKeySpec = PBEKeySpec(masterKeyPassword, configuration.salt, 1324, 256)

        // Generate the final secret key
        val generatedKey = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(pbeKeySpec)
        val tempKey = generatedKey.encoded
        // The raw derived bytes are rewrapped as an "AES" key because Cipher rejects a key whose
        // algorithm is the PBKDF2 one.
        configuration.secretKey = SecretKeySpec(tempKey, "AES")

        configuration.ivSpec = IvParameterSpec(configuration.iv)
        initialized = true
    }

    // Encrypts the data using AES and returns it Base64 encoded
    fun encrypt(dataToEncrypt: String): Result<Error, String> =
        dataToEncrypt
            .toByteArray(Charset.defaultCharset())
            .let {
                // The plaintext bytes come from the platform default charset, the same charset
                // decrypt uses to rebuild the string.
                when (initialized) {
                    false -> Result.Error(Error.EncryptionError(Exception("Fatal: EncryptionService not initialized yet")))
                    true -> {
                        try {
                            // A fresh Cipher is created for each call and initialised with the
                            // stored key and IV. PKCS7 padding rounds the output up to whole
                            // 16-byte blocks, so 5 bytes of text become 16 bytes and then 24
                            // Base64 characters, while 16 bytes become 32.
                            Cipher.getInstance("AES/CBC/PKCS7Padding")
                                .apply {
                                    init(
                                        Cipher.ENCRYPT_MODE,
                                        configuration.secretKey,
                                        configuration.ivSpec)
                                }
                                .let { cipher ->
                                    Result.Success(cipher.doFinal(it))
                                }
                        } catch (e: Exception) {
                            // Any exception from getInstance, init or doFinal is returned as
                            // EncryptionError rather than thrown.
                            Result.Error(Error.EncryptionError(e))
                        }
                    }
                }
            }.map {
                Base64.encodeToString(it, Base64.NO_WRAP)
            }

    // Decrypts the Base64 encoded data using AES
    fun decrypt(encrypted: String): Result<Error, String> =
        Base64.decode(encrypted, Base64.NO_WRAP)
            .let {
                // Reverses encrypt step by step: Base64 decode, AES/CBC decrypt with the same key
                // and IV, then bytes to a default-charset string.
                when (initialized) {
                    false -> Result.Error(Error.EncryptionError(Exception("Fatal: EncryptionService not initialized yet")))
                    true -> {
                        try {
                            Cipher.getInstance("AES/CBC/PKCS7Padding")
                                .apply {
                                    init(
                                        Cipher.DECRYPT_MODE,
                                        configuration.secretKey,
                                        configuration.ivSpec)
                                }
                                .let { cipher ->
                                    Result.Success(cipher.doFinal(it))
                                }
                        } catch (e: Exception) {
                            // Input that is not a whole number of 16-byte blocks, or that fails
                            // the padding check, makes doFinal throw, and the exception ends up
                            // here as EncryptionError.
                            Result.Error(Error.EncryptionError(e))
                        }
                    }
                }
            }.map {
                String(it, Charset.defaultCharset())
            }
}
