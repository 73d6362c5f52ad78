/*
 * Draws a percentage label as text and keeps a rectangle sized in onMeasure. The label comes from
 * the fixed fraction percentage, and onDraw places it using the view size and the paint's font
 * metrics.
 */
package de.welderex.app.ui.pages.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

@SuppressLint("DrawAllocation")
class PercentageView : View {
    private val percentage = 0.00f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private var ovalRect: RectF = RectF()
    private var textPaint: Paint = Paint()

    private fun getPercentageLabel(): String {
        // Scales the fraction to a whole percent, for example 0.456 becomes 45.6, which rounds to
        // 46 and gives "46%".
        return (percentage * 100).roundToInt().toString() + "%"
    }

    override fun onDraw(canvas: Canvas) {
        val percentageLabel = getPercentageLabel()
        // Draw text
        canvas.drawText(percentageLabel, (width / 10).toFloat(),
                ((height - textPaint.descent() - textPaint.ascent()) / 5), textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        // The inset is half the width. With a width of 200 and a height of 300, the rectangle is
        // (100, 100, 100, 200), which has zero width.
        val edgePadding = measuredWidth / 2
        ovalRect.set(edgePadding.toFloat(), edgePadding.toFloat(),
                (measuredWidth - edgePadding).toFloat(), (measuredHeight - edgePadding).toFloat())
    }
}
