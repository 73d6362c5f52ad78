package de.welderex.app.ui.common

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

class FragmentViewFinder(@IdRes private val id: Int) : (Fragment) -> View? {
    /**
     * Finds the view with [id] in the fragment's view. Throws NullPointerException whenever the
     * fragment currently has no view.
     */
    override fun invoke(fragment: Fragment): View? = fragment.view!!.findViewById(id)
}
