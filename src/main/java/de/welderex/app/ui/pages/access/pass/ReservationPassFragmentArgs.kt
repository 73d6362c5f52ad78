/*
 * Rebuilds the typed navigation argument for the reservation pass from a Bundle. fromBundle sets
 * the bundle's class loader, requires the "reservation" key, checks that AccessReservation is
 * Parcelable or Serializable, and then casts the stored value. A missing key or a null value
 * throws IllegalArgumentException, and an unsupported type throws UnsupportedOperationException.
 */
package de.welderex.app.ui.pages.access.pass

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.welderex.app.data.models.AccessOverview.AccessReservation
import java.io.Serializable

data class ReservationPassFragmentArgs(val reservation: AccessReservation):
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationPassFragmentArgs {
            // The class loader is set before reading so the stored reservation can be unmarshalled
            // with the app's own classes.
            bundle.classLoader = ReservationPassFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("reservation")) {
                throw IllegalArgumentException("Required argument \"reservation\" is missing and does not have an android:defaultValue")
            }
            // This tests the declared class rather than the stored value, so it gives the same
            // outcome for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(AccessReservation::class.java) &&
                !Serializable::class.java.isAssignableFrom(AccessReservation::class.java)
            ) {
                throw UnsupportedOperationException(
                    AccessReservation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A null entry stored under the key is rejected here, even though the key check above
            // passed.
            val reservation = bundle.get("reservation") as AccessReservation?
                ?: throw IllegalArgumentException("Argument \"reservation\" is marked as non-null but was passed a null value.")
            return ReservationPassFragmentArgs(reservation)
        }
    }
}
