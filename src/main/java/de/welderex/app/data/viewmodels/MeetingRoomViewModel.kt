/*
 * Loads one meeting room's reservable for a date on the injected dispatcher and exposes it, the
 * booking draft and the room's timetable as LiveData. Each new reservable reaches two mediators:
 * bookingInfoSource copies it into the draft, and timeTablesSource marks the draft's chosen free
 * slots as selected before publishing the timetable. The date is kept both in the date property
 * and in the booking info, and load prefers the booking info's copy. startBookingProcess turns the
 * current draft into a Booking and posts it together with the controller's result.
 */
package de.welderex.app.data.viewmodels

import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.controller.BookingController
import de.welderex.app.data.controller.BookingDependencies
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.Booking
import de.welderex.app.data.models.TimeTable
import de.welderex.app.data.models.WorkspaceReservable
import de.welderex.app.data.usecases.booking.GetReservableUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.query.type.TimeslotReservationType
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeetingRoomViewModel(
    private val meetingRoomId: String,
    var date: String,
    userStatusNotifier: UserStatusNotifier,
    private val reservableUseCase: GetReservableUseCase,
    private val bookingController: BookingController,
    private val dispatcher: CoroutineDispatcher
) : BaseUserStatusViewModel(userStatusNotifier), UserStatusNotifier.Listener {

    private val reservableSource = MutableLiveData<WorkspaceReservable>()
    val reservable: LiveData<WorkspaceReservable> = reservableSource

    val bookingInfoSource = MediatorLiveData<BookingInfo>()
    /// We use MediatorLiveData here so that, whenever the reservable LiveData changes, the
    /// bookingInfo picks up the updated reservable
    val bookingInfo: LiveData<BookingInfo> = bookingInfoSource

    private val timeTablesSource = MediatorLiveData<List<TimeTable>>()
    val timeTables: LiveData<List<TimeTable>> = timeTablesSource

    private val bookingResultSource = MutableLiveData<Event<Pair<Booking, Result<Error, BookingDependencies>>>>()
    val bookingResults: LiveData<Event<Pair<Booking, Result<Error, BookingDependencies>>>> = bookingResultSource


    init {
        bookingInfoSource.value = BookingInfo(date = date)
        this.statusListener = this
        statusNotifier.addListener(this)

        // If the draft is missing, a fresh one is built from the date property, so the reservable
        // is never dropped.
        bookingInfoSource.addSource(reservable) { reservable ->
            bookingInfoSource.value = bookingInfoSource.value?.copy(reservable = reservable) ?: BookingInfo(date = this.date, reservable = reservable)
        }

        // Example: if the draft holds a slot that the new timetable lists as FREE, the first
        // matching entry gets isSelected = true, so the selection survives a reload; slots that
        // are no longer FREE stay unselected.
        timeTablesSource.addSource(reservable) { reservable ->
            bookingInfoSource.value?.slots?.forEach { existingTimetable ->
                reservable.timeTable.firstOrNull { timeTable ->
                    timeTable.slot == existingTimetable.slot &&
                    timeTable.reservationType == TimeslotReservationType.FREE
                }?.let { it.isSelected = true }
            }
            timeTablesSource.value = reservable.timeTable
        }
    }


    override fun load() {
        logi("load meeting room with id $meetingRoomId && $date")
        // The date is read before the coroutine starts, so a later date change does not alter this
        // request.
        val date = bookingInfoSource.value?.date ?: this.date
        viewModelScope.launch {
            mutableUiState.value = Loading
            val reservableResult = withContext(dispatcher) { reservableUseCase.getReservable(meetingRoomId, date) }
            // The date is written into the draft only on success; on error the previous reservable
            // and draft stay as they were.
            reservableResult.handle(
                onError = { error -> mutableUiState.value = UIStateError(error) },
                onSuccess = { data ->
                    reservableSource.value = data
                    bookingInfoSource.value = bookingInfoSource.value?.copy(date = date)
                    mutableUiState.value = HasData
                }
            )
        }
    }

    /**
     * Loads the meeting room for another date; the date picked is kept in the booking info.
     */
    fun refreshDataForDate(date: String) {
        // Both copies are updated because load reads the booking info first and falls back to the
        // property only when there is no booking info.
        this.date = date
        bookingInfoSource.value = bookingInfoSource.value?.copy(date = date)
        load()
    }

    override fun retryIfNetworkError() {
        super.retryIfNetworkError()
        load()
    }

    fun startBookingProcess() {
        viewModelScope.launch {
            // When there is no draft to convert, no booking is started and nothing is posted.
            val booking = bookingInfoSource.value?.toBooking() ?: return@launch
            val result = withContext(dispatcher) {
                bookingController.startBookingProcess(booking)
            }
            // The booking is paired with its result so observers know which booking the outcome
            // belongs to.
            bookingResultSource.value = Event(Pair(booking, result))
        }
    }

}
