/*
 * Declares key-value storage whose writes and reads all return Result with Error on failure; each
 * read takes a default value.
 */
package de.welderex.app.data.common

interface KeyValueStore {

    fun putString2(key: String, value: String): Result<Error, Boolean>
    fun putBoolean2(key: String, value: Boolean): Result<Error, Boolean>

    fun getString(key: String, default: String): Result<Error, String>
    fun <T> getParsed(key: String, parser: (String) -> T, default: T): Result<Error, T>
    fun getBoolean(key: String, default: Boolean): Result<Error, Boolean>

}
