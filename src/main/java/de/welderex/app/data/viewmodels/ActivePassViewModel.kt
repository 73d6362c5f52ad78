/*
 * Polls the active visit in a loop and publishes it through LiveData, along with a QR bitmap
 * rendered from the visit's qrCode as a qrCodeDimension by qrCodeDimension square. load starts the
 * loop in viewModelScope, and isPolling keeps a second call from starting another one. Each use
 * case call runs on the injected dispatcher, and LiveData values are set back on viewModelScope's
 * main dispatcher. cancelVisit is separate from polling: it runs the cancel use case once per call
 * and posts its result wrapped in an Event.
 */
package de.welderex.app.data.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.data.usecases.booking.CancelVisitUseCase
import de.welderex.app.data.usecases.booking.GetActiveVisitUseCase
import de.welderex.app.data.usecases.booking.QRCodeGeneratorUseCase
import de.welderex.app.data.viewmodels.utils.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.welderex.app.data.common.logWarning

class ActivePassViewModel(
    var qrCodeDimension: Int,
    val getActiveVisitUseCase: GetActiveVisitUseCase,
    val qrCodeGeneratorUseCase: QRCodeGeneratorUseCase,
    val cancelVisitUseCase: CancelVisitUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * The loop re-checks this flag only after each delay, so setting it false ends polling after
     * the current pause, not at once.
     */
    var isPolling = false

    private val mutableQrCode = MutableLiveData<Result<Error, Bitmap>>()
    val qrCode: LiveData<Result<Error, Bitmap>> get() = mutableQrCode

    private val mutableActiveVisit = MutableLiveData<ActiveVisit>()
    val activeVisit: LiveData<ActiveVisit> get() = mutableActiveVisit

    internal val mutableCancelVisitResult = MutableLiveData<Event<Result<Error, Boolean>>>()
    val cancelVisitResult: LiveData<Event<Result<Error, Boolean>>> get() = mutableCancelVisitResult

    /**
     * The result is set with value after withContext, back on viewModelScope's main dispatcher.
     */
    fun cancelVisit() {
        viewModelScope.launch {
            // The use case runs on the injected dispatcher, and the Event is built there too; only
            // the assignment in also happens back on the main dispatcher.
            withContext(dispatcher) {
                Event(cancelVisitUseCase.run())
            }.also { mutableCancelVisitResult.value = it }
        }
    }

    override fun load() {
        if (isPolling) {
            logWarning(ActivePassViewModel::class.java, "periodic request already in progress ")
            return
        }
        viewModelScope.launch {
            isPolling = true
            // Reloads the active visit and its QR code every 3 seconds while polling is on
            while (isPolling) {
                val activeVisitResult =
                    withContext(dispatcher) { getActiveVisitUseCase.loadActiveVisit(true) }
                when (activeVisitResult) {
                    is Result.Success -> {
                        val activeVisit = activeVisitResult.successValue
                        val qrCodeBitmap = withContext(dispatcher) {
                            qrCodeGeneratorUseCase.generateQrCode(
                                activeVisit.qrCode,
                                qrCodeDimension,
                                qrCodeDimension
                            )
                        }
                        // The QR result is set before the visit, so a qrCode observer has the new
                        // bitmap by the time activeVisit changes.
                        mutableQrCode.value = qrCodeBitmap
                        mutableActiveVisit.value = activeVisit
                    }
                    is Result.Error -> {
                        // On failure only qrCode carries the error; activeVisit keeps its last
                        // value, and polling goes on.
                        mutableQrCode.value = activeVisitResult
                    }
                }
                // The loop waits 3000 ms between requests; the pause is cancellable, so clearing
                // the ViewModel ends the loop here.
                delay(3000)
            }
        }
    }
}
