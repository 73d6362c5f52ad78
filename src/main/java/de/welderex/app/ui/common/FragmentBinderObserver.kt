/*
 * Adds the binder to each emitted view lifecycle, so that lifecycle's ON_DESTROY clears the
 * binder's view.
 */
package de.welderex.app.ui.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class FragmentBinderObserver<T : android.view.View>(private val binder: FragmentBinder<T>) : Observer<LifecycleOwner> {
    override fun onChanged(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycle.addObserver(binder)
    }
}
