/*
 * A horizontal row that inflates a key/value label layout into itself and exposes setters for its
 * two texts. The left and right padding use small_margin, and the top and bottom padding are zero.
 */
package de.welderex.app.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import de.welderex.app.R

class FreeMinutesView(context: Context) : LinearLayout(context) {

    private lateinit var keyTextView: TextView
    private lateinit var valueTextView: TextView

    init {
        val smallMargin = resources.getDimensionPixelSize(R.dimen.small_margin)

        orientation = HORIZONTAL
        setPadding(smallMargin, 0, smallMargin, 0)

        // attachToRoot is true, so the inflated children become part of this layout. The
        // findViewById calls below rely on that to find the two text views.
        LayoutInflater.from(context).inflate(R.layout.key_value_disable_label, this, true)

        keyTextView = findViewById(R.id.tv_key_value_key)
        valueTextView = findViewById(R.id.tv_key_value_value)
    }

    fun setKey(key: String) {
        keyTextView.text = key
    }

    fun setValue(value: String) {
        valueTextView.text = value
    }
}
