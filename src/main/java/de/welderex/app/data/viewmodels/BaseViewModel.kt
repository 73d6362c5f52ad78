/*
 * Holds a UI state that starts as Loading and turns each UIStateError into a one-shot error Event.
 * retryIfNetworkError reloads through the subclass's load only when the current state is a network
 * error.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.welderex.app.data.common.Error
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIState
import de.welderex.app.ui.common.UIStateError

abstract class BaseViewModel : ViewModel() {

    val mutableUiState = MutableLiveData<UIState>()
    val uiState: LiveData<UIState> get() = mutableUiState

    val errorEvents = MediatorLiveData<Event<Error>>()

    init {
        mutableUiState.value = Loading
        // MediatorLiveData watches uiState only while errorEvents has an active observer.
        // Non-error states leave the last error Event in place.
        errorEvents.addSource(uiState) {
            if (it is UIStateError) {
                errorEvents.value = Event(it.error)
            }
        }
    }

    open fun retryIfNetworkError() {
        // For example, UIStateError with Error.NetworkError triggers load, but Loading, another
        // error or a null state does nothing.
        mutableUiState.value.let {
            if (it is UIStateError && it.error is Error.NetworkError) load()
        }
    }

    abstract fun load()

}
