/*
 * Sends a new email address to the update-email mutation and saves the returned account locally,
 * passing on the result of that save.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.api.mutations.UpdateEmailService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.log
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.repositories.AccountRepository

class UpdateEmailUseCase(
    private val updateEmailService: UpdateEmailService,
    private val accountRepository: AccountRepository
) {

    suspend fun updateEmail(unconfirmedEmail : String): Result<Error, EWAccount> = run {
        log(UpdateEmailUseCase::class.java, "change email to $unconfirmedEmail")
        // The saveAccount Result becomes the method's return value, so callers get the account as
        // the repository returns it.
        updateEmailService.updateEmailAccount(unconfirmedEmail).flatMap { account ->
            accountRepository.saveAccount(account)
        }
    }

}
