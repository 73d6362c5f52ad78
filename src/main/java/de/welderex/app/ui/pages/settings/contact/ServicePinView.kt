/*
 * Shows a six-character service pin as six separate text views laid out in a horizontal row. The
 * child layout is inflated into this view in onFinishInflate, and the six digit views are looked
 * up there. Until that has run, the lateinit fields are unset, so calling setServicePin earlier
 * throws.
 */
package de.welderex.app.ui.pages.settings.contact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import de.welderex.app.R

/**
 * Only the two-argument constructor exists, so the view must be created with an attribute set, as
 * it is during XML inflation.
 */
class ServicePinView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private lateinit var number1View: TextView
    private lateinit var number2View: TextView
    private lateinit var number3View: TextView
    private lateinit var number4View: TextView
    private lateinit var number5View: TextView
    private lateinit var number6View: TextView

    init {
        orientation = HORIZONTAL
        isSoundEffectsEnabled = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Passing true attaches the inflated children to this view, so findViewById below searches
        // them.
        LayoutInflater.from(context).inflate(R.layout.view_service_pin, this, true)

        number1View = findViewById(R.id.tv_service_pin_1)
        number2View = findViewById(R.id.tv_service_pin_2)
        number3View = findViewById(R.id.tv_service_pin_3)
        number4View = findViewById(R.id.tv_service_pin_4)
        number5View = findViewById(R.id.tv_service_pin_5)
        number6View = findViewById(R.id.tv_service_pin_6)
    }

    fun setServicePin(servicePin: String) {
        // Only a six-character pin is shown, one character per view
        if (servicePin.length != 6) return

        // For example, "482913" gives the views "4", "8", "2", "9", "1" and "3", while "12345"
        // changes nothing and the previous digits remain.
        number1View.text = servicePin[0].toString()
        number2View.text = servicePin[1].toString()
        number3View.text = servicePin[2].toString()
        number4View.text = servicePin[3].toString()
        number5View.text = servicePin[4].toString()
        number6View.text = servicePin[5].toString()
    }

}
