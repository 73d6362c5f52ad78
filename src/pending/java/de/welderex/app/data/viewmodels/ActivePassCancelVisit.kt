package de.welderex.app.data.viewmodels

import de.welderex.app.data.viewmodels.utils.Event
import kotlinx.coroutines.withContext

internal class ActivePassCancelVisit(
        private val model: ActivePassViewModel
) {
    /**
     * The result is set with value after withContext, so callers must run on the main thread.
     */
    suspend fun run() = withContext(model.dispatcher) {
        Event(model.cancelVisitUseCase.run())
    }.also { model.mutableCancelVisitResult.value = it }
}
