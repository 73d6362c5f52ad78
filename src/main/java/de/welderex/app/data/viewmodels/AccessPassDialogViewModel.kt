/*
 * Backs a booking dialog for one space. On creation it registers itself as a user-status listener,
 * then loads the current valid terms and the sum of the user's remaining wallet minutes. Two
 * actions send booking work to the booking controller on the injected dispatcher. Each outcome is
 * posted to LiveData from viewModelScope, wrapped in an Event. Only success branches update the
 * terms and minutes values, so failures leave the earlier values in place.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.onSuccess
import de.welderex.app.data.controller.BookingController
import de.welderex.app.data.controller.BookingDependencies
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.data.models.Booking
import de.welderex.app.data.models.PaymentType
import de.welderex.app.data.models.ProductType
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.usecases.timepackages.GetMyFlexibleTimePackagesUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.query.fragment.MinuteWallet
import de.welderex.app.query.fragment.TermsFragment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.welderex.app.data.common.onSuccess

class AccessPassDialogViewModel(
        var spaceId: String,
        userStatusNotifier: UserStatusNotifier,
        val termsRepository: TermsRepository,
        val bookingController: BookingController,
        val flexibleTimePackagesUseCase: GetMyFlexibleTimePackagesUseCase,
        val dispatcher: CoroutineDispatcher
) : BaseUserStatusViewModel(userStatusNotifier), UserStatusNotifier.Listener {

    private val visitResultData: MutableLiveData<Event<Result<Error, ActiveVisit>>> = MutableLiveData()
    val visitResult: LiveData<Event<Result<Error, ActiveVisit>>>
        get() = visitResultData

    private val bookingResultData: MutableLiveData<Event<Pair<Booking, Result<Error, BookingDependencies>>>> = MutableLiveData()
    val bookingResult: LiveData<Event<Pair<Booking, Result<Error, BookingDependencies>>>>
        get() = bookingResultData

    private val termsFragmentData: MutableLiveData<TermsFragment?> = MutableLiveData()
    val termsFragment: LiveData<TermsFragment?>
        get() = termsFragmentData

    private val minutesTotalData: MutableLiveData<Int?> = MutableLiveData()
    val minutesTotal: LiveData<Int?>
        get() = minutesTotalData

    /**
     * Minutes start at 0, so observers see a number before the wallets arrive. If the wallet call
     * fails, the value stays at 0.
     */
    init {
        minutesTotalData.value = 0
        statusListener = this
        statusNotifier.addListener(this)
        load()
    }

    /**
     * Each call starts a new fetch and earlier ones are not cancelled, so whichever overlapping
     * call finishes last sets each value.
     */
    override fun load() {
        viewModelScope.launch {
            val result = withContext(dispatcher) {
                termsRepository.getCurrentValidTerms()
            }
            // A successful null result is ignored, so termsFragment keeps its previous value.
            result.onSuccess { fragment: TermsFragment? ->
                fragment?.let {
                    termsFragmentData.value = fragment
                }
            }
            // Wallets are fetched only after the terms call returns, and a failed terms call does
            // not skip this step.
            val resultWallets = withContext(dispatcher) {
                flexibleTimePackagesUseCase.getMyMinuteWallets()
            }
            resultWallets.onSuccess { flexibleTimePackages: List<MinuteWallet> ->
                minutesTotalData.value =
                    flexibleTimePackages.mapNotNull {
                        // Null remaining minutes are dropped before summing: 30, null and 15 give
                        // 45, and an empty list gives 0.
                        it.remainingMinutes
                    }.sum()
            }
        }
    }

    fun book() {
        viewModelScope.launch {
            val result: Result<Error, ActiveVisit> = withContext(dispatcher) {
                bookingController.bookVisit()
            }
            // Both success and failure are posted, once withContext returns.
            visitResultData.value = Event(result)
        }
    }

    fun startBookingProcess() {
        viewModelScope.launch {
            // The request targets the current spaceId as a desk paid by minutes, with an empty
            // productId.
            val booking = Booking(
                    reservableId = spaceId,
                    productId = "",
                    productType = ProductType.DESK,
                    paymentType = PaymentType.MINUTE
            )

            val resultDependencies = withContext(dispatcher) {
                bookingController.startBookingProcess( booking )
            }
            // The booking is paired with its result so observers know which request the result
            // answers.
            bookingResultData.value = Event(
                    Pair(booking, resultDependencies)
            )
        }
    }

}
