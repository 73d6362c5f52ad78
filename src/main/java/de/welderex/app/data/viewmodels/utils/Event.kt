/*
 * Hands out its value once: the first read sets a flag, and every later read returns null. The
 * content is private, so this one-shot read is the only way to reach it.
 */
package de.welderex.app.data.viewmodels.utils

/**
 * Wraps a value that LiveData hands out once: the first getContentIfNotHandled returns it, every
 * later call returns null, so a recreated observer does not act on it again.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
