/*
 * Backs a password-reset screen: load refreshes the profile for signed-in users and then publishes
 * the stored account, while resetPassword runs the reset use case and publishes its result.
 * Use-case work runs on the injected dispatcher inside viewModelScope. Results are written to
 * LiveData and the inherited mutableUiState after each coroutine resumes.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.usecases.auth.LogoutUseCase
import de.welderex.app.data.usecases.auth.ResetPasswordUseCase
import de.welderex.app.data.usecases.profile.RefreshProfileUseCase
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.Success
import de.welderex.app.ui.common.UIStateError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.welderex.app.data.common.logMessage

class PasswordResetViewModel(
    val userStatusNotifier: UserStatusNotifier,
    val resetPasswordUseCase: ResetPasswordUseCase,
    val accountRepository: AccountRepository,
    val refreshProfileUseCase: RefreshProfileUseCase,
    val logoutUseCase: LogoutUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    val resetResult = MutableLiveData<Result<Error, Boolean>>()
    val accountResult = MutableLiveData<Result<Error, EWAccount?>>()

    public override fun load() {

        // Set synchronously, before the coroutine starts, so observers of resetResult see a
        // neutral Success(false) instead of the result of an earlier reset.
        resetResult.value = Result.Success(false)

        viewModelScope.launch {
            mutableUiState.value = Loading
            // Only signed-in users have a profile to refresh before the account is loaded
            if (userStatusNotifier.userStatus == UserStatus.SIGNED_IN || userStatusNotifier.userStatus == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT) {
                // The profile refresh runs on the injected dispatcher, and the coroutine resumes
                // on viewModelScope's context before touching any LiveData.
                val result = withContext(dispatcher) {
                    refreshProfileUseCase.run()
                }
                result.onError { mutableUiState.value = UIStateError(it) }
            }
            accountResult.value = accountRepository.loadAccount()
            mutableUiState.value = HasData
        }
    }

    /**
     * Fire-and-forget: neither the UI state nor any LiveData reports the outcome of the logout.
     */
    fun logout() {
        viewModelScope.launch {
            withContext(dispatcher) {
                logoutUseCase.run()
            }
        }
    }

    fun resetPassword(password: String) {
        viewModelScope.launch {
            mutableUiState.value = Loading
            val result = withContext(dispatcher) {
                logMessage(this@PasswordResetViewModel.javaClass, "running password reset")
                resetPasswordUseCase.run(password)
            }
            // True whenever the use case returned Result.Success, whatever Boolean it holds. For
            // example, Result.Success(false) still yields Success(true), while any other result
            // yields Success(false).
            mutableUiState.value = Success(result is Result.Success<Boolean>)
            resetResult.value = result
        }
    }
}
