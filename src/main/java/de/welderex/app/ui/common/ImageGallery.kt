/*
 * A frame layout that holds a ViewPager2 of images, a gradient overlay and a page indicator. The
 * constructor reads two boolean style attributes first, because both the adapter and the gradient
 * visibility depend on them. setImages replaces the adapter's list and sets the indicator count. A
 * page callback, registered only while the view is attached to a window, moves the indicator to
 * the selected page.
 */
package de.welderex.app.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import de.welderex.app.R
import de.welderex.app.data.models.Image
import de.welderex.app.databinding.ViewImageGalleryBinding
import timber.log.Timber
import androidx.core.view.isVisible

class ImageGallery : FrameLayout {

    var binding: ViewImageGalleryBinding
    var useGradient: Boolean = true
    var usePlaceHolder: Boolean = true

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_image_gallery, this, true)

        attrs.also {
            // Indices 0 and 1 follow the attribute order in the ImageGallery styleable. When an
            // attribute is not given, getBoolean falls back to the current field value, so it
            // keeps its default of true.
            val typed = context.obtainStyledAttributes(it, R.styleable.ImageGallery, 0, 0)
            typed.run {
                useGradient = this.getBoolean(0, useGradient)
                usePlaceHolder = this.getBoolean(1, usePlaceHolder)
                recycle()
            }
        }

        // In the layout editor no adapter is set, so setImages there only logs an error.
        if (!isInEditMode) binding.vpImageGallery.adapter = ImageGalleryAdapter(
            binding.vpImageGallery,
            Glide.with(this),
            usePlaceHolder
        )
        binding.vImageGalleryGradient.isVisible = useGradient
    }

    fun setImages(images: List<Image>) {
        ((binding.vpImageGallery.adapter) as? ImageGalleryAdapter)?.apply {
            // The adapter's own list is changed in place, and notifyDataSetChanged then rebinds
            // every page. For example, passing three images sets the indicator to 3 pictures.
            this.images.clear()
            this.images.addAll(images)
            this.notifyDataSetChanged()
            binding.pageIndicator.setNumOfPictures(images.size)
        } ?: Timber.e("ImageGalleryAdapter not founded")
    }

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach and unregistering on detach keeps the callback from being added
        // twice when the view is attached again.
        binding.vpImageGallery.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.vpImageGallery.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    ///////////////////////////////////////////////////////////////////////////
    // ViewPager
    ///////////////////////////////////////////////////////////////////////////
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // position is the zero-based index of the selected page, passed unchanged to the
            // indicator.
            binding.pageIndicator.setPosition(position)
        }
    }
}
