/*
 * Passes each dispatched error to every registered listener, always with refresh set to false.
 */
package de.welderex.app.data.controller

import de.welderex.app.data.common.Error

class ErrorController {

    interface Listener {
        fun onError(error: Error, refresh: Boolean)
    }

    val listeners = mutableListOf<Listener>()

    fun dispatchError(error: Error){
        val exception = error.exception
        listeners.forEach{ it.onError(error, false) }
    }

}
