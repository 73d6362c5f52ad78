/*
 * A two-part button row whose left and right halves report taps to an optional OnClickListener as
 * first and second button clicks. The binding is inflated in init and kept public.
 * updateAvailability dims and disables only the left half and swaps its info text and colour. The
 * right half never changes.
 */
package de.welderex.app.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.welderex.app.R
import de.welderex.app.databinding.ViewWorkspaceMinuteMeetingButtonsBinding

class MinuteMeetingButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {

    lateinit var binding: ViewWorkspaceMinuteMeetingButtonsBinding

    init {
        orientation = HORIZONTAL
        binding = ViewWorkspaceMinuteMeetingButtonsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        ).apply {
            // These lambdas read clickListener at tap time, so a listener set later with
            // setClickListener is used. Taps before that do nothing.
            leftLayout.setOnClickListener {
                clickListener?.onFirstButtonClick()
            }

            rightLayout.setOnClickListener {
                clickListener?.onSecondButtonClick()
            }
        }

        isClickable = true
        isFocusable = true
    }

    /**
     * Initializers run in declaration order, so this runs after the init block and starts null
     * whatever init does.
     */
    private var clickListener: OnClickListener?
        = null

    fun setClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    fun updateAvailability(reservablesAvailable: Boolean) {
        with(binding) {
            if (reservablesAvailable) {
                leftLayout.apply {
                    tvMeetingTitle.alpha = 1f
                    tvMeetingInfo.alpha = 1f
                    tvMeetingInfo.setTextColor(context.getColor(R.color.barbie_pink))
                    ivMeetingIcon.alpha = 1f
                    isEnabled = true
                    tvMeetingInfo.text =
                        this@MinuteMeetingButtonView.context.getString(R.string.detail_space_location_cta_meetingroom_title)
                }
            } else {
                leftLayout.apply {
                    isEnabled = false
                    // An alpha of 0.4 dims the title, info and icon to mark the meeting option
                    // unavailable.
                    tvMeetingInfo.alpha = 0.4f
                    tvMeetingInfo.setTextColor(context.getColor(R.color.dark_teal))
                    tvMeetingTitle.alpha = 0.4f
                    ivMeetingIcon.alpha = 0.4f
                    tvMeetingInfo.text =
                        this@MinuteMeetingButtonView.context.getString(R.string.detail_space_location_cta_meetingroom_title_not_available)
                }
            }
        }
    }

    /**
     * First maps to the left layout, second to the right.
     */
    interface OnClickListener {

        fun onFirstButtonClick()

        fun onSecondButtonClick()
    }
}
