/*
 * Traces the call and cancels the current visit through the service. Any success becomes true, and
 * service errors are passed on.
 */
package de.welderex.app.data.usecases.booking

import de.welderex.app.data.api.mutations.CancelVisitService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.trace
import de.welderex.app.data.common.map

class CancelVisitUseCase(
    private val cancelVisitService: CancelVisitService
) {
    suspend fun run(): Result<Error, Boolean> {
        trace(CancelVisitUseCase::class.java, "cancel visit")

        val result = cancelVisitService.cancelVisit()

        return result.map { true }
    }
}
