package de.welderex.app.ui.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout

/**
 * Set layout visibility to gone
 *
 * @property layout FrameLayout The layout to change the visibility
 */
class LayoutHideListener(private val layout: FrameLayout) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        // Alpha is reset before hiding, so a later switch to VISIBLE shows the layout fully
        // opaque.
        layout.alpha = 1.0f
        layout.visibility = View.GONE
    }
}
