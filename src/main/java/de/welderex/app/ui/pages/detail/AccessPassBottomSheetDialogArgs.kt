/*
 * Turns a navigation Bundle into the single required spaceData argument. fromBundle fails early
 * instead of building an incomplete argument object: a missing key or a null value throws
 * IllegalArgumentException. If NavArgSpaceData is neither Parcelable nor Serializable, it throws
 * UnsupportedOperationException.
 */
package de.welderex.app.ui.pages.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.welderex.app.data.models.navargs.NavArgSpaceData
import java.io.Serializable

data class AccessPassBottomSheetDialogArgs(
  val spaceData: NavArgSpaceData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccessPassBottomSheetDialogArgs {
      bundle.classLoader = AccessPassBottomSheetDialogArgs::class.java.classLoader
      val __spaceData : NavArgSpaceData?
      if (bundle.containsKey("spaceData")) {
        // This check depends only on the class, never on the bundle's contents, so it gives the
        // same answer on every call. The stored object is then cast directly.
        if (Parcelable::class.java.isAssignableFrom(NavArgSpaceData::class.java) ||
            Serializable::class.java.isAssignableFrom(NavArgSpaceData::class.java)) {
          __spaceData = bundle.get("spaceData") as NavArgSpaceData?
        } else {
          throw UnsupportedOperationException(NavArgSpaceData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value. That case is rejected with its own message,
        // separate from a missing key.
        if (__spaceData == null) {
          throw IllegalArgumentException("Argument \"spaceData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"spaceData\" is missing and does not have an android:defaultValue")
      }
      return AccessPassBottomSheetDialogArgs(__spaceData)
    }
  }
}
