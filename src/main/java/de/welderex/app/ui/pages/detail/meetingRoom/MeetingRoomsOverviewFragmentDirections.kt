/*
 * Builds the single navigation action from the meeting-room overview to one meeting room. The
 * public factory wraps a NavArgSuggestionData in a private NavDirections object. When navigation
 * runs, that object gives the action id and a Bundle holding the data under "suggestionData",
 * stored as either a Parcelable or a Serializable.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.welderex.app.R
import de.welderex.app.data.models.navargs.NavArgSuggestionData
import java.io.Serializable

class MeetingRoomsOverviewFragmentDirections private constructor() {
    private data class ActionMeetingRoomsOverviewFragmentToMeetingRoomFragment(
        val suggestionData: NavArgSuggestionData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_meetingRoomsOverviewFragment_to_meetingRoomFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The Parcelable check runs first, so a type that implements both interfaces is stored
            // as a Parcelable. A type that implements neither throws only when the arguments are
            // built, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(NavArgSuggestionData::class.java)) {
                result.putParcelable("suggestionData", this.suggestionData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavArgSuggestionData::class.java)) {
                result.putSerializable("suggestionData", this.suggestionData as Serializable)
            } else {
                throw UnsupportedOperationException(NavArgSuggestionData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * This is the only public way to get the action, because the data class behind it is
         * private.
         */
        fun actionMeetingRoomsOverviewFragmentToMeetingRoomFragment(suggestionData: NavArgSuggestionData):
                NavDirections = ActionMeetingRoomsOverviewFragmentToMeetingRoomFragment(suggestionData)
    }
}
