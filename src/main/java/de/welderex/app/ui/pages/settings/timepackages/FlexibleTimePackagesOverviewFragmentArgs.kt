/*
 * Holds the overview screen's only navigation argument and rebuilds it from a Bundle.
 */
package de.welderex.app.ui.pages.settings.timepackages

import android.os.Bundle
import androidx.navigation.NavArgs

data class FlexibleTimePackagesOverviewFragmentArgs(
    val showBookingNotification: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlexibleTimePackagesOverviewFragmentArgs {
            bundle.setClassLoader(FlexibleTimePackagesOverviewFragmentArgs::class.java.classLoader)
            val __showBookingNotification : Boolean
            // A missing key falls back to false, matching the constructor default, so opening the
            // screen without arguments shows no snackbar.
            if (bundle.containsKey("showBookingNotification")) {
                __showBookingNotification = bundle.getBoolean("showBookingNotification")
            } else {
                __showBookingNotification = false
            }
            return FlexibleTimePackagesOverviewFragmentArgs(__showBookingNotification)
        }
    }
}
