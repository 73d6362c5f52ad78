/*
 * Keeps the user's profile in memory and in a key-value store as Gson JSON, and rereads the store
 * whenever the cached profile has an empty name and company. Saves update memory only after the
 * store write succeeds. Clearing empties memory first and does not report the write's outcome.
 */
package de.welderex.app.data.repositories

import com.google.gson.Gson
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.Profile
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.recover
import de.welderex.app.data.models.emptyProfile

class ProfileRepository(
    private val store: KeyValueStore,
    private val gson: Gson
) {
    private var profile: Profile = emptyProfile

    fun clearProfile() {
        profile = emptyProfile
        // Writes an empty string; recover turns a failed write into success, and the result is
        // discarded, so callers get no signal either way.
        store.putString2("SHARED_PREFS_PROFILE_KEY", "").recover(ProfileDeleteMapper)
    }

    fun loadProfile(): Result<Error, Profile> = when {
        profile.isNameAndCompanyEmpty.not() -> Result.Success(
            profile
        )
        else -> {
            store
                .getParsed("SHARED_PREFS_PROFILE_KEY",
                    parser = {
                        gson.fromJson(it, Profile::class.java) ?: emptyProfile
                    },
                    default = emptyProfile
                ).flatMap {
                    this.profile = it
                    Result.Success(it)
                }
        }
    }

    fun saveProfile(profile: Profile): Result<Error, Profile> = store
        .putString2("SHARED_PREFS_PROFILE_KEY", gson.toJson(profile)).flatMap {
            this.profile = profile
            Result.Success(profile)
        }

    companion object {

    }
}
