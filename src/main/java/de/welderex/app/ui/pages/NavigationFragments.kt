package de.welderex.app.ui.pages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The screen the navigation host shows: the first fragment of the primary navigation fragment
 * (the NavHostFragment), or null before it has one.
 */
fun FragmentManager.getCurrentNavigationFragment(): Fragment? =
    primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
