/*
 * Moves the required spaceData argument of the workspace overview screen into and out of a Bundle
 * under the key "spaceData". toBundle stores it as a Parcelable or Serializable, depending on what
 * NavArgSpaceData implements. fromBundle reads it back and throws when the key is missing, the
 * value is null or the type is unsupported.
 */
package de.welderex.app.ui.pages.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.welderex.app.data.models.navargs.NavArgSpaceData
import java.io.Serializable

data class WorkspaceOverviewFragmentArgs(
    val spaceData: NavArgSpaceData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NavArgSpaceData::class.java)) {
            result.putParcelable("spaceData", this.spaceData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavArgSpaceData::class.java)) {
            result.putSerializable("spaceData", this.spaceData as Serializable)
        } else {
            throw UnsupportedOperationException(NavArgSpaceData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkspaceOverviewFragmentArgs {
            // The class loader is set so the stored value can be rebuilt as NavArgSpaceData.
            bundle.classLoader = WorkspaceOverviewFragmentArgs::class.java.classLoader
            val __spaceData : NavArgSpaceData?
            if (bundle.containsKey("spaceData")) {
                if (Parcelable::class.java.isAssignableFrom(NavArgSpaceData::class.java) ||
                Serializable::class.java.isAssignableFrom(NavArgSpaceData::class.java)) {
                __spaceData = bundle.get("spaceData") as NavArgSpaceData?
                } else {
                    throw UnsupportedOperationException(NavArgSpaceData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails separately from a missing key.
                if (__spaceData == null) {
                    throw IllegalArgumentException("Argument \"spaceData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"spaceData\" is missing and does not have an android:defaultValue")
            }
            return WorkspaceOverviewFragmentArgs(__spaceData)
        }
    }
}
