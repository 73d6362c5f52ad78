/*
 * Stores strings and booleans in a private SharedPreferences file and wraps every result in
 * Result.Success. Writes commit synchronously. An empty stored string counts as absent. getParsed
 * reads through getString, so a subclass that overrides getString also changes what gets parsed.
 */
package de.welderex.app.data.common

import android.content.Context
import android.content.SharedPreferences

open class DefaultKeyValueStore(private val context: Context) :
    KeyValueStore {
    companion object {
        private const val preferencesName = "io.every.works.common"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    override fun putString2(key: String, value: String): Result<Error, Boolean> {
        val result = preferences.edit().putString(key, value)
        // commit blocks until the write finishes. A failed write comes back as Success(false), not
        // as an Error.
        return Result.Success(result.commit())
    }

    override fun putBoolean2(key: String, value: Boolean): Result<Error, Boolean> {
        val result = preferences.edit().putBoolean(key, value)
        return Result.Success(result.commit())
    }

    override fun getString(key: String, defaultValue: String): Result<Error, String> {
        // Reading with an empty fallback means a missing key and an empty stored value both lead
        // to defaultValue.
        val resultString = preferences.getString(key, "")
        return if (resultString != null && resultString.isNotEmpty()){
            return Result.Success(resultString)
        } else {
            Result.Success(defaultValue)
        }
    }

    /**
     * The parser only ever sees non-empty text, and any exception it throws reaches the caller.
     */
    override fun <T> getParsed(key: String, parser: (String) -> T, defaultValue: T): Result<Error, T> {
        return getString(key, "").branch(
            { it.isNotEmpty() },
            { Result.Success(parser(it)) },
            { Result.Success(defaultValue) }
        )
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Result<Error, Boolean> {
        // Unlike strings, a stored false is returned as it is.
        val resultBoolean = preferences.getBoolean(key, defaultValue)
        return Result.Success(resultBoolean)
    }
}
