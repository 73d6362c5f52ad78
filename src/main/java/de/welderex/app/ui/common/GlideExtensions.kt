/*
 * Glide helpers that fill a GlideImageView: an Image model is handed to GlideImageView's own
 * loadImage, while a url string is loaded here with center crop, cross-fade and full disk caching.
 * Either Glide outcome hides progressLayout, and Glide then draws the picture or the fallback.
 */
package de.welderex.app.ui.common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.welderex.app.R
import de.welderex.app.data.models.Image

fun GlideImageView.loadImage(image: Image?, glide: RequestManager, usePlaceholder: Boolean = true) =
    GlideImageView.loadImage(this, image, glide, usePlaceholder = usePlaceholder)

/**
 * Loads url into the inner image view; fallbackRes shows for a failed or missing url, and
 * resultListener hears whether the load succeeded.
 */
fun GlideImageView.loadImage(
    url: String?,
    glide: RequestManager,
    placeholder: Int = R.drawable.background_placeholder,
    fallbackRes: Int = R.drawable.glide_background,
    resultListener: ((Boolean) -> Unit)? = null
) {
    // Glide shows placeholder while loading, then fallbackRes through fallback when url is null
    // and through error when the load fails, so both cases end on the same drawable.
    glide.load(url).centerCrop().transition(DrawableTransitionOptions.withCrossFade())
        .placeholder(placeholder).error(fallbackRes).fallback(fallbackRes)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                progressLayout.visibility = View.GONE
                resultListener?.invoke(true)
                // Returning false leaves Glide free to set the drawable on the target as usual.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                progressLayout.visibility = View.GONE
                resultListener?.invoke(false)
                // False lets Glide go on to show the error drawable.
                return false
            }
        })
        .diskCacheStrategy(DiskCacheStrategy.ALL).into(findViewById<ImageView>(R.id.iv_glide_image_view))
}
