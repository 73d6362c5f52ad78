/*
 * Shows one reservation pass and lets the user cancel it. load() runs its steps one after another
 * in viewModelScope: it turns hostQrCode into a square bitmap of qrCodeDimension, publishes
 * accessReservation, then fetches the current terms. The slow calls run on the injected
 * dispatcher, and the results are set back in viewModelScope. cancelReservation() reads the id
 * from the reservation LiveData, so it expects load() to have run first.
 */
package de.welderex.app.data.viewmodels

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.onSuccess
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.AccessOverview
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.usecases.booking.CancelReservationUseCase
import de.welderex.app.data.usecases.booking.QRCodeGeneratorUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.query.fragment.TermsFragment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReservationPassViewmodel(
    var qrCodeDimension: Int,
    var accessReservation: AccessOverview.AccessReservation,
    userStatusNotifier: UserStatusNotifier,
    private val qrCodeGeneratorUseCase: QRCodeGeneratorUseCase,
    private val cancelReservationUseCase: CancelReservationUseCase,
    private val termsRepository: TermsRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUserStatusViewModel(userStatusNotifier), UserStatusNotifier.Listener {

    /**
     * Stays empty when hostQrCode is blank, so observers receive no value at all rather than an
     * error.
     */
    private val _qrCode = MutableLiveData<Result<Error, Bitmap>>()
    val qrCode: LiveData<Result<Error, Bitmap>> = _qrCode

    private val _reservation = MutableLiveData<AccessOverview.AccessReservation>()
    val reservation: LiveData<AccessOverview.AccessReservation> = _reservation

    private val _cancelEvent = MutableLiveData<Event<Result<Error, Boolean>>>()
    val cancelEvent: LiveData<Event<Result<Error, Boolean>>> = _cancelEvent

    private val _terms = MutableLiveData<TermsFragment>()
    val terms: LiveData<TermsFragment> = _terms

    /**
     * Registers this instance both as statusListener and with the notifier as soon as the
     * viewmodel is built.
     */
    init {
        statusListener = this
        statusNotifier.addListener(this)
    }

    override fun load() {
        viewModelScope.launch {
            // The QR code is only generated when the reservation carries a non-blank code
            accessReservation.hostQrCode.takeIf { it.isNotBlank() }?.let {
                // The bitmap is built on dispatcher; setting value requires the main thread, which
                // viewModelScope provides.
                _qrCode.value = withContext(dispatcher) {
                    qrCodeGeneratorUseCase.generateQrCode(
                        accessReservation.hostQrCode,
                        qrCodeDimension,
                        qrCodeDimension
                    )
                }
            }

            _reservation.value = accessReservation

            // A failed terms lookup is ignored, and a successful null result leaves _terms
            // untouched.
            withContext(dispatcher) {
                termsRepository.getCurrentValidTerms()
            }.onSuccess { terms ->
                terms?.let { _terms.value = it }
            }
        }
    }

    fun cancelReservation() {
        viewModelScope.launch {
            // Takes the id from reservation.value, not accessReservation, so before load() the use
            // case receives null.
            _cancelEvent.value = withContext(dispatcher) {
                Event(cancelReservationUseCase.run(reservation.value?.id))
            }
        }
    }
}
