/*
 * Draws one indicator view per gallery picture and marks the current picture by enabling only its
 * indicator. The indicator container comes from a layout inflated in onFinishInflate, so both
 * public methods do nothing until inflation has finished. setNumOfPictures rebuilds the row and
 * resets the selection to the first item. The whole layout is hidden when there are zero or one
 * pictures.
 */
package de.welderex.app.ui.pages.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import de.welderex.app.R

class ViewPagerIndicatorLayout : FrameLayout {

    private var indicatorsContainer: ViewGroup? = null
    private var inflater = LayoutInflater.from(context)

    /**
     * Only the XML-inflation constructor exists, so this view can be created from a layout but not
     * from code with just a Context.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.gallery_indicator_view, this, true)
        indicatorsContainer = findViewById(R.id.container_indicators)
    }


    fun setNumOfPictures(count: Int) {
        indicatorsContainer?.let {
            it.removeAllViews()
            for (i in 0 until count) {
                inflater.inflate(R.layout.view_indicator, it, true)
            }
            // For example, a count of 3 shows the indicators, while a count of 1 or 0 hides the
            // whole layout.
            visibility = if (count > 1) View.VISIBLE else View.GONE
        }
        // After a rebuild, the first indicator is enabled. This call runs even if the container is
        // still null, in which case it does nothing.
        setPosition(0)
    }

    fun setPosition(position: Int) {
        indicatorsContainer?.let {
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                // A position outside the child range, such as -1 or 5 with three children, leaves
                // every indicator disabled.
                child.isEnabled = position == i
            }
        }
    }
}
