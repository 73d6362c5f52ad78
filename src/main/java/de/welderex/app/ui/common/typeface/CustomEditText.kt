package de.welderex.app.ui.common.typeface

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText
import de.welderex.app.R

class CustomEditText(context: Context, attrs: AttributeSet) :
    TextInputEditText(context, attrs) {
    private var customError = false
    private var clearOnClick: Boolean = true

    init {
        isSoundEffectsEnabled = false
    }

    fun setCustomError(error: Boolean) {
        this.customError = error
        refreshDrawableState()
    }

    fun setClearOnClick(allow: Boolean) {
        this.clearOnClick = allow
    }

    fun showErrorIcon() {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0)
    }

    fun showValidIcon() {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_valid, 0)
    }

    private val errorState = intArrayOf(R.attr.state_error)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot in the state array so mergeDrawableStates has room for
        // state_error.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (customError) {
            mergeDrawableStates(drawableState, errorState)
        }

        return drawableState
    }

    /**
     * compoundDrawables holds left, top, right and bottom, so index 2 is the right drawable.
     */
    private val drawableRightIndex = 2

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val isclicked = event.action == MotionEvent.ACTION_UP

        // The field is cleared only on ACTION_UP, with a right drawable set, the error state on
        // and clearing allowed; any other touch gets the default handling.
        if (!isclicked || compoundDrawables[drawableRightIndex] == null || !customError || !clearOnClick) {
            return super.onTouchEvent(event)
        }

        // Get the bounds of the right drawable
        val drawableRight = compoundDrawables[drawableRightIndex]

        val rect = drawableRight.bounds
        val drawableWidth = rect.width()

        // The hit area is the drawable's width measured back from the view's right edge; with
        // a view width of 500 and drawable width of 48, x of 452 or more clears the text.
        if (event.x >= width - drawableWidth) {
            //clicked on clear icon

            text?.clear()
            // Returning true consumes the touch, so the default handling does not run on it.
            return true
        }

        return super.onTouchEvent(event)
    }

}
