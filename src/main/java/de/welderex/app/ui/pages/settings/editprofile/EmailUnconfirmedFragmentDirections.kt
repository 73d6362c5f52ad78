/*
 * Builds the navigation step from the unconfirmed-email screen to payment selection, carrying one
 * boolean flag. The companion factory returns a data class whose action id picks the destination
 * and whose Bundle carries the flag.
 */
package de.welderex.app.ui.pages.settings.editprofile

import android.os.Bundle
import androidx.navigation.NavDirections
import de.welderex.app.R

class EmailUnconfirmedFragmentDirections {
  public data class ActionEmailUnconfirmedFragmentToSelectPaymentFragment(
    public val registrationProcess: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_emailUnconfirmedFragment_to_selectPaymentFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Whoever reads this Bundle must use this exact key. When no flag is passed, false is
      // stored.
      result.putBoolean("registrationProcess", this.registrationProcess)
      return result
    }
  }

  public companion object {
    fun actionEmailUnconfirmedFragmentToSelectPaymentFragment(registrationProcess: Boolean = false): NavDirections =
      ActionEmailUnconfirmedFragmentToSelectPaymentFragment(registrationProcess)
  }
}
