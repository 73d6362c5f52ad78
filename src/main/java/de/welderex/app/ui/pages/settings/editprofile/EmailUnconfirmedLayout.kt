/*
 * Custom FrameLayout that, once inflated from XML, inflates its data-bound content into itself and
 * forwards taps on three views to an optional Callback. Because each call uses the safe operator,
 * taps made while no callback is set are ignored.
 */
package de.welderex.app.ui.pages.settings.editprofile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.welderex.app.R
import de.welderex.app.databinding.LayoutEmailUnconfirmedBinding

class EmailUnconfirmedLayout : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Assigned in onFinishInflate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutEmailUnconfirmedBinding

    var callback : Callback? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_email_unconfirmed,
            this, true
        )

        with(binding) {
            btnOkNext.setOnClickListener {
                callback?.onChangeEmailClick()
            }

            tvResendConfirmationMail.setOnClickListener {
                callback?.onResendClick()
            }

            // The close button reports onContinueClick, not a separate close event.
            ibClose.setOnClickListener {
                callback?.onContinueClick()
            }
        }
    }

    interface Callback {
        fun onChangeEmailClick()
        fun onResendClick()
        fun onContinueClick()
    }
}
