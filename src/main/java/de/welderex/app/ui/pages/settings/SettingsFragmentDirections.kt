/*
 * Builds the navigation actions that leave the settings screen, each a NavDirections value pairing
 * a fixed action id with a Bundle that holds its single Boolean argument. A caller creates one of
 * the nested data classes, optionally setting the flag, and hands it to the navigation controller,
 * which reads getActionId and getArguments.
 */
package de.welderex.app.ui.pages.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import de.welderex.app.R

class SettingsFragmentDirections private constructor() {
  public data class ActionSettingsFragmentToUpdatePaymentFragment(
    public val registrationProcess: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_settingsFragment_to_updatePaymentFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The destination reads this flag by the same key string, so the key and the property name
        // must stay in step.
        result.putBoolean("registrationProcess", this.registrationProcess)
        return result
      }
  }

  public data class ActionSettingsFragmentToFlexibleTimePackagesOverviewFragment(
    public val showBookingNotification: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_settingsFragment_to_flexibleTimePackagesOverviewFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // A new Bundle is built on every call, so changing one returned Bundle does not affect
        // later calls.
        result.putBoolean("showBookingNotification", this.showBookingNotification)
        return result
      }
  }

  public companion object
}
