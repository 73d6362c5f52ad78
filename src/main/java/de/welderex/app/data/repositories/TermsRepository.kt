/*
 * Caches the terms list in memory and in a key-value store as JSON, and picks the terms that apply
 * to the account. getCurrentValidTerms loads the account, then the terms, and passes both as a
 * pair to CurrentValidTermsSelector.
 */
package de.welderex.app.data.repositories

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.common.Result
import de.welderex.app.query.fragment.TermsFragment
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.map
import de.welderex.app.data.common.zipWith

class TermsRepository(
    private val accountRepository: AccountRepository,
    private val store: KeyValueStore,
    private val gson: Gson
) {
    private var terms = emptyList<TermsFragment>()

    fun loadTerms(): Result<Error, List<TermsFragment>> = when {
        // An empty list counts as not loaded, so it causes a store read on every call.
        terms.isNotEmpty() -> Result.Success(terms)
        else -> {
            // TypeToken keeps the List element type for Gson, which erasure would otherwise drop.
            val type = object : TypeToken<List<TermsFragment>>() {}.type
            store.getParsed("SHARED_PREFS_TERMS_KEY", {
                gson.fromJson<List<TermsFragment>>(it, type) ?: emptyList()
            }, emptyList<TermsFragment>()).flatMap {
                this.terms = it
                Result.Success(it)
            }
        }
    }

    /**
     * For example, accepted version 2 with stored versions 1, 2 and 3 yields the version 2
     * fragment; if no version matches, the result is null.
     */
    fun getCurrentValidTerms(): Result<Error, TermsFragment?> =
        accountRepository.loadAccount().zipWith {
            loadTerms()
        }.map(CurrentValidTermsSelector)

    fun saveTerms(terms: List<TermsFragment>): Result<Error, List<TermsFragment>> =
        store.putString2("SHARED_PREFS_TERMS_KEY", gson.toJson(terms)).flatMap {
            this.terms = terms
            Result.Success(terms)
        }

    companion object {

    }
}
