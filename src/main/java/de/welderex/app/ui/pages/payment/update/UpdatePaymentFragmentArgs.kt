/*
 * Rebuilds the update-payment screen's argument from a navigation Bundle.
 */
package de.welderex.app.ui.pages.payment.update

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdatePaymentFragmentArgs(
  val registrationProcess: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdatePaymentFragmentArgs {
      bundle.setClassLoader(UpdatePaymentFragmentArgs::class.java.classLoader)
      val __registrationProcess : Boolean
      // A missing "registrationProcess" key yields false, matching the constructor default.
      if (bundle.containsKey("registrationProcess")) {
        __registrationProcess = bundle.getBoolean("registrationProcess")
      } else {
        __registrationProcess = false
      }
      return UpdatePaymentFragmentArgs(__registrationProcess)
    }
  }
}
