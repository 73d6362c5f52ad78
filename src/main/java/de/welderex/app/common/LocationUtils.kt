/*
 * Adapts location client callbacks. One forwards each result to a Kotlin function; the other wraps
 * a callback behind a weak reference, so registering it does not keep its owner reachable.
 */
package de.welderex.app.common

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.lang.ref.WeakReference

/**
 * Location updates for the distance sort on the home screen.
 */
object LocationUtils {

    /**
     * A callback that hands each location result to [onResult].
     */
    fun getLocationCallback(onResult: (LocationResult) -> Unit): LocationCallback =
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only results are forwarded; availability changes keep LocationCallback's default
                // handling.
                onResult(locationResult)
            }
        }

    /**
     * Registered with the location client in place of [callback], which it holds only weakly, so
     * the client does not keep the fragment that owns the callback alive.
     */
    class WeakLocationCallback(callback: LocationCallback) : LocationCallback() {
        private val callback = WeakReference(callback)

        override fun onLocationResult(locationResult: LocationResult) {
            // Once the wrapped callback has been collected, updates are dropped silently for as
            // long as the wrapper stays registered.
            callback.get()?.onLocationResult(locationResult)
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            callback.get()?.onLocationAvailability(locationAvailability)
        }
    }
}
