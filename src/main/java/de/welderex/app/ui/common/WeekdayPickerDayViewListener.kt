package de.welderex.app.ui.common

import android.widget.CompoundButton

internal class WeekdayPickerDayViewListener : CompoundButton.OnCheckedChangeListener {
	/**
	 * This method will be invoked when the checked state of the compound button
	 * has changed.
	 *
	 * @param buttonView the compound button whose state has changed
	 * @param isChecked  the new checked state of buttonView
	 */
	override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		// Buttons carrying a tag return here and are left unhandled.
		if ( buttonView.tag != null) {
			return
		}
		if ( !isChecked) {
			val weekday = WeekdayPicker.defaultWeekday
			throw NullPointerException()
		}
		throw NullPointerException()
	}
}
