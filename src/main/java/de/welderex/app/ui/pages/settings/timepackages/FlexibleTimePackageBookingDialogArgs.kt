/*
 * Holds the navigation arguments of the booking dialog and rebuilds them from a Bundle. fromBundle
 * requires a non-null package under the key "timePackage" and throws IllegalArgumentException
 * otherwise.
 */
package de.welderex.app.ui.pages.settings.timepackages

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class FlexibleTimePackageBookingDialogArgs(val timePackage: FlexiblePackageItem) : NavArgs {

    companion object {
        /**
         * Lets Java callers call fromBundle on the class itself.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlexibleTimePackageBookingDialogArgs {
            // Sets the app's class loader so the parceled package can be unmarshalled.
            bundle.classLoader = FlexibleTimePackageBookingDialogArgs::class.java.classLoader
            val __timePackage: FlexiblePackageItem?
            if (bundle.containsKey("timePackage")) {
                // Rejects the argument type before reading if it is neither Parcelable nor
                // Serializable.
                if (!Parcelable::class.java.isAssignableFrom(
                                FlexiblePackageItem::class.java
                        ) && !Serializable::class.java.isAssignableFrom(
                                FlexiblePackageItem::class.java
                        )
                ) {
                    throw UnsupportedOperationException(
                            FlexiblePackageItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Reads the value and casts it without checking the type, so another type stored
                // under this key fails the cast.
                __timePackage = bundle.get("timePackage") as FlexiblePackageItem?
                if (__timePackage == null) {
                    throw IllegalArgumentException("Argument \"timePackage\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key holding null each throw, with separate messages.
                throw IllegalArgumentException("Required argument \"timePackage\" is missing and does not have an android:defaultValue")
            }

            return FlexibleTimePackageBookingDialogArgs(__timePackage)
        }
    }
}
