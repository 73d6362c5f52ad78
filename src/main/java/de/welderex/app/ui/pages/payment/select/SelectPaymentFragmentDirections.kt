/*
 * Builds the navigation action from the payment selection screen to the email-unconfirmed screen,
 * carrying one `type` argument. The companion factory wraps the data class, and `getArguments`
 * decides at runtime whether to store `type` as a Parcelable or a Serializable under the key
 * "type".
 */
package de.welderex.app.ui.pages.payment.select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.welderex.app.R
import de.welderex.app.ui.pages.settings.editprofile.EmailUnconfirmedFragment
import java.io.Serializable

class SelectPaymentFragmentDirections private constructor() {
  data class ActionSelectPaymentFragmentToEmailUnconfirmedFragment(
    val type: EmailUnconfirmedFragment.Type = EmailUnconfirmedFragment.Type.DEFAULT
  ) : NavDirections {
    /**
     * Points at the action defined in the navigation graph resources.
     */
    override fun getActionId(): Int = R.id.action_selectPaymentFragment_to_emailUnconfirmedFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a Type implementing both interfaces is stored with
      // `putParcelable`; if it implements neither, the returned Bundle is empty.
      if (Parcelable::class.java.isAssignableFrom(EmailUnconfirmedFragment.Type::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EmailUnconfirmedFragment.Type::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      return result
    }
  }

  companion object {
    /**
     * Called without arguments, it passes `Type.DEFAULT`, the same default as the data class.
     */
    fun actionSelectPaymentFragmentToEmailUnconfirmedFragment(
      type: EmailUnconfirmedFragment.Type = EmailUnconfirmedFragment.Type.DEFAULT
    ): NavDirections = ActionSelectPaymentFragmentToEmailUnconfirmedFragment(type)
  }
}
