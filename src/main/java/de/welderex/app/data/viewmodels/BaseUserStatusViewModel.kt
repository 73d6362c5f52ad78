/*
 * A base for view models that listen to UserStatusNotifier. It republishes each status on the main
 * dispatcher through userStatus. When cleared, it removes the listener that a subclass stored in
 * statusListener from the notifier.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.UserStatus
import kotlinx.coroutines.launch

abstract class BaseUserStatusViewModel(
    protected val statusNotifier: UserStatusNotifier
) : BaseViewModel(), UserStatusNotifier.Listener {

    protected var statusListener: UserStatusNotifier.Listener? = null

    private val mutableUserStatus = MutableLiveData<UserStatus?>()
    val userStatus: LiveData<UserStatus?> get() = mutableUserStatus


    /**
     * Setting the value inside viewModelScope keeps setValue on the main thread, whatever thread
     * the notifier calls from.
     */
    override fun onUserStatusHasChanged(userStatus: UserStatus) {
        viewModelScope.launch {
            mutableUserStatus.value = userStatus
        }
    }

    /**
     * The reference is nulled after removal, so a second call finds nothing to remove.
     */
    override fun onCleared() {
        statusListener?.let {
            if (statusNotifier.listeners.contains(it)) {
                statusNotifier.listeners.remove(it)
            }
            statusListener = null
        }
    }

}
