/*
 * Binds a UIState to a progress FrameLayout by switching its visibility at once, with no
 * animation. setState and invalidateAll set bits in dirtyFlags and request a rebind, and
 * executeBindings clears those bits and applies the visibility.
 */
package de.welderex.app.databinding

import de.welderex.app.BR
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.library.R
import de.welderex.app.data.common.Error
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIState
import de.welderex.app.ui.common.UIStateError

class ProgressLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ProgressLayoutBinding(bindingComponent, root, 0) {

    /**
     * Bit 0x1 means the state changed and bit 0x2 means a full invalidation; -1 holds every bit
     * until init calls invalidateAll.
     */
    private var dirtyFlags: Long = -1L
    private var rootLayout: FrameLayout? = null

    init {
        val bindings =
                mapBindings(bindingComponent, root, 1, null, null)
        rootLayout = bindings[0] as FrameLayout
        rootLayout!!.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setState(value: UIState?) {
        this.state = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(BR.state)
        super.requestRebind()
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val stateValue: UIState? = state
        // Either bit triggers the update, so both setState and invalidateAll reach it.
        if (currentDirtyFlags and 3L != 0L) {
            // The layout is visible only for Loading or for a UIStateError with
            // Error.NetworkError; null and every other state or error hide it.
            rootLayout!!.visibility =
                    if (stateValue == Loading || (stateValue is UIStateError && stateValue.error is Error.NetworkError)) View.VISIBLE else View.GONE
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == BR.state) {
            setState(variable as UIState?)
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This overwrites any pending 0x1, since 0x2 alone already forces the update.
            dirtyFlags = 0x2
        }
        super.requestRebind()
    }

    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        return false
    }
}
