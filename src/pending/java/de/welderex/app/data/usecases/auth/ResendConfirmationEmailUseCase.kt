package de.welderex.app.data.usecases.auth

import android.support.v4.media.session.MediaSessionCompat
import de.welderex.app.data.api.mutations.ResendConfirmationEmailService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result

class ResendConfirmationEmailUseCase(
    private val service: ResendConfirmationEmailService
) {

    /**
     * The lambda ignores the service reply, so a non-error result can only carry true.
     */
    suspend fun run(): Result<Error, Boolean> {
        return MediaSessionCompat.A0(service.resendConfirmationEmail()) { true }
    }

}
