/*
 * Keeps the latest UserStatus, starting at UserStatus.EMPTY, and hands every published status
 * synchronously to all listeners on the caller's thread. Adding a listener replays the current
 * status to it immediately.
 */
package de.welderex.app.data.controller

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.UserStatus

/**
 * Holds the user's status and tells listeners of each status published. A listener added later
 * is told the current status at once.
 */
class UserStatusNotifier {

    /**
     * Listeners implement one of the two callbacks: the notifier calls onUserStatusChanged, which
     * passes the status on to onUserStatusHasChanged unless it is overridden.
     */
    interface Listener {
        fun onUserStatusChanged(status: UserStatus) = onUserStatusHasChanged(status)

        fun onUserStatusHasChanged(userStatus: UserStatus) {}
    }

    val listeners: MutableList<Listener> = mutableListOf()

    private var currentStatus = UserStatus.EMPTY

    val userStatus: UserStatus
        get() = currentStatus

    fun addListener(listener: Listener) {
        // A duplicate listener is not added twice, but it still receives the current status again.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        listener.onUserStatusChanged(currentStatus)
    }

    fun register(listener: Listener) = addListener(listener)

    /**
     * Every status is passed on, also one equal to the current status.
     */
    fun publish(status: UserStatus): Result<Error, UserStatus> {
        currentStatus = status
        // Iterates over a copy, so a listener may add listeners during its callback without a
        // ConcurrentModificationException.
        listeners.toList().forEach { it.onUserStatusChanged(status) }
        return Result.Success(status)
    }

    fun updateUserStatus(status: UserStatus) = publish(status)

    fun updateStatus(status: UserStatus) = publish(status)

    fun setUserStatus(status: UserStatus) = publish(status)
}
