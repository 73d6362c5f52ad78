/*
 * Backs a settings screen: it refreshes the current valid terms whenever the user status notifier
 * reports a change, and runs logout and account deletion away from the caller's thread. Each
 * action launches in viewModelScope and does its repository or use-case work inside
 * withContext(dispatcher). It then writes any LiveData after returning to the scope's own context.
 * Observers get terms through terms and deletion outcomes through deleteAccountResult.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.onSuccess
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.usecases.auth.DeleteAccountUseCase
import de.welderex.app.data.usecases.auth.LogoutUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.query.fragment.TermsFragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import de.welderex.app.data.common.logInfo

class SettingsViewModel(
    userStatusNotifier: UserStatusNotifier,
    private val logoutUseCase: LogoutUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val termsRepository: TermsRepository,
    accountRepository: AccountRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUserStatusViewModel(userStatusNotifier), UserStatusNotifier.Listener {

    /**
     * Written only by deleteUserAccount within this class; each write carries one deletion
     * outcome.
     */
    val deleteAccountResult = MutableLiveData<Event<Result<Error, Boolean>>>()

    private val mutableTerms: MutableLiveData<TermsFragment> = MutableLiveData()
    val terms: LiveData<TermsFragment> = mutableTerms

    /**
     * Registering in init means each status change the notifier delivers reaches
     * onUserStatusHasChanged; statusListener in the base class is pointed at this same instance.
     */
    init {
        statusListener = this
        userStatusNotifier.addListener(this)
    }

    override fun load() {
    }

    override fun onUserStatusHasChanged(userStatus: UserStatus) {
        // The base handling runs first, then a terms refresh is started, so every status change
        // triggers one fetch.
        super<BaseUserStatusViewModel>.onUserStatusHasChanged(userStatus)
        viewModelScope.launch {
            updateCurrentTerms()
        }
    }

    private fun updateCurrentTerms() {
        Timber.Forest.d("updateCurrentTerms")
        // Updates the terms of services
        viewModelScope.launch {
            val result = withContext(dispatcher) {
                termsRepository.getCurrentValidTerms()
            }
            // Failures and a null result are ignored, leaving the last published terms in place.
            result.onSuccess { terms ->
                if (terms != null) {
                    mutableTerms.value = terms
                }
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            withContext(dispatcher) {
                logoutUseCase.logout()
            }
        }
    }

    fun deleteUserAccount() {
        viewModelScope.launch {
            val result = withContext(dispatcher) {
                logInfo(this@SettingsViewModel.javaClass, "running delete account")
                deleteAccountUseCase.deleteAccount()
            }
            // Set only after withContext returns, so the LiveData write happens outside
            // dispatcher.
            deleteAccountResult.value = Event(result)
        }
    }
}
