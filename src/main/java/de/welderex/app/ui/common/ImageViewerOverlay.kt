/*
 * A full-screen viewer overlay that inflates its layout as its own children and passes the picture
 * count and current position to the layout's indicator. The adapter sets the count once and then
 * updates the position on each swipe.
 */
package de.welderex.app.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import de.welderex.app.R
import de.welderex.app.databinding.OverlayImageViewerBinding

class ImageViewerOverlay
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: OverlayImageViewerBinding

    init {
        // Attaching to this view makes the inflated layout its child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.overlay_image_viewer,
            this,
            true
        )
    }

    fun setPosition(position: Int) {
        binding.viewerIndicator.setPosition(position)
    }

    fun setNumOfPictures(size: Int) {
        binding.viewerIndicator.setNumOfPictures(size)
    }
}
