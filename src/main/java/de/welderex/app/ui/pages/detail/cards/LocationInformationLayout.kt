/*
 * Card view that inflates its data-bound layout into itself once XML inflation finishes, and
 * passes a click listener on to the nested minute meeting button. The binding exists only after
 * onFinishInflate, so setMinuteMeetingButtonViewListener must not be called before it.
 */
package de.welderex.app.ui.pages.detail.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.welderex.app.R
import de.welderex.app.databinding.LayoutLocationInformationBinding
import de.welderex.app.ui.common.MinuteMeetingButtonView

class LocationInformationLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    lateinit var binding: LayoutLocationInformationBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Attaching is true, so the inflated views become children of this FrameLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context)
                    , R.layout.layout_location_information
                    , this
                    , true
        )
    }

    /**
     * A null listener is passed through unchanged.
     */
    fun setMinuteMeetingButtonViewListener(listener: MinuteMeetingButtonView.OnClickListener?) {
        binding.minuteMeetingButtonView.setClickListener(listener)
    }
}
