/*
 * Keeps the account shown on an email-unconfirmed screen up to date and lets the user ask for
 * another confirmation email. load() refreshes the profile, loads the account into account, and
 * moves the UI state from Loading to HasData. It then starts a polling coroutine that refreshes
 * the profile every 5000 ms and republishes it as an EWAccount. The loop is kept in job so that a
 * repeated load() does not start a second one, and onCleared cancels it.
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
import de.welderex.app.data.usecases.auth.ResendConfirmationEmailUseCase
import de.welderex.app.data.usecases.profile.RefreshProfileUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber
import de.welderex.app.data.common.onSuccess

class EmailUnconfirmedViewModel(
    private val accountRepository: AccountRepository,
    private val refreshProfileUseCase: RefreshProfileUseCase,
    private val resendConfirmationEmailUseCase: ResendConfirmationEmailUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * The polling loop. It is null until the first load and is replaced only once it is no longer
     * active.
     */
    var job: Job? = null

    private val accountData = MutableLiveData<EWAccount>()
    val account: LiveData<EWAccount> = accountData

    private val resendResultData = MutableLiveData<Event<Result<Error, Boolean>>>()
    val resendResult: LiveData<Event<Result<Error, Boolean>>> = resendResultData

    override fun onCleared() {
        job?.cancel()
    }

    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = Loading

            // The result of this first refresh is ignored. Only a successful loadAccount sets
            // accountData, and a failure still ends in HasData.
            withContext(dispatcher) {
                refreshProfileUseCase.run()
            }
            withContext(dispatcher) {
                accountRepository.loadAccount()
            }
                .onSuccess { ewAccount ->
                    accountData.value = ewAccount
                }

            mutableUiState.value = HasData

            // Locking on the view model keeps two load() calls from both seeing no active job and
            // starting two loops.
            synchronized(this@EmailUnconfirmedViewModel) {
                if(job == null || job?.isActive == false) {
                    // Refresh the profile every five seconds until this coroutine is cancelled
                    job = viewModelScope.launch {
                        while (true) {
                            // Cancellation also ends the loop at delay or withContext. This check
                            // stops it at the top of each pass.
                            if (!isActive) break

                            // A failed refresh leaves account unchanged, and the loop still waits
                            // and tries again.
                            withContext(dispatcher) {
                                refreshProfileUseCase.run()
                            }
                                .onSuccess { profile ->
                                    accountData.value = EWAccount(
                                        profile.email,
                                        profile.id,
                                        profile.emailConfirmedAt,
                                        profile.unconfirmedEmail,
                                        profile.termsDocumentAcceptedVersion,
                                        profile.termsDocumentSeenVersion,
                                        profile.isCorporateAccount,
                                        profile.paymentMethodType
                                    )
                                }

                            Timber.d("refresh userdata")
                            delay(5000)
                        }
                    }
                }
            }
        }
    }

    fun resendConfirmationEmail() = viewModelScope.launch {
        val resendResult = withContext(dispatcher) {
            resendConfirmationEmailUseCase.run()
        }
        // Every call posts a new Event, even when the result is the same as the last one.
        resendResultData.value = Event(resendResult)
    }
}
