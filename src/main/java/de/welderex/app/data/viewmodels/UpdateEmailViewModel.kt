/*
 * Lets the user change their account email and exposes the account, a one-shot result event and
 * the UI state inherited from BaseViewModel. load() refreshes the profile on the injected
 * dispatcher, then reads the account from AccountRepository and publishes it. updateEmail() sends
 * the new address through UpdateEmailUseCase and publishes the returned account. A success event
 * is emitted only when that account carries a non-blank unconfirmedEmail. Both methods set Loading
 * first and HasData at the end.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.onSuccess
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.usecases.auth.UpdateEmailUseCase
import de.welderex.app.data.usecases.profile.RefreshProfileUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateEmailViewModel(private val updateEmailUseCase: UpdateEmailUseCase,
                           private val accountRepository: AccountRepository,
                           private val refreshProfileUseCase: RefreshProfileUseCase,
                           private val dispatcher: CoroutineDispatcher): BaseViewModel() {

    private val mutableAccount = MutableLiveData<EWAccount>()
    val account: LiveData<EWAccount> = mutableAccount

    private val mutableResult = MutableLiveData<Event<Result<Error, Boolean>>>()
    val result: LiveData<Event<Result<Error, Boolean>>> = mutableResult

    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = Loading
            // A failed refresh sets an error state, but the account is still loaded afterwards.
            withContext(dispatcher) { refreshProfileUseCase.run() }.onError {
                mutableUiState.value = UIStateError(it)
            }
            // Runs on the scope's own context, not the dispatcher; on failure, account keeps its
            // previous value.
            accountRepository.loadAccount().onSuccess { mutableAccount.value = it }
            mutableUiState.value = HasData
        }
    }

    fun updateEmail(email: String) {
        viewModelScope.launch {
            mutableUiState.value = Loading
            // The account is published before the check, so observers see the returned account
            // even when the check fails.
            withContext(dispatcher) { updateEmailUseCase.updateEmail(email) }.handle(onSuccess = {

                mutableAccount.value = it
                if (it.unconfirmedEmail.isNotBlank()) {
                    mutableResult.value = Event(Result.Success(true))
                } else {

                    // A blank unconfirmedEmail is turned into a GeneralError state rather than a
                    // result event.
                    mutableUiState.value = UIStateError(
                        Error.GeneralError(
                        IllegalStateException(
                            "unconfirmed email must be not blank"
                        )
                    ))

                }

            }, onError = {
                mutableUiState.value = UIStateError(it)
            })

            mutableUiState.value = HasData

        }
    }


}
