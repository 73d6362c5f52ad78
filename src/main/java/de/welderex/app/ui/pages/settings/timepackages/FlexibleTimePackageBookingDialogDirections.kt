/*
 * Builds the navigation action that leads from the flexible time package booking dialog to the
 * packages overview, carrying one Boolean flag. The companion factory wraps the flag in the data
 * class, and getArguments copies it into a new Bundle under the key showBookingNotification.
 */
package de.welderex.app.ui.pages.settings.timepackages

import android.os.Bundle
import androidx.navigation.NavDirections
import de.welderex.app.R

class FlexibleTimePackageBookingDialogDirections {
  public data class ActionFlexibleTimePackageBookingDialogToFlexibleTimePackagesOverviewFragment(
    public val showBookingNotification: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int
      = R.id.action_flexibleTimePackageBookingDialog_to_flexibleTimePackagesOverviewFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putBoolean("showBookingNotification", this.showBookingNotification)
        return result
      }
  }

  public companion object {
    /**
     * The flag defaults to false, so a caller that omits it still produces a Bundle that holds
     * false, not one without the entry.
     */
    fun actionFlexibleTimePackageBookingDialogToFlexibleTimePackagesOverviewFragment(showBookingNotification: Boolean = false): NavDirections =
      ActionFlexibleTimePackageBookingDialogToFlexibleTimePackagesOverviewFragment(showBookingNotification)
  }
}
