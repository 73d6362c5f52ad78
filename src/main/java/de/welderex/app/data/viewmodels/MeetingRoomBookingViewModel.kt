/*
 * Runs a meeting-room booking screen. At creation and on each load() call it fetches the currently
 * valid terms on the injected dispatcher and publishes them through terms. book() passes the
 * navigation booking data and a room id to the booking controller, and pushes the outcome, success
 * or error, wrapped in an Event, through bookingResult. Each coroutine switches the shared UI
 * state to Loading before its background call and back to HasData afterwards.
 */
package de.welderex.app.data.viewmodels


import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.controller.BookingController
import de.welderex.app.data.models.navargs.NavArgsBookingData
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.query.fragment.MeetingRoomReservation
import de.welderex.app.query.fragment.TermsFragment
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.welderex.app.data.common.trace
import de.welderex.app.data.common.map

class MeetingRoomBookingViewModel(
    val navArgs: NavArgsBookingData,
    val bookingController: BookingController,
    val termsRepository: TermsRepository,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * The mutable holder and its read-only view are the same object, so any value set here reaches
     * observers of bookingResult.
     */
    public val mutableBookingResult =
        MutableLiveData<Event<Result<Error, MeetingRoomReservation>>>()
    public val bookingResult: LiveData<Event<Result<Error, MeetingRoomReservation>>> =
        mutableBookingResult
    public val mutableTerms = MutableLiveData<TermsFragment>()
    public val terms: LiveData<TermsFragment> = mutableTerms


    /**
     * Building the model already starts one terms request, so a later load() call runs a second
     * one. If both overlap, whichever finishes last sets the values.
     */
    init {
        viewModelScope.launch {
            mutableUiState.value = Loading

            val termsResult =
                withContext(dispatcher) {
                    termsRepository.getCurrentValidTerms()
                }

            // publishes the terms only when the result is a success carrying a value
            termsResult.map { fragment: TermsFragment? ->
                fragment?.let {
                    mutableTerms.value = it
                }
            }

            // HasData is set even when the terms result is an error or empty, so the screen leaves
            // Loading without terms.
            mutableUiState.value = HasData
        }
    }

    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = Loading

            val terms =
                withContext(dispatcher) {
                    termsRepository.getCurrentValidTerms()
                }

            // publishes the terms only when the result is a success carrying a value
            terms.map { fragment: TermsFragment? ->
                fragment?.let {
                    mutableTerms.value = it
                }
            }

            mutableUiState.value = HasData
        }
    }

    /**
     * roomId is forwarded as given, null included, to bookingController.
     */
    fun book(roomId: String?) {
        viewModelScope.launch {
            mutableUiState.value = Loading

            val result = withContext(dispatcher) {
                bookingController.bookMeetingRoom(navArgs, roomId)
            }
            // The state returns to HasData before the result is published, so observers see the
            // screen unlocked just before the outcome arrives.
            mutableUiState.value = HasData
            // logs under the class of the coroutine scope
            trace(this.javaClass, "booking result $result")
            mutableBookingResult.value = Event(result)
        }
    }


}
