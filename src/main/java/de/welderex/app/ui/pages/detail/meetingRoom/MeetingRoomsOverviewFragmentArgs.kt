/*
 * Holds the two required string arguments of the meeting-room overview screen and rebuilds them
 * from a navigation Bundle. fromBundle checks spaceId first and then meetingRoomSpace, and throws
 * IllegalArgumentException if a key is absent or holds null, so a caller must put both strings
 * into the bundle before navigating here.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import android.os.Bundle
import androidx.navigation.NavArgs

data class MeetingRoomsOverviewFragmentArgs(
    val spaceId: String,
    val meetingRoomSpace: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeetingRoomsOverviewFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = MeetingRoomsOverviewFragmentArgs::class.java.classLoader
            val __spaceId : String?
            if (bundle.containsKey("spaceId")) {
                __spaceId = bundle.getString("spaceId")
                if (__spaceId == null) {
                    throw IllegalArgumentException("Argument \"spaceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue")
            }
            val __meetingRoomSpace : String?
            if (bundle.containsKey("meetingRoomSpace")) {
                __meetingRoomSpace = bundle.getString("meetingRoomSpace")
                if (__meetingRoomSpace == null) {
                    throw IllegalArgumentException("Argument \"meetingRoomSpace\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"meetingRoomSpace\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here, because every path that could leave one null has
            // already thrown.
            return MeetingRoomsOverviewFragmentArgs(__spaceId, __meetingRoomSpace)
        }
    }
}
