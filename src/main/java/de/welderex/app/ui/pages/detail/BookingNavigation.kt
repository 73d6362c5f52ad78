/*
 * Opens the access screen for a booked visit through the global NavGraph action, using the nav
 * controller of the activity's nav_host_fragment.
 */
package de.welderex.app.ui.pages.detail

import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.data.models.ActiveVisit

/**
 * After a desk booking: the access tab, which opens the pass of the booked visit.
 */
fun navigateToBooking(visit: ActiveVisit, activity: FragmentActivity?) {
    // With no activity it returns without navigating.
    activity ?: return
    Navigation.findNavController(activity, R.id.nav_host_fragment)
        .navigate(NavGraphDirections.ActionGlobalOpenAccessFragment(visit.id))
}
