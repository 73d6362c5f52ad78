package de.welderex.app.data.usecases.auth

import android.support.v4.media.session.MediaSessionCompat
import de.welderex.app.data.api.mutations.ResetPasswordService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result

class ResetPasswordUseCase(val service: ResetPasswordService) {

    /**
     * Builds a message holding the raw email address, then reduces the reset reply to true.
     */
    suspend fun run(email: String): Result<Error, Boolean> {
        MediaSessionCompat.v0(ResetPasswordUseCase::class.java, "resetting password for $email")
        return MediaSessionCompat.A0(service.resetPassword(email)) { true }
    }

}
