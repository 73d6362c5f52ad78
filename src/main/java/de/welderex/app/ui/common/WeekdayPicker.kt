/*
 * A FrameLayout hosts a horizontal picker whose layout is inflated through data binding once the
 * view's own XML inflation finishes. It also keeps a single-selection flag, logging each change to
 * it, and stores an OnWeekDaysChangeListener.
 */
package de.welderex.app.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import de.welderex.app.R
import de.welderex.app.databinding.ViewCustomHorizontalPickerBinding
import de.welderex.app.data.common.logVerbose

class WeekdayPicker : FrameLayout {

	protected constructor() : super(null)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	companion object {

		// @JvmField exposes this to Java as a plain static field.
		@JvmField
		val defaultWeekday = 0

	}

	private var weekDaysListener: OnWeekDaysChangeListener? = null
	var singleSelection : Boolean = false
		set(enable) {
			logVerbose(
				WeekdayPicker::class.java, "single selection old: "+field+" --- new  "+enable)
			field = enable
		}

	/**
	 * Set in onFinishInflate, and reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: ViewCustomHorizontalPickerBinding

	override fun onFinishInflate() {
		super.onFinishInflate()
		binding = DataBindingUtil.inflate(
			LayoutInflater.from(context),
			R.layout.view_custom_horizontal_picker,
			this,
			true
		)
	}

	fun setOnWeekDayChangeListener(listener: OnWeekDaysChangeListener?) {
		this.weekDaysListener = listener
	}

	interface OnWeekDaysChangeListener {}
}
