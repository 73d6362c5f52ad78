/*
 * Keeps the current list of active visit product types and passes each changed list to every
 * registered listener.
 */
package de.welderex.app.data.controller

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result

import de.welderex.app.data.models.ProductType

class ActiveVisitNotifier {

    interface Listener {
        fun onActiveVisitsChanged(activeVisits: List<ProductType>)
    }

    val listeners: MutableList<Listener> = mutableListOf()
    var activeVisits = listOf<ProductType>()

    fun updateActiveVisits(newActiveVisits: List<ProductType>) : Result<Error, List<ProductType>>{
        // Lists are compared by content, so an equal list in the same order skips the listener
        // calls but still returns success.
        return if (activeVisits == newActiveVisits)
            Result.Success(newActiveVisits)
        else {
            activeVisits = newActiveVisits
            listeners.forEach{ it.onActiveVisitsChanged(newActiveVisits) }
            Result.Success(newActiveVisits)
        }
    }
}
