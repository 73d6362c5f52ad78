/*
 * Rebuilds the booking screen's navigation arguments from a Bundle under the key "bookingData",
 * which MeetingRoomFragmentDirections writes. fromBundle throws instead of falling back to a
 * default when the entry is absent or null.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.welderex.app.data.models.navargs.NavArgsBookingData
import java.io.Serializable

data class MeetingRoomBookingFragmentArgs(
    val bookingData: NavArgsBookingData
): NavArgs {
    
    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeetingRoomBookingFragmentArgs {
            // Set before reading, so the bundle can resolve the argument's class when it unparcels
            // its contents.
            bundle.setClassLoader(MeetingRoomBookingFragmentArgs::class.java.classLoader)
            with(bundle) {
                if (containsKey("bookingData")) {
                    // The type check tests NavArgsBookingData's class, not the stored value. A
                    // stored value of another type fails the cast with ClassCastException, and a
                    // null value throws IllegalArgumentException.
                    val bookingData =
                            if (Parcelable::class.java.isAssignableFrom(NavArgsBookingData::class.java) ||
                                    Serializable::class.java.isAssignableFrom(NavArgsBookingData::class.java)) {
                                get("bookingData") as NavArgsBookingData?
                            } else {
                                throw UnsupportedOperationException(NavArgsBookingData::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum.")
                            } ?: throw IllegalArgumentException("Argument \"bookingData\" is marked as non-null but was passed a null value.")
                    return MeetingRoomBookingFragmentArgs(bookingData)
                } else {
                    throw IllegalArgumentException("Required argument \"bookingData\" is missing and does not have an android:defaultValue")
                }
            }
        }
        
        
    }
}
