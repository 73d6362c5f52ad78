/*
 * A horizontal label and value row configured from XML. The constructor reads three styled
 * attributes. onFinishInflate then inflates either a form-label layout or a bordered layout and
 * looks up its two text views. setKey and setValue work only after inflation finishes, because the
 * text views are lateinit until then.
 */
package de.welderex.app.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.welderex.app.R

class KeyValueTextView
@JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private var thickBorder = false
    private var labelResId: Int = 0
    private var isFormLabel: Boolean = false
    private lateinit var keyTextView: TextView
    private lateinit var valueTextView: TextView

    init {
        isSoundEffectsEnabled = false
        orientation = HORIZONTAL
        // Without XML attributes, all three settings keep their false or 0 defaults.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.KeyValueTextView,
                0,
                0
            )
            // Indexes 0, 1 and 2 follow the attribute order in R.styleable.KeyValueTextView.
            thickBorder = typedArray.getBoolean(0, false)
            labelResId = typedArray.getResourceId(1, 0)
            isFormLabel = typedArray.getBoolean(2, false)
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val layoutId = if (isFormLabel) R.layout.key_value_form_label else R.layout.key_value_view
        LayoutInflater.from(context).inflate(layoutId, this, true)
        keyTextView = findViewById(R.id.tv_key_value_key)
        valueTextView = findViewById(R.id.tv_key_value_value)

        // Form labels keep their own background. Only the plain layout gets the bottom border,
        // which is drawn thick with a black key when thickBorder is set.
        if (!isFormLabel) {
            if (thickBorder) {
                keyTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
                setBackgroundResource(R.drawable.background_ice_blue_bottom_thick)
            } else {
                setBackgroundResource(R.drawable.background_ice_blue_bottom)
            }
        }

        // A value of 0 means no label attribute was given, so the key text stays as inflated.
        if (labelResId != 0) {
            keyTextView.setText(labelResId)
        }
    }


    fun setKey(key: String) {
        keyTextView.text = key
    }

    fun setValue(value: String) {
        valueTextView.text = value
    }
}
