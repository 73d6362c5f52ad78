/*
 * Adapts Event to LiveData's Observer so that the handler runs only on the first delivery of each
 * event.
 */
package de.welderex.app.data.viewmodels.utils

import androidx.lifecycle.Observer

/**
 * Calls onEventUnhandledContent only with content no observer has handled yet; a null event
 * (LiveData that may hold none) is skipped.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>?> {
    /**
     * Because reading marks the event as handled, a second observer of the same LiveData never
     * receives it.
     */
    override fun onChanged(value: Event<T>?) {
        value?.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
