/*
 * Reads the single required spaceId string from a navigation Bundle. fromBundle throws
 * IllegalArgumentException when the key is absent and also when it maps to null, with a different
 * message for each case.
 */
package de.welderex.app.ui.pages.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class MinuteSeatFragmentArgs(
  val spaceId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MinuteSeatFragmentArgs {
      // The class loader is set before reading, matching the other argument parsers.
      bundle.classLoader = MinuteSeatFragmentArgs::class.java.classLoader
      val __spaceId : String?
      if (bundle.containsKey("spaceId")) {
        __spaceId = bundle.getString("spaceId")
        if (__spaceId == null) {
          throw IllegalArgumentException("Argument \"spaceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue")
      }
      return MinuteSeatFragmentArgs(__spaceId)
    }
  }
}
