/*
 * Colors a promotion package header from the item's hex color strings, parsed with
 * Color.parseColor.
 */
package de.welderex.app.ui.pages.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import de.welderex.app.R

/**
 * Shows the item's name on a left-to-right gradient of its two colors, on its one color, or on
 * dark_teal when it has none or a color does not parse.
 */
fun bindHeader(header: TextView, item: PromotionPackageAdapterItem) {
    header.text = item.name.orEmpty()
    // Color.parseColor throws IllegalArgumentException for a string it cannot read; the catch
    // turns any such failure into dark_teal, even when only the second color is bad.
    try {
        if (item.hexColor != null && item.altHexColor != null) {
            // Corner radius 0 keeps the gradient's corners square.
            header.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor(item.hexColor), Color.parseColor(item.altHexColor))
            ).apply { cornerRadius = 0f }
        } else {
            header.setBackgroundColor(item.hexColor?.let { Color.parseColor(it) } ?: header.context.getColor(R.color.dark_teal))
        }
    } catch (_: Exception) {
        header.setBackgroundColor(header.context.getColor(R.color.dark_teal))
    }
}
