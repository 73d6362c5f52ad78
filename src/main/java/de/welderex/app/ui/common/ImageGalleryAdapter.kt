/*
 * Fills a ViewPager2 or other RecyclerView with one page per entry of the public images list,
 * loading each page through the given Glide request manager. Tapping a page opens a full-screen
 * StfalconImageViewer over the same list, with an ImageViewerOverlay that shows a counter and a
 * close button. Swiping in the viewer moves the pager to the matching page. Callers fill images
 * and notify the adapter themselves, since nothing here does.
 */
package de.welderex.app.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.stfalcon.imageviewer.StfalconImageViewer
import de.welderex.app.R
import de.welderex.app.data.models.Image

class ImageGalleryAdapter(
    private val viewPager: ViewPager2?,
    private val glide: RequestManager,
    private val usePlaceholder: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the most recently opened viewer so the overlay's close button can reach it. Each tap
     * on a page replaces it.
     */
    private var viewer: StfalconImageViewer<Image>? = null
    val images = mutableListOf<Image>()
    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).apply {
            val image = images[position]
            itemImageView.loadImage(image, glide, usePlaceholder = usePlaceholder)
            itemImageView.setOnClickListener {

                val downloadableImages = images.map { it.url }.filter { !it.isNullOrBlank() }

                // Nothing opens when every image has a null or blank url.
                if (downloadableImages.isEmpty()) return@setOnClickListener

                val overlay = ImageViewerOverlay(it.context).apply {
                    // This reads viewer at click time, so it closes the viewer assigned below,
                    // even though the overlay is built first.
                    binding.closeButton.setOnClickListener {
                        viewer?.close()
                    }
                }
                overlay.setNumOfPictures(images.size)
                overlay.setPosition(position)

                // The viewer starts at the tapped page. The change listener then keeps the pager
                // and the counter on whichever image is swiped to.
                viewer = StfalconImageViewer.Builder(it.context, images, ::loadImage)
                    .withStartPosition(position)
                    .withHiddenStatusBar(false)
                    .withImageChangeListener { currentIdx ->
                        viewPager?.currentItem = currentIdx
                        overlay.setPosition(currentIdx)
                    }
                    .withOverlayView(overlay)
                    .show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout root must be a GlideImageView, or the cast throws.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.page_image_view_detail, parent, false) as GlideImageView
        return ImageViewHolder(view)
    }

    // Image loader used by the full screen viewer
    private fun loadImage(imageView: ImageView, image: Image?) {
        with(imageView) {
            Glide.with(this)
                .load(image?.url ?: "")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerInside()
                .into(this)
        }
    }

    class ImageViewHolder(val itemImageView: GlideImageView) :
        RecyclerView.ViewHolder(itemImageView)

}
