/*
 * A frame layout that holds an image view and a progress layout, and acts as its own Glide
 * listener. loadImage starts a request that targets imageView and passes this view as the
 * listener. When the load succeeds or fails, that listener hides the progress layout.
 */
package de.welderex.app.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.welderex.app.R
import de.welderex.app.data.models.Image

class GlideImageView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), RequestListener<Drawable> {

    lateinit var imageView: ImageView
    lateinit var progressLayout: View

    init {

        LayoutInflater.from(context).inflate(R.layout.glide_image_view, this, true)
        this.imageView = this.findViewById(R.id.iv_glide_image_view)
        this.progressLayout = this.findViewById(R.id.pl_glide_image_view)

    }

    /**
     * Returning false lets Glide go on with its normal handling, so the loaded drawable is still
     * set on the target.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        progressLayout.visibility = View.GONE
        return false
    }

    /**
     * Returning false here lets Glide still show the error drawable on the target.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        progressLayout.visibility = View.GONE
        return false
    }

    companion object {

        /**
         * The placeholder argument is used as the error drawable. The drawable shown while loading
         * is always background_placeholder, or none when usePlaceholder is false. A null image
         * gives a null URL to Glide. DiskCacheStrategy.ALL caches both the source data and the
         * center-cropped result.
         */
        fun loadImage(view: GlideImageView, image: Image?, manager: RequestManager, placeholder: Int = R.drawable.glide_background, usePlaceholder: Boolean = true) {
            manager.load(image?.url).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).placeholder(if (usePlaceholder) AppCompatResources.getDrawable(view.context, R.drawable.background_placeholder) else null).error(placeholder).listener(view)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view.imageView)
        }
    }
}
