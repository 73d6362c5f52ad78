/*
 * Sends an edited profile to the server and then stores locally the profile the server returns,
 * not the one passed in. The returned Result is whatever the local save yields.
 */
package de.welderex.app.data.usecases.profile

import de.welderex.app.data.api.mutations.UpdateProfileService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.Profile
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.common.logVerbose
import de.welderex.app.data.common.flatMap

class SaveProfileUseCase(
    private val profileRepository: ProfileRepository,
    private val updateProfileService: UpdateProfileService
) {
    suspend fun run(profile: Profile): Result<Error, Profile> {
        logVerbose(this::class.java,"saving currentUserStatus $profile....")
        // flatMap hands the server's returned profile to the local save, so local data matches
        // what the server accepted.
        return updateProfileService.updateProfile2(profile).flatMap {
            profileRepository.saveProfile(it)
        }
    }
}
