package de.welderex.app.data.usecases.booking

import android.support.v4.media.session.MediaSessionCompat
import de.welderex.app.data.api.mutations.CancelVisitService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result

class CancelVisitUseCase(
    private val cancelVisitService: CancelVisitService
) {
    /**
     * No id is passed here, so the service decides which visit is cancelled.
     */
    suspend fun run(): Result<Error, Boolean> {
        MediaSessionCompat.w0(CancelVisitUseCase::class.java, "cancel visit")

        val result = cancelVisitService.cancelVisit()

        // This lambda ignores the service's value and always yields true.
        return MediaSessionCompat.A0(result) { true }
    }
}
