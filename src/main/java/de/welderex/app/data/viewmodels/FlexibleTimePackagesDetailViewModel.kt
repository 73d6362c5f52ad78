/*
 * Holds the time package the screen has chosen. On request, it builds a booking for that package,
 * paid by the minute, and passes it to the booking controller away from the main thread. It then
 * publishes the booking together with the controller's result as a single event. Callers must set
 * selectedTimePackage before starting; if it is null, only the UI state changes, to an error.
 * Construction and load only mark the state as HasData, because this view model fetches nothing
 * itself.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.api.queries.FlexibleTimePackageWrapper
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.controller.BookingController
import de.welderex.app.data.controller.BookingDependencies
import de.welderex.app.data.models.Booking
import de.welderex.app.data.models.PaymentType
import de.welderex.app.data.models.ProductType
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.UIStateError
import de.welderex.app.ui.pages.settings.timepackages.FlexiblePackageItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlexibleTimePackagesDetailViewModel(
    private val bookingController: BookingController,
    private val dispatcher: CoroutineDispatcher
) :
    BaseViewModel() {

    /**
     * Read only when startBookingProcess's coroutine runs, so it must be set before that call; a
     * null value produces a GeneralError state and no booking result.
     */
    var selectedTimePackage: FlexiblePackageItem? = null
    val timePackageData = MutableLiveData<FlexibleTimePackageWrapper>()

    /**
     * Carries the submitted booking with the controller's result, so one emission tells observers
     * both what was booked and how it went.
     */
    private val bookingResultData = MutableLiveData<Event<Pair<Booking, Result<Error, BookingDependencies>>>>()
    val bookingResult: LiveData<Event<Pair<Booking, Result<Error, BookingDependencies>>>> get() = bookingResultData

    init {
        viewModelScope.launch {
            mutableUiState.value = HasData
        }
    }

    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = HasData
        }
    }

    /**
     * Starts the Booking process, everything is being done by the [bookingController]
     */
    fun startBookingProcess() {
        viewModelScope.launch {
            selectedTimePackage?.let {
                // The booking is built with an empty first argument and fixed TIME_PACKAGE and
                // MINUTE values; only the product id comes from the selected package.
                val booking = Booking(
                    "",
                    productId = it.id,
                    productType = ProductType.TIME_PACKAGE,
                    paymentType = PaymentType.MINUTE
                )
                // The controller call runs on the injected dispatcher; execution returns to the
                // viewModelScope context before the LiveData value is set.
                val result = withContext(dispatcher) {
                    bookingController.startBookingProcess(booking)
                }
                bookingResultData.value = Event(booking to result)
            } ?: kotlin.run {
                mutableUiState.value =
                    UIStateError(Error.GeneralError(IllegalStateException("selectedTimePackage must be not null")))
            }
        }
    }

}
