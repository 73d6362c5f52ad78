package de.welderex.app.ui.common

import android.content.res.Resources
import android.text.Editable
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import kotlin.math.roundToInt

/**
 * Display pixels for this many dp, e.g. 8 at density 2.0 gives 16.
 */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

val Int.dp: Int
    get() = dpToPx

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Visible when show is true, else gone.
 */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Whether the user can select (and copy) the text.
 */
var TextView.isSelectable: Boolean
    get() = isTextSelectable
    set(value) = setTextIsSelectable(value)

/**
 * A read-only field takes no focus and no keyboard input, but still gets clicks.
 */
fun EditText.setReadOnly(value: Boolean, inputType: Int = InputType.TYPE_NULL) {
    isFocusable = !value
    isFocusableInTouchMode = !value
    this.inputType = if (!value && inputType == InputType.TYPE_NULL) InputType.TYPE_CLASS_TEXT else inputType
}

/**
 * Runs callback with the text after each change of it.
 */
fun TextView.addTextChangedCallback(callback: (Editable?) -> Unit) {
    doAfterTextChanged(callback)
}
