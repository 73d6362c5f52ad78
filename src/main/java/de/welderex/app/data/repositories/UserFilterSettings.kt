package de.welderex.app.data.repositories

import android.content.Context
import android.location.Location
import de.welderex.app.R
import java.util.Date

/**
 * Class to store any filter options for the current user.
 */
class UserFilterSettings() {
    /**
     * Filters are stored by string key, so readers must cast values back to their type.
     */
    var filters = HashMap<String, Any>()

    /**
     * Marker Interface for all Filters that can be used in the app
     */
    interface UserFilter


    data class MeetingRoomFilter(val date: Date? = null,
                                 var startTime: String = "",
                                 var endTime: String = "",
                                 val minCapacity: Int? = null
    ) : UserFilter {
        fun displayText(context: Context): String{
            // The range is shown only when both times are set; date and minCapacity never affect
            // this text.
            return if (startTime.isNotBlank() && endTime.isNotBlank()) {
                "$startTime - $endTime"
            } else{
                context.getString(R.string.nothing_selected)
            }
        }
    }


    /**
     * A null location means none is known.
     */
    data class LocationFilter(val lastKnownLocation: Location? = null) : UserFilter

}
