/*
 * A bottom card view shows a price, a VAT line and an action button, optionally below a blue
 * header text. The constructor reads the useBlueHeader attribute, inflates one of two layouts and
 * keeps references to its text views. All later setters work through those references and do
 * nothing when one is null. Clicks on the card or on the button reach one OnStickyBottomListener.
 * On each resize the view clips itself to an outline with rounded top corners, and new header or
 * price texts trigger a short scale pulse.
 */
package de.welderex.app.ui.common

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.welderex.app.R
import de.welderex.app.databinding.ViewStickyBottomCardBinding
import de.welderex.app.databinding.ViewStickyBottomCardBlueHeaderBinding

class StickyBottomCard : FrameLayout {

	/**
	 * Bound by the constructor from whichever of the two layouts it inflates.
	 */
	private var priceView: TextView? = null
	private var vatView: TextView? = null
	private var actionButton: TextView? = null
	private var stickyBottomListener: OnStickyBottomListener? = null

	fun setStickyBottomListener(listener: OnStickyBottomListener?) {
		stickyBottomListener = listener
	}
	/**
	 * is detail content visible or not
	 */
	var contentVisible = true
	/**
	 * when using [R.layout.view_sticky_bottom_card_blue_header] we post the
	 * information text in this textView
	 */
	private var blueHeaderView: TextView? = null
	/**
	 * Read only in the constructor, so changing it later does not swap the layout.
	 */
	var useBlueHeader = false
	private var cornerRadius: Int = 0

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
		context.theme.obtainStyledAttributes(
			attrs,
			R.styleable.StickyBottomCard,
			0, 0).apply {
			// recycle runs in finally, so the TypedArray is released even if reading an attribute
			// fails.
			try {
				useBlueHeader = getBoolean(R.styleable.StickyBottomCard_useBlueHeader, false)
				cornerRadius = resources.getDimensionPixelSize(R.dimen.bottom_sheet_radius)
			} finally {
				recycle()
			}
			// Clears existing children so the card holds exactly the one layout inflated next.
			this@StickyBottomCard.removeAllViews()
			when ( useBlueHeader) {
				true -> { // blue header
					val binding = ViewStickyBottomCardBlueHeaderBinding.inflate(
						LayoutInflater.from(context), this@StickyBottomCard, true)
					blueHeaderView = binding.contentText
					val cardBinding = binding.includedCard
					priceView = cardBinding.primaryText
					vatView = cardBinding.secondaryText
					actionButton = cardBinding.furtherButton
					cardBinding.root.background =
						ContextCompat.getDrawable(context, R.drawable.bg_sticky_content_background)
				}
				else -> { // standard layout
					val binding = ViewStickyBottomCardBinding.inflate(
						LayoutInflater.from(context), this@StickyBottomCard, true)
					blueHeaderView = null
					priceView = binding.primaryText
					vatView = binding.secondaryText
					actionButton = binding.furtherButton
					binding.root.background =
						ContextCompat.getDrawable(context, R.drawable.bg_bottom_sheet_dark)
				}
			}
		}
		// The card and the button share one callback, and clicks are ignored while no listener is
		// set.
		this.setOnClickListener {
			stickyBottomListener?.onStickyBottomClick()
		}
		actionButton?.setOnClickListener {
			stickyBottomListener?.onStickyBottomClick()
		}
	}

	class StickyBottomCardOutlineProvider(private val outlineWidth: Int, private val outlineHeight: Int, private val outlineRadius: Int) : ViewOutlineProvider() {
		override fun getOutline(view: View, outline: Outline) {
			// The rectangle extends radius pixels below the view, so after clipping only the top
			// corners show rounded: w=400, h=200, r=24 gives 0, 0, 400, 224.
			outline.setRoundRect(0, 0, outlineWidth, outlineHeight + outlineRadius, outlineRadius.toFloat())
		}
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		outlineProvider = StickyBottomCardOutlineProvider(w, h, cornerRadius)
		clipToOutline = true
	}

	interface OnStickyBottomListener {
		fun onStickyBottomClick()
	}

	/**
	 * Pulses the element once to draw attention to a change
	 */
	private fun animatePulse(view: View) {
		// Resets to rest size so a pulse that interrupts another starts from 1 rather than
		// mid-scale; setAutoCancel stops the earlier animator on the same view.
		view.scaleX = 1f
		view.scaleY = 1f
		ObjectAnimator.ofPropertyValuesHolder(
			view,
			PropertyValuesHolder.ofFloat(SCALE_X, 1.05f),
			PropertyValuesHolder.ofFloat(SCALE_Y, 1.05f)
		).apply {
			// One reversed repeat scales up to 1.05 over 300 ms, then back to 1 over another 300
			// ms.
			repeatCount = 1
			duration = 300
			repeatMode = ObjectAnimator.REVERSE
			setAutoCancel(true)
		}.also { objectAnimator -> objectAnimator.start() }
	}

	/**
	 * Toggles the visibility for the elements price and VAT amount
	 */
	fun setDetailsVisible( show : Boolean) {
		// Stored so that later setPrice and setVat calls keep this visibility.
		contentVisible = show
		if ( show) {
			priceView?.visibility = VISIBLE
			vatView?.visibility = VISIBLE
		} else {
			priceView?.visibility = GONE
			vatView?.visibility = GONE
		}
	}

	/**
	 * Can set this text to headline if [useBlueHeader] activated
	 */
	fun setBlueHeaderText(info: String) {
		// Does nothing with the standard layout, where blueHeaderView is null.
		blueHeaderView?.let { headerView ->
			headerView.text = info
			animatePulse(headerView)
		}
	}

	/**
	 * Sets the price of the main element with animation
	 */
	fun setPrice(price: String) {
		priceView?.let { priceTextView ->
			priceTextView.visibility = if ( contentVisible) View.VISIBLE else View.GONE
			priceTextView.text = price
			animatePulse(priceTextView)
		}
	}

	/**
	 * Sets the vat amount of the main price
	 */
	fun setVat(vat: String) {
		vatView?.let { vatTextView ->
			vatTextView.visibility = if ( contentVisible) View.VISIBLE else View.GONE
			vatTextView.text = vat
		}
	}
}
