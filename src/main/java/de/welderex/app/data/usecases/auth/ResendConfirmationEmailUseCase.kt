/*
 * Asks the service to resend the confirmation email and maps the value of a successful result to
 * true, so callers receive a Result<Error, Boolean>.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.api.mutations.ResendConfirmationEmailService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.map

class ResendConfirmationEmailUseCase(
    private val service: ResendConfirmationEmailService
) {

    suspend fun run(): Result<Error, Boolean> {
        return service.resendConfirmationEmail().map { true }
    }

}
