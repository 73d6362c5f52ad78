/*
 * Binds a UIState to a progress FrameLayout and fades it in or out. setState and invalidateAll set
 * bits in dirtyFlags and request a rebind, and executeBindings reads and clears those bits to
 * choose the layout's visibility. targetVisibility keeps the last chosen visibility, so a fade
 * starts only when the chosen visibility changes.
 */
package de.welderex.app.databinding

import de.welderex.app.BR
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.library.R
import de.welderex.app.data.common.Error
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIState
import de.welderex.app.ui.common.UIStateError

class ProgressLayoutAnimBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ProgressLayoutAnimBinding(bindingComponent, root, 0) {

    /**
     * Bit 0x1 marks a changed state and bit 0x2 a full invalidation; -1 sets every bit until init
     * calls invalidateAll, which replaces it with 0x2.
     */
    private var dirtyFlags: Long = -1L
    private val rootLayout: FrameLayout
    /**
     * This is the visibility last chosen by executeBindings, not the view's current one. During a
     * fade-out the view stays VISIBLE until the animation ends, so comparing against
     * rootLayout.visibility would miss a Loading state that arrives mid-fade.
     */
    private var targetVisibility: Int

    init {
        var bindings = mapBindings(bindingComponent, root, 1, null, null)
        this@ProgressLayoutAnimBindingImpl.rootLayout = bindings[0] as FrameLayout
        this@ProgressLayoutAnimBindingImpl.rootLayout.tag = null
        // Starting from the layout's own visibility means the first pass animates only if the
        // state asks for something different.
        this@ProgressLayoutAnimBindingImpl.targetVisibility = this@ProgressLayoutAnimBindingImpl.rootLayout.visibility
        root.setTag(R.id.dataBinding, this)
        this@ProgressLayoutAnimBindingImpl.invalidateAll()
    }

    override fun setState(value: UIState?) {
        this@ProgressLayoutAnimBindingImpl.state = value
        synchronized(this) {
            this@ProgressLayoutAnimBindingImpl.dirtyFlags = this@ProgressLayoutAnimBindingImpl.dirtyFlags or 1L
        }
        this@ProgressLayoutAnimBindingImpl.notifyPropertyChanged(BR.state)
        super@ProgressLayoutAnimBindingImpl.requestRebind()
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long
        synchronized(this) {
            currentDirtyFlags = this@ProgressLayoutAnimBindingImpl.dirtyFlags
            // The flags are read and cleared under the lock, so a setState that runs during this
            // pass sets its bit again for the next pass instead of losing it.
            this@ProgressLayoutAnimBindingImpl.dirtyFlags = 0
        }
        var stateValue: UIState? = this@ProgressLayoutAnimBindingImpl.state
        // Mask 3 covers both bits, so either a state change or invalidateAll leads to a visibility
        // check.
        if (currentDirtyFlags and 3L != 0L) {
            var layoutVisibility = View.GONE
            // The layout is shown only for Loading or for a UIStateError whose error is
            // Error.NetworkError; null, any other state and any other error give GONE.
            if (stateValue == Loading || (stateValue is UIStateError && stateValue.error is Error.NetworkError)) {
                layoutVisibility = View.VISIBLE
            }
            var viewVisibility = this@ProgressLayoutAnimBindingImpl.targetVisibility
            // With an unchanged target nothing runs, so repeated rebinds with the same result do
            // not restart the fade.
            if (viewVisibility != layoutVisibility) {
                this@ProgressLayoutAnimBindingImpl.targetVisibility = layoutVisibility
                this@ProgressLayoutAnimBindingImpl.rootLayout.animate().cancel();
                if (layoutVisibility == View.VISIBLE) {
                    // The view has to be VISIBLE and fully transparent before alpha is animated
                    // from 0 to 1, or the fade-in would not be seen.
                    this@ProgressLayoutAnimBindingImpl.rootLayout.visibility = layoutVisibility;
                    this@ProgressLayoutAnimBindingImpl.rootLayout.alpha = 0f

                    this@ProgressLayoutAnimBindingImpl.rootLayout.animate()
                            .alpha(1f)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    this@ProgressLayoutAnimBindingImpl.rootLayout.visibility = View.VISIBLE
                                }
                            })
                } else {
                    // The view keeps VISIBLE while alpha goes to 0 and only becomes GONE in
                    // onAnimationEnd, so it keeps its space until the fade has finished.
                    this@ProgressLayoutAnimBindingImpl.rootLayout.animate()
                            .alpha(0f)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    this@ProgressLayoutAnimBindingImpl.rootLayout.visibility = View.GONE
                                }
                            });
                }
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == BR.state) {
            // Only BR.state is accepted and any other id returns false; a value that is not a
            // UIState throws ClassCastException at the cast.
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
            // The pending bits are replaced rather than combined, since 0x2 alone already forces
            // the visibility check.
            this@ProgressLayoutAnimBindingImpl.dirtyFlags = 0x2;
        }
        super.requestRebind()
    }

    /**
     * No fields are observed, so a field change never marks this binding dirty.
     */
    override fun onFieldChange(fieldId: Int, `object`: Any?, fieldChangeFlag: Int): Boolean {
        return false
    }
}
