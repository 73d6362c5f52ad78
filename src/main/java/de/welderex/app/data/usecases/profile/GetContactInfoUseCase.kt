/*
 * Builds contact info from the loaded account's id and a service pin. The pin already held by the
 * repository is reused when it is non-empty, and otherwise it is fetched through get(). The
 * account is loaded first, and the pin lookup runs inside its flatMap.
 */
package de.welderex.app.data.usecases.profile

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.ContactInfo
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ServicePinRepository
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.map

class GetContactInfoUseCase(
    private val accountRepository: AccountRepository,
    private val servicePinRepository: ServicePinRepository,

) {
    // pairs the account with its service pin and builds the contact info from both
    fun run(): Result<Error, ContactInfo> =
        accountRepository.loadAccount().flatMap { account ->
            fetchServicePin().map { Pair(account, it) }
        }.map { (account, servicePin) -> ContactInfo(servicePin, account.id) }

    /**
     * An empty pin counts as not yet loaded, so only a non-empty value skips the call to get().
     */
    private fun fetchServicePin(): Result<Error, String> =
        if (servicePinRepository.pin != "")
            Result.Success(servicePinRepository.pin)
        else
            servicePinRepository.get()
}
