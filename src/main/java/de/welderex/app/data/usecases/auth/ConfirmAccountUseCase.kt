/*
 * Confirms an account with a token through ConfirmAccountService, then flatMaps the returned
 * account into AccountRepository.saveAccount, so the local copy is written from the confirmation's
 * result.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.api.mutations.ConfirmAccountService
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.common.trace
import de.welderex.app.data.common.flatMap

class ConfirmAccountUseCase(
    private val updateEmailService: ConfirmAccountService,
    private val accountRepository: AccountRepository
) {
    suspend fun confirmAccount(token: String) =
        trace(ConfirmAccountUseCase::class.java, "confirm account with token")
            .let {
                updateEmailService.confirmAccountForEwAccount(token)
                    .flatMap {
                        accountRepository.saveAccount(it)
                    }
            }
}
