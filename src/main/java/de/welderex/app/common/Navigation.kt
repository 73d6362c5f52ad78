/*
 * Shortcuts that navigate the activity's main nav host to global destinations, and do nothing when
 * the activity is null.
 */
package de.welderex.app.common

import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.data.models.ActiveVisit

/**
 * Opens sign-in from the activity's nav host; without an activity nothing happens.
 */
fun openSignIn(activity: FragmentActivity?) {
    // findNavController throws when the activity has no nav host with this id, so call this only
    // after the layout is set.
    activity?.findNavController(R.id.nav_host_fragment)?.navigate(NavGraphDirections.actionGlobalSignIn())
}

/**
 * Opens the active pass from the activity's nav host, also when the visit is not known yet.
 */
fun openOpenPass(visit: ActiveVisit?, activity: FragmentActivity?) {
    activity?.findNavController(R.id.nav_host_fragment)?.navigate(ActionOnlyNavDirections(R.id.action_global_open_active_pass))
}
