/*
 * Undoes a partial sign-in after an error. It resets the account both in memory and in the stored
 * string, clears the profile, resets the service pin both in memory and in storage, and resets the
 * cached token, all through the SignInUseCase's repositories. It then returns the original error
 * as a Result.Error, so the failure still reaches the caller.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.emptyAccount
import de.welderex.app.data.models.emptyToken
import de.welderex.app.data.repositories.AccountDeleteMapper
import de.welderex.app.data.repositories.ServicePinDeleteMapper
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.log
import de.welderex.app.data.common.recover

class RollbackHandler(private val signInUseCase: SignInUseCase) : (Error) -> Result<Error, Boolean> {

    override fun invoke(error: Error): Result<Error, Boolean> {
        log(
            signInUseCase.javaClass,
            "received error while saving account or saving token - rolling back"
        )
        signInUseCase.accountRepository.account = emptyAccount
        // clears the stored account
        signInUseCase.accountRepository.store.putString2("SHARED_PREFS_ACCOUNT_KEY", "").recover(
            AccountDeleteMapper
        )
        // Profile and pin are cleared because they are the same data RunResponseMapper saves
        // before the account.
        signInUseCase.profileRepository.clearProfile()
        signInUseCase.servicePinRepository.pin = ""
        // clears the stored service pin
        signInUseCase.servicePinRepository.store.putString2("SHARED_PREFS_SERVICE_PIN_KEY", "").recover(
            ServicePinDeleteMapper
        )
        // Only the cached token is reset here. No stored token is removed by this handler.
        signInUseCase.tokenRepository.cachedToken = emptyToken
        // A Success(true) is paired with RollbackErrorMapper, which swaps any Boolean for
        // Result.Error(error).
        return Result.Success<Boolean>(true).flatMap(
            RollbackErrorMapper(error)
        )
    }

}
