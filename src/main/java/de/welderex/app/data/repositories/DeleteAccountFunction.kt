/*
 * Function object that clears the repository's cached token, removes the given account from
 * AccountManager and reports success.
 */
package de.welderex.app.data.repositories

import android.accounts.Account
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.EMPTY_TOKEN

class DeleteAccountFunction(private val repository: TokenRepository) : (Account) -> Result<Error, Boolean> {
    override operator fun invoke(account: Account): Result<Error, Boolean> =
            repository.run {
                cachedToken = EMPTY_TOKEN
                // With no callback or handler, the removal is started but not awaited here.
                accountManager.removeAccount(account, null, null)
                Result.Success(true)
            }
}
