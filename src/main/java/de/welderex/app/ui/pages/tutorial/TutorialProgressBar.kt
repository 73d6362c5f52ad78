/*
 * Draws one segment per page in a row with gaps between them. setProgress stores the current page
 * and how far it has played, then invalidates the view. onDraw gives every segment a translucent
 * white track and covers part of it in opaque white: all of it before the current page, the stored
 * fraction on the current page, and none after it.
 */
package de.welderex.app.ui.pages.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * One bar segment per tutorial page: pages before the current one are full, the current one
 * fills with its video's progress, later ones are empty.
 */
class TutorialProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var pageCount = 1
        set(value) {
            // Values below 1 are raised to 1, so onDraw always divides by at least 1 and draws at
            // least one segment.
            field = value.coerceAtLeast(1)
            invalidate()
        }

    private var page = 0
    private var pageProgress = 0f

    private val gap = 4 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(0x66, 0xFF, 0xFF, 0xFF) }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    /**
     * @param pageProgress the share of the current page played, from 0 to 1
     */
    fun setProgress(page: Int, pageProgress: Float) {
        this.page = page
        // Clamping keeps the white part inside its segment: a fraction of 1.4 draws a full segment
        // and -0.2 draws none.
        this.pageProgress = pageProgress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The gaps come off the width first, then the rest is shared equally. For example, with a
        // width of 300 px, density 1 (gap 4 px) and three pages, (300 - 8) / 3 ≈ 97.33 px, so the
        // segments start at 0, 101.33 and 202.67.
        val segment = (width - gap * (pageCount - 1)) / pageCount
        for (index in 0 until pageCount) {
            val left = index * (segment + gap)
            canvas.drawRect(left, 0f, left + segment, height.toFloat(), trackPaint)
            val filled = when {
                // page is not clamped, so a page at or beyond pageCount fills every segment and a
                // negative page fills none.
                index < page -> 1f
                index == page -> pageProgress
                else -> 0f
            }
            // A filled share of 0 skips the second rectangle, which leaves only the track.
            if (filled > 0f) canvas.drawRect(left, 0f, left + segment * filled, height.toFloat(), progressPaint)
        }
    }
}
