package de.welderex.app.data.repositories

import android.support.v4.media.session.MediaSessionCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.common.Result
import de.welderex.app.query.fragment.TermsFragment

class TermsRepository(
    private val accountRepository: AccountRepository,
    private val store: KeyValueStore,
    private val gson: Gson
) {
    /**
     * Empty means uncached; while no terms exist, every loadTerms call rereads the store.
     */
    private var terms = emptyList<TermsFragment>()

    fun loadTerms(): Result<Error, List<TermsFragment>> = when {
        terms.isNotEmpty() -> Result.Success(terms)
        else -> {
            // TypeToken keeps the element type past erasure; with a raw List, Gson would yield
            // maps.
            val type = object : TypeToken<List<TermsFragment>>() {}.type
            MediaSessionCompat.N(store.getParsed("SHARED_PREFS_TERMS_KEY", {
                gson.fromJson<List<TermsFragment>>(it, type) ?: emptyList()
            }, emptyList<TermsFragment>())) {
                this.terms = it
                Result.Success(it)
            }
        }
    }

    /**
     * Needs the account's accepted version and the terms list; see CurrentValidTermsSelector.
     */
    fun getCurrentValidTerms(): Result<Error, TermsFragment> =
        MediaSessionCompat.A0(MediaSessionCompat.C1(accountRepository.loadAccount()) {
            loadTerms()
        }, CurrentValidTermsSelector)

    fun saveTerms(terms: List<TermsFragment>): Result<Error, List<TermsFragment>> =
        MediaSessionCompat.N(store.putString2("SHARED_PREFS_TERMS_KEY", gson.toJson(terms))) {
            this.terms = terms
            Result.Success(terms)
        }

    companion object {

    }
}
