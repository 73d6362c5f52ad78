/*
 * Logs the email address, asks the service for a password reset and maps the value of a successful
 * result to true, so callers receive a Result<Error, Boolean>.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.api.mutations.ResetPasswordService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.log
import de.welderex.app.data.common.map

class ResetPasswordUseCase(val service: ResetPasswordService) {

    suspend fun run(email: String): Result<Error, Boolean> {
        log(ResetPasswordUseCase::class.java, "resetting password for $email")
        return service.resetPassword(email).map { true }
    }

}
