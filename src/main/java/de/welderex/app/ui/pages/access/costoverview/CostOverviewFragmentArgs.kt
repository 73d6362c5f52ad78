/*
 * Wraps this fragment's single required argument, which is stored in a Bundle under the key
 * "accessInvoice". fromBundle rebuilds it from the Bundle, checking three things: that the key is
 * present, that AccessInvoice is Parcelable or Serializable, and that the stored value is not
 * null. Each failed check throws instead of returning a partial object.
 */
package de.welderex.app.ui.pages.access.costoverview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.welderex.app.data.models.AccessOverview.AccessInvoice
import java.io.Serializable

data class CostOverviewFragmentArgs(
    val accessInvoice: AccessInvoice
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CostOverviewFragmentArgs {
            // Uses this class's loader so that app-defined Parcelable or Serializable values can
            // be unmarshalled from the Bundle.
            bundle.classLoader = CostOverviewFragmentArgs::class.java.classLoader
            val __accessInvoice : AccessInvoice?
            if (bundle.containsKey("accessInvoice")) {
                // This tests the AccessInvoice class itself, not the stored value. Once the class
                // implements either interface, the check passes for every call.
                if (Parcelable::class.java.isAssignableFrom(
                        AccessInvoice::class.java
                    ) || Serializable::class.java
                        .isAssignableFrom(AccessInvoice::class.java)
                ) {
                    // If the stored value is null, the cast also yields null, which the check
                    // below rejects.
                    __accessInvoice = bundle.get("accessInvoice") as AccessInvoice?
                } else {
                    throw UnsupportedOperationException(
                        AccessInvoice::class.java.name +
                            " must implement Parcelable or Serializable or must be an " + "Enum."
                    )
                }
                // The key exists but holds null. This is still rejected because accessInvoice is
                // non-nullable.
                if (__accessInvoice == null) {
                    throw IllegalArgumentException(
                        "Argument \"accessInvoice\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                // There is no default value, so an absent key is always an error.
                throw IllegalArgumentException(
                    "Required argument \"accessInvoice\" is missing and does not have an " + "android:defaultValue"
                )
            }
            return CostOverviewFragmentArgs(__accessInvoice)
        }
    }
}
