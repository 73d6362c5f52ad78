/*
 * Hides the progress layout of the given GlideImageView and then reports the result. onResult gets
 * true on success and false on failure. Both methods return false, so Glide still updates the
 * target with the drawable or the error image.
 */
package de.welderex.app.ui.common

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Hide the progress layout
 *
 * @property view GlideImageView
 * @property onResult Function1<Boolean, Unit>
 */
class GlideLoadListener(private val view: GlideImageView, private val onResult: (Boolean) -> (Unit)) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        view.progressLayout.visibility = View.GONE
        onResult(true)
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        view.progressLayout.visibility = View.GONE
        onResult(false)
        return false
    }
}
