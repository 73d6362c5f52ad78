/*
 * Rebuilds the meeting room screen's navigation arguments from a Bundle holding a non-null
 * "suggestionData" entry. There is no default value, so fromBundle throws when the key is missing
 * or maps to null.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.welderex.app.data.models.navargs.NavArgSuggestionData
import java.io.Serializable

data class MeetingRoomFragmentArgs(
    val suggestionData: NavArgSuggestionData
): NavArgs {
    
    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeetingRoomFragmentArgs {
            // Set first so that unparcelling suggestionData can load its class.
            bundle.setClassLoader(MeetingRoomFragmentArgs::class.java.classLoader)
            with(bundle) {
                if (containsKey("suggestionData")) {
                    // The Parcelable or Serializable check inspects the declared class, not the
                    // value. A value of another type fails the cast, and a stored null throws
                    // IllegalArgumentException.
                    val suggestionData =
                            if (Parcelable::class.java.isAssignableFrom(NavArgSuggestionData::class.java) ||
                                    Serializable::class.java.isAssignableFrom(NavArgSuggestionData::class.java)) {
                                get("suggestionData") as NavArgSuggestionData?
                            } else {
                                throw UnsupportedOperationException(NavArgSuggestionData::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum.")
                            } ?: throw IllegalArgumentException("Argument \"suggestionData\" is marked as non-null but was passed a null value.")
                    return MeetingRoomFragmentArgs(suggestionData)
                } else {
                    throw IllegalArgumentException("Required argument \"suggestionData\" is missing and does not have an android:defaultValue")
                }
            }
        }
        
        
    }
}
