/*
 * Loads the account for the workspace overview away from the main thread and exposes it as
 * LiveData; account holds no value until load has been called.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.repositories.AccountRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The workspace overview shows the space from its navigation arguments; it only needs the
 * account, to decide whether meeting rooms may be opened.
 */
class WorkspaceOverviewViewModel(
    private val accountRepository: AccountRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val accountData = MutableLiveData<EWAccount>()
    val account: LiveData<EWAccount> get() = accountData

    /**
     * A failed load leaves the last account in place.
     */
    fun load() {
        // viewModelScope cancels the load when the view model is cleared.
        viewModelScope.launch {
            // The repository call runs on the injected dispatcher. The result resumes in
            // viewModelScope on the main thread, where setting value is allowed.
            withContext(dispatcher) { accountRepository.loadAccount() }
                .either({}, { accountData.value = it })
        }
    }
}
