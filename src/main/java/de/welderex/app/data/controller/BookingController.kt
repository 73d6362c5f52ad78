/*
 * Checks whether the user may book and then books visits, flexible time packages or meeting rooms.
 * Constructing it registers it with both notifiers and seeds the active visits, and listener
 * callbacks then keep userStatus and activeVisits current. startBookingProcess must run first,
 * because it stores the booking that the three book methods read. Each book method runs canBook
 * again and calls its use case only when the result is NONE. Errors from the payment method lookup
 * are passed through unchanged.
 */
package de.welderex.app.data.controller

import de.welderex.app.common.PayPalDataCollector
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Error.BookingError
import de.welderex.app.data.common.Error.GeneralError
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.Result.Success
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.data.models.Booking
import de.welderex.app.data.models.ProductType
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.models.navargs.NavArgsBookingData
import de.welderex.app.data.usecases.booking.CreateReserveSlotUseCase
import de.welderex.app.data.usecases.booking.CreateVisitUseCase
import de.welderex.app.data.usecases.profile.GetPaymentMethodUseCase
import de.welderex.app.data.usecases.timepackages.PurchaseFlexibleTimePackageUseCase
import de.welderex.app.query.fragment.MeetingRoomReservation

class BookingController(
    userStatusNotifier: UserStatusNotifier,
    activeVisitNotifier: ActiveVisitNotifier,
    private val paymentMethodUseCase: GetPaymentMethodUseCase,
    private val createVisitUseCase: CreateVisitUseCase,
    private val createReserveSlotUseCase: CreateReserveSlotUseCase,
    private val purchaseFlexibleTimePackageUseCase: PurchaseFlexibleTimePackageUseCase,
    private val payPalDataCollector: PayPalDataCollector) : UserStatusNotifier.Listener, ActiveVisitNotifier.Listener {

    /**
     * Starts as EMPTY, which canBook treats like signed out until onUserStatusChanged sets another
     * value.
     */
    private var userStatus: UserStatus = UserStatus.EMPTY
    private val activeVisits = mutableListOf<ProductType>()
    /**
     * Assigned only in startBookingProcess and never cleared here, so repeated book calls reuse
     * the same booking.
     */
    private var currentBooking: Booking? = null

    init {
        userStatusNotifier.addListener(this)
        // The contains check keeps this instance from being added twice to the notifier's public
        // list.
        if (!activeVisitNotifier.listeners.contains(this))
            activeVisitNotifier.listeners.add(this)
        // Copies the current state, because the notifier calls listeners only on later changes.
        onActiveVisitsChanged(activeVisitNotifier.activeVisits)
    }

    override fun onActiveVisitsChanged(activeVisits: List<ProductType>) {
        this.activeVisits.clear()
        this.activeVisits.addAll(activeVisits)
    }

    override fun onUserStatusChanged(userStatus: UserStatus) {
        this.userStatus = userStatus
    }

    suspend fun bookVisit() : Result<Error, ActiveVisit> {
        return currentBooking?.let { booking ->
            when (val result = canBook(booking)) {
                is Result.Error -> result
                is Success -> {
                    // This is a non-local return out of the let lambda, so the PayPal call is
                    // skipped.
                    if(result.successValue != BookingDependencies.NONE){
                        return Result.Error(BookingError(Exception("User didn't have the requirements fulfilled: ${result.successValue}")))
                    }

                    // The client metadata id is fetched only after the checks pass, and it is sent
                    // together with the reservable id.
                    val clientMetadataId = payPalDataCollector.fetchClientMetadataId(true)
                    createVisitUseCase.createVisit(booking.reservableId, clientMetadataId)
                }
            }
        } ?: Result.Error(BookingError(Exception("No booking available")))
    }

    /**
     * Failures from the product check and a missing booking are GeneralError, while unmet
     * requirements are BookingError.
     */
    suspend fun bookFlexibleTimePackage() : Result<Error, Boolean> {
        return currentBooking?.let { booking ->
            when (val result = canBook(booking)) {
                is Result.Error -> result
                is Success -> {
                    if(result.successValue != BookingDependencies.NONE){
                        return Result.Error(BookingError(Exception("User didn't have the requirements fulfilled: ${result.successValue}")))
                    }

                    // Example: a DESK booking, or a TIME_PACKAGE booking with a blank productId,
                    // fails here without fetching PayPal data.
                    if (booking.productType == ProductType.TIME_PACKAGE && booking.productId.isNotBlank()) {

                        val clientMetadataId = payPalDataCollector.fetchClientMetadataId(true)
                        purchaseFlexibleTimePackageUseCase.purchaseFlexibleTimePackage(
                            booking.productId,
                            clientMetadataId
                        )

                    } else
                        Result.Error(GeneralError(Exception("wrong product type or empty product id")))
                }
            }
        } ?: Result.Error(GeneralError(Exception("No booking data available")))
    }

    /**
     * The arguments are checked before currentBooking is read. For example, fromSlot 5 with toSlot
     * 5 is rejected as an empty range. The slots come from bookingInfo, but canBook checks the
     * stored booking.
     */
    suspend fun bookMeetingRoom(bookingInfo: NavArgsBookingData?, meetingTitle: String?) : Result<Error, MeetingRoomReservation> {
        if (bookingInfo == null) {
            return Result.Error(BookingError(Exception("No booking infos available")))
        }

        if(bookingInfo.fromSlot >= bookingInfo.toSlot) {
            return Result.Error(GeneralError(IllegalArgumentException("slot range error")))
        }

        return currentBooking?.let { booking ->
            when (val result = canBook(booking)) {
                is Result.Error -> result
                is Success -> {
                    // This error is the value of the when branch, not an early return, but the
                    // caller sees the same result.
                    if(result.successValue !=  BookingDependencies.NONE) {
                        Result.Error(BookingError(Exception("User didn't have the requirements fulfilled: ${result.successValue}")))
                    } else {
                        createReserveSlotUseCase.createReserveSlot(bookingInfo, meetingTitle)
                    }
                }
            }
        } ?: Result.Error(BookingError(Exception("No booking available")))
    }

    /**
     * The checks run in a fixed order: a signed-out, empty or deprecated status, then a second
     * desk booking, then corporate accounts, which pass. Everyone else needs a valid payment
     * method, and only that step can return Error.
     */
    suspend fun canBook(booking: Booking): Result<Error, BookingDependencies> {
        return if (userStatus == UserStatus.SIGNED_OUT ||
            userStatus == UserStatus.EMPTY ||
            userStatus == UserStatus.APP_DEPRECATED) {
            Success(BookingDependencies.USER_NOT_SIGNED_IN)
        } else {
            // Only desk bookings are limited. An active DESK visit blocks a new DESK booking, but
            // a TIME_PACKAGE booking continues.
            val alreadyHasPendingBooking = activeVisits
                .any { it == ProductType.DESK }
                    && booking.productType == ProductType.DESK

            if (alreadyHasPendingBooking) {
                Success(BookingDependencies.ALREADY_HAS_PENDING_BOOKING)
            } else {
                if(userStatus == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT) {
                    Success(BookingDependencies.NONE)
                } else {
                    // isInvalid on the payment method decides between NO_VALID_PAYMENT_METHOD and
                    // NONE.
                    when (val result = paymentMethodUseCase.run()) {
                        is Result.Error -> result
                        is Success -> Success(if (result.successValue.isInvalid()) {
                            BookingDependencies.NO_VALID_PAYMENT_METHOD
                        } else {
                            BookingDependencies.NONE
                        })
                    }
                }
            }
        }
    }

    /**
     * Returns canBook's result unchanged. The booking is stored on any success except
     * ALREADY_HAS_PENDING_BOOKING, even USER_NOT_SIGNED_IN. On Error the previous currentBooking
     * stays.
     */
    suspend fun startBookingProcess(booking: Booking): Result<Error, BookingDependencies> {
        return canBook(booking).apply {
            (this as? Success)?.let {
                if(it.successValue != BookingDependencies.ALREADY_HAS_PENDING_BOOKING) {
                    currentBooking = booking
                }
            }
        }
    }

}
