/*
 * Carries the optional openPass navigation argument. fromBundle rebuilds it from a Bundle and
 * yields null when the key is missing; AccessFragment reads it through navArgs().
 */
package de.welderex.app.ui.pages.access

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccessFragmentArgs(
  val openPass: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccessFragmentArgs {
      bundle.classLoader = AccessFragmentArgs::class.java.classLoader
      val __openPass : String?
      if (bundle.containsKey("openPass")) {
        __openPass = bundle.getString("openPass")
      } else {
        __openPass = null
      }
      return AccessFragmentArgs(__openPass)
    }
  }
}
