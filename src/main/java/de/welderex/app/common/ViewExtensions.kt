/*
 * Small view and fragment helpers: layout-parameter setters, a one-shot callback when the view is
 * destroyed, and opening a map location from coordinates.
 */
package de.welderex.app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * updateLayoutParams casts to margin params, so this throws ClassCastException when the view's
 * layout params are of another kind.
 */
fun View.setTopMargin(topMargin: Int) = updateLayoutParams<ViewGroup.MarginLayoutParams> { this.topMargin = topMargin }

fun View.setHeight(height: Int) = updateLayoutParams { this.height = height }

/**
 * Runs block once, when the fragment's current view is destroyed.
 */
fun Fragment.doOnViewDestroyed(block: () -> Unit) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Fires only for the view that is current at registration; the observer is not carried
        // over to a later view.
        override fun onDestroy(owner: LifecycleOwner) = block()
    })
}

/**
 * Opens the location in a maps app, e.g. 52.5 and 13.4 give "geo:52.5,13.4".
 */
fun openMaps(context: Context, latitude: Double?, longitude: Double?) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude")))
}

/**
 * openMaps for a fragment's context, which is null once it is detached: then nothing opens.
 */
fun openGoogleMaps(context: Context?, lat: Double?, lng: Double?) {
    context?.let { openMaps(it, lat, lng) }
}
