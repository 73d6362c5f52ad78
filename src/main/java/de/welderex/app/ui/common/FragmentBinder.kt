/*
 * A read-only property delegate that returns a stored view to a fragment, and a lifecycle observer
 * that replaces that view with a private marker on ON_DESTROY. The caller must set view and
 * register the binder, for example through FragmentBinderObserver. Reading the value before view
 * is set throws TypeCastException. Reading it after destruction throws NullPointerException, so
 * the two failures can be told apart.
 */
package de.welderex.app.ui.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.TypeCastException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBinder<ViewT : View> : ReadOnlyProperty<Fragment, ViewT>, LifecycleObserver {
    var view: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewT {
        return when (view) {
            EMPTY -> throw NullPointerException()
            null -> throw TypeCastException("null cannot be cast to non-null type ViewT")
            else -> view as ViewT
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onViewDestroyed() {
        view = EMPTY
    }

    private object EMPTY
}
