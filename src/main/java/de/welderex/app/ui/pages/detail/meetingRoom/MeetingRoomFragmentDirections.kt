/*
 * Builds the navigation action from the meeting room screen to the booking screen, carrying
 * bookingData. The companion factory returns a NavDirections. The navigation controller reads its
 * action id and its argument Bundle, and the "bookingData" key is the one
 * MeetingRoomBookingFragmentArgs.fromBundle reads back.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.welderex.app.R
import de.welderex.app.data.models.navargs.NavArgsBookingData
import java.io.Serializable

class MeetingRoomFragmentDirections private constructor() {
    companion object {
        fun actionMeetingRoomFragmentToMeetingRoomBookingFragment(bookingData: NavArgsBookingData): NavDirections =
            ActionMeetingRoomFragmentToMeetingRoomBookingFragment(bookingData)
    }
    data class ActionMeetingRoomFragmentToMeetingRoomBookingFragment(
        val bookingData: NavArgsBookingData
    ): NavDirections {
        override fun getActionId(): Int = R.id.action_meetingRoomFragment_to_meetingRoomBookingFragment
        
        /**
         * Each cast runs only after its matching isAssignableFrom check passes.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(NavArgsBookingData::class.java)) {
                    result.putParcelable("bookingData", this.bookingData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavArgsBookingData::class.java)) {
                    result.putSerializable("bookingData", this.bookingData as Serializable)
                } else {
                    throw UnsupportedOperationException(NavArgsBookingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
