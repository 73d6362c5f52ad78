/*
 * Loads the access overview and publishes it with a matching UI state. Each load sets Loading,
 * runs the use case on the injected dispatcher, then on the right branch stores the overview and
 * sets HasData. On the left branch it sets an error state, then shows the use case's cached
 * overview with HasData if one exists.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.onSuccess
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.AccessOverview
import de.welderex.app.data.usecases.booking.AccessOverviewUserCase
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.welderex.app.data.common.onSuccess

class AccessViewModel(
    private val accessOverviewUserCase: AccessOverviewUserCase,
    userStatusNotifier: UserStatusNotifier,
    private val dispatcher: CoroutineDispatcher,
) : BaseUserStatusViewModel(userStatusNotifier) {

    /**
     * Written only in load; observers see it through the read-only overview.
     */
    private val mutableOverview: MutableLiveData<AccessOverview> = MutableLiveData()
    val overview: LiveData<AccessOverview> = mutableOverview

    init {
        // Registers this view model with the notifier handed to the base class.
        statusListener = this
        statusNotifier.register(this)
    }

    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = Loading

            // The use case runs on the injected dispatcher, while the fold body runs back in
            // viewModelScope, where the LiveData values are set.
            withContext(dispatcher) { accessOverviewUserCase.run() }
                .fold(
                    ifRight = {
                        mutableOverview.value = it
                        mutableUiState.value = HasData
                    },
                    ifLeft = {
                        mutableUiState.value = UIStateError(it)
                        // Fall back to the cached overview, if there is one
                        Result.Success(accessOverviewUserCase.accessOverviewCache.overview)
                            .onSuccess {
                                // A null cache leaves the error state and the previous overview
                                // unchanged.
                                if (it != null) {
                                    mutableOverview.value = it
                                    mutableUiState.value = HasData
                                }
                            }
                    })
        }
    }
}
