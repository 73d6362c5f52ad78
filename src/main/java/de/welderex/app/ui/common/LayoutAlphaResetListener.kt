package de.welderex.app.ui.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout

/**
 * Set layout alpha to 1.0
 *
 * @property layout FrameLayout The layout whose alpha is reset
 */
class LayoutAlphaResetListener(private val layout: FrameLayout) : AnimatorListenerAdapter() {

    /**
     * Restores full opacity after the animation ends, so the layout is not left faded.
     */
    override fun onAnimationEnd(animation: Animator?) {
        layout.alpha = 1.0f
    }
}
