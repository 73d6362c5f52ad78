/*
 * Parses the three required arguments of the location information screen from a navigation Bundle:
 * a space id and two flags. Each key is checked with containsKey before it is read. A missing key
 * throws IllegalArgumentException naming that key. Checks run in declaration order, so only the
 * first missing key is reported.
 */
package de.welderex.app.ui.pages.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class LocationInformationFragmentArgs(
  val spaceId: String,
  val termsForMeetingRoomAccepted: Boolean,
  val showAvailabilityContainer: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationInformationFragmentArgs {
      bundle.classLoader = LocationInformationFragmentArgs::class.java.classLoader
      val __spaceId : String?
      if (bundle.containsKey("spaceId")) {
        __spaceId = bundle.getString("spaceId")
        // A spaceId key that maps to null is rejected just like an absent one, but with a
        // different message.
        if (__spaceId == null) {
          throw IllegalArgumentException("Argument \"spaceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue")
      }
      val __termsForMeetingRoomAccepted : Boolean
      // Presence must be checked first because getBoolean returns false for an absent key. Without
      // this check, a missing flag would silently read as false.
      if (bundle.containsKey("termsForMeetingRoomAccepted")) {
        __termsForMeetingRoomAccepted = bundle.getBoolean("termsForMeetingRoomAccepted")
      } else {
        throw IllegalArgumentException("Required argument \"termsForMeetingRoomAccepted\" is missing and does not have an android:defaultValue")
      }
      val __showAvailabilityContainer : Boolean
      if (bundle.containsKey("showAvailabilityContainer")) {
        __showAvailabilityContainer = bundle.getBoolean("showAvailabilityContainer")
      } else {
        throw IllegalArgumentException("Required argument \"showAvailabilityContainer\" is missing and does not have an android:defaultValue")
      }
      // The arguments reach the constructor in declaration order, which also fixes the order of
      // the data class's component functions.
      return LocationInformationFragmentArgs(__spaceId, __termsForMeetingRoomAccepted,
          __showAvailabilityContainer)
    }
  }
}
