/*
 * Reads the optional url argument from a navigation Bundle. A missing key gives null rather than
 * an error, so the screen that uses it must check it.
 */
package de.welderex.app.ui.pages.common.inappbrowser

import android.os.Bundle
import androidx.navigation.NavArgs

data class InAppBrowserFragmentArgs(
  val url: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InAppBrowserFragmentArgs {
      // The class loader is set before the bundle is read, so any unparceling finds this app's
      // classes.
      bundle.classLoader = InAppBrowserFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        __url = null
      }
      return InAppBrowserFragmentArgs(__url)
    }
  }
}
