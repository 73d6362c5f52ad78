package de.welderex.app.ui.common

import android.view.View
import androidx.fragment.app.Fragment

class FragmentViewFinder : (Fragment) -> View? {
    /**
     * Throws NullPointerException whenever the fragment currently has no view.
     */
    override fun invoke(fragment: Fragment): View? = fragment.view!!.findViewById(0)
}
