/*
 * Fetches the user's last visit on the injected dispatcher, once at construction and again on each
 * load(), and exposes the result as read-only LiveData. The view model also registers itself as
 * the status listener with the user status notifier inherited from its base class.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.PastVisit
import de.welderex.app.data.usecases.booking.GetLastVisitUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CostOverviewCheckoutViewModel(
    private val lastVisitUseCase: GetLastVisitUseCase,
    userStatusNotifier: UserStatusNotifier,
    private val dispatcher: CoroutineDispatcher
) : BaseUserStatusViewModel(userStatusNotifier), UserStatusNotifier.Listener {

    private val mutableVisitResult = MutableLiveData<Result<Error, PastVisit>>()
    /**
     * Observers get this read-only view, so only this class can set a new result.
     */
    val visitResult: LiveData<Result<Error, PastVisit>> = mutableVisitResult

    init {
        // The instance takes both roles: the base class's statusListener and a listener added to
        // the notifier.
        statusListener = this
        this.statusNotifier.addListener(this)
        viewModelScope.launch {
            // The fetch result, error or visit, is set back on the viewModelScope context once the
            // dispatcher call returns.
            mutableVisitResult.value = withContext(dispatcher) { lastVisitUseCase.fetchLastVisit() }
        }
    }

    override fun load() {
        viewModelScope.launch {
            mutableVisitResult.value = withContext(dispatcher) { lastVisitUseCase.fetchLastVisit() }
        }
    }
}
