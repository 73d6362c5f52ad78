/*
 * Asks DeleteAccountService to delete the account and maps its success value to true, giving
 * callers a Boolean result.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.api.mutations.DeleteAccountService
import de.welderex.app.data.common.map
import de.welderex.app.data.common.trace

class DeleteAccountUseCase(private val deleteAccountService: DeleteAccountService) {
    suspend fun deleteAccount() =
        trace(DeleteAccountUseCase::class.java, "delete account")
            .let {
                deleteAccountService.deleteAccount()
                    .map{ true }
            }
}
