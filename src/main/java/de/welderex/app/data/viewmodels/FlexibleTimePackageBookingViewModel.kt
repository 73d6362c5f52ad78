/*
 * Drives the booking flow for a single flexible time package. On creation it loads the currently
 * valid terms. When a booking starts, it can first add up the minutes left in active wallets and
 * stop if there are too many. Otherwise it asks the booking controller to start the process, and
 * book() later performs the booking itself. Every repository, use case and controller call runs on
 * the injected dispatcher, and each result is published on the LiveData as a one-shot Event.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.map
import de.welderex.app.data.controller.BookingController
import de.welderex.app.data.controller.BookingDependencies
import de.welderex.app.data.models.Booking
import de.welderex.app.data.models.PaymentType
import de.welderex.app.data.models.ProductType
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.usecases.timepackages.GetMyFlexibleTimePackagesUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.query.fragment.TermsFragment
import de.welderex.app.ui.pages.settings.timepackages.FlexiblePackageItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * timePackage is mutable, and its id is read each time a booking process starts.
 */
class FlexibleTimePackageBookingViewModel(
    var timePackage: FlexiblePackageItem,
    val termsRepository: TermsRepository,
    val bookingController: BookingController,
    private val getMyFlexibleTimePackagesUseCase: GetMyFlexibleTimePackagesUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val mutableBookResult = MutableLiveData<Event<Result<Error, Boolean>>>()
    val bookResult: LiveData<Event<Result<Error, Boolean>>> = mutableBookResult

    /**
     * The Booking that was sent is paired with the controller's result so observers know which
     * booking the outcome belongs to.
     */
    private val mutableBookingOutcome = MutableLiveData<Event<Pair<Booking, Result<Error, BookingDependencies>>>>()
    val bookingOutcome: LiveData<Event<Pair<Booking, Result<Error, BookingDependencies>>>> = mutableBookingOutcome

    private val mutableTerms = MutableLiveData<TermsFragment>()
    val terms = mutableTerms as LiveData<TermsFragment>

    private val mutableRemainingMinutes = MutableLiveData<Event<Result<Error, Int>>>()
    val remainingMinutes = mutableRemainingMinutes as LiveData<Event<Result<Error, Int>>>

    /**
     * Terms are only published when the fetch succeeds and returns a non-null value; otherwise
     * terms keeps no value.
     */
    init {
        viewModelScope.launch {
            withContext(dispatcher) {
                termsRepository.getCurrentValidTerms()
            }.map {
                if (it != null) {
                    mutableTerms.value = it
                }
            }
        }
    }

    // Sums the remaining minutes of all active minute wallets
    private suspend fun checkForRemainingMinutes(): Result<Error, Int> {
        // Example: active wallets with 30 and 45 minutes plus an inactive one with 100 sum to 75.
        // Wallets whose active is null, and null minute counts, are left out.
        val remainingMinutesResult = getMyFlexibleTimePackagesUseCase.getMyMinuteWallets().map { timePackageWallet ->
            timePackageWallet
                .filter { it.active == true }
                .mapNotNull { it.remainingMinutes }
                .sum()
        }
        // A success is rebuilt with the same sum, and an error is passed through unchanged.
        return when (remainingMinutesResult) {
            is Result.Success -> Result.Success(remainingMinutesResult.successValue)
            is Result.Error -> remainingMinutesResult
        }
    }

    fun book() {
        viewModelScope.launch {
            // The value is assigned only after the dispatcher work finishes, back in
            // viewModelScope. book() passes nothing from timePackage to the controller.
            mutableBookResult.value = Event((withContext(dispatcher) {
                bookingController.bookFlexibleTimePackage()
            } ))
        }
    }

    fun startBookingProcess(remainingMinutesEnabled: Boolean) {
        viewModelScope.launch {
            // When the check is disabled, the flow goes straight to starting the booking.
            if(remainingMinutesEnabled) {
                val result = withContext(dispatcher) {
                    checkForRemainingMinutes()
                }
                // A sum of 90 is published and stops the flow, while exactly 60 proceeds to
                // booking. An error is published and also stops the flow.
                if (result is Result.Success) {
                    // More than 60 remaining minutes are reported instead of starting a booking
                    if (result.successValue > 60) {
                        mutableRemainingMinutes.value = Event(Result.Success(result.successValue))
                        return@launch
                    }
                } else {
                    mutableRemainingMinutes.value = Event(result)
                    return@launch
                }
            }

            // The booking uses an empty first value, this package's id, the TIME_PACKAGE product
            // type and MINUTE payment.
            Booking("", timePackage.id, ProductType.TIME_PACKAGE,
            PaymentType.MINUTE
            ).also {
                mutableBookingOutcome.value = Event(
                    it to withContext(dispatcher) { bookingController.startBookingProcess(it) }
                )
            }
        }
    }
}
