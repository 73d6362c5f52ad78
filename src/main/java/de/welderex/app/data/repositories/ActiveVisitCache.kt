/*
 * Holds the active visit in memory only; saving never touches a store, always succeeds and returns
 * the visit it was given.
 */
package de.welderex.app.data.repositories

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.data.models.emptyActiveVisit

class ActiveVisitCache {
    var activeVisit: ActiveVisit = emptyActiveVisit

    fun saveActiveVisit(activeVisit: ActiveVisit): Result<Error, ActiveVisit> =
        Result.Success(activeVisit).also {
            this.activeVisit = activeVisit
        }
}
