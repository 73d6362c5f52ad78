/*
 * Keeps the user's account in memory and in a key-value store as Gson JSON under one key, and
 * reads the store only when the in-memory copy has an empty email. Loads and saves pass store
 * results through flatMap, so the in-memory field changes only after the store call succeeds.
 */
package de.welderex.app.data.repositories

import com.google.gson.Gson
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.models.emptyAccount
import de.welderex.app.data.models.isEmailEmpty
import de.welderex.app.data.common.flatMap

class AccountRepository(
    val store: KeyValueStore,
    private val gson: Gson
) {
    /**
     * Changes only on a successful load or save, or when delete clears it.
     */
    var account: EWAccount = emptyAccount

    fun loadAccount(): Result<Error, EWAccount> = when {
        account.isEmailEmpty().not() -> Result.Success(account)
        else -> {
            // When Gson returns null, the parser falls back to emptyAccount instead of failing.
            store.getParsed("SHARED_PREFS_ACCOUNT_KEY", {
                gson.fromJson(it, EWAccount::class.java)
                    ?: emptyAccount
            }, emptyAccount).flatMap {
                this.account = it
                Result.Success(it)
            }
        }
    }

    fun saveAccount(account: EWAccount): Result<Error, EWAccount> =
        store.putString2("SHARED_PREFS_ACCOUNT_KEY", gson.toJson(account)).flatMap {
            this.account = account
            Result.Success(account)
        }

    /**
     * Forgets the account here and in the store; AccountDeleteMapper turns a failed write into
     * success.
     */
    fun delete(): Result<Error, Boolean> {
        account = emptyAccount
        return store.putString2("SHARED_PREFS_ACCOUNT_KEY", "").let { if (it is Result.Error) AccountDeleteMapper(it.errorValue) else it }
    }

    companion object {

    }
}
