package de.welderex.app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a value (a fragment's binding) only while the fragment's view exists: it is cleared when
 * the view is destroyed, so the fragment does not keep the old view alive. Read through
 * [value] (null outside the view's lifecycle) or as a delegate, which throws when nothing is held.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Forever, so the view's observer is added before the fragment's own, which
                // (run first on destroy) can still read the value.
                fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/**
 * Runs [onCleared] when the fragment's current view is destroyed, to drop references that point
 * back at the fragment.
 */
fun Fragment.autoCleared(onCleared: () -> Unit) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            onCleared()
        }
    })
}
