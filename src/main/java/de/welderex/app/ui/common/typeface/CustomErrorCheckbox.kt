/*
 * Checkbox that can show an extra error look: setCustomError stores a flag and refreshes, and
 * onCreateDrawableState then merges state_error into the drawable state.
 */
package de.welderex.app.ui.common.typeface

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox
import de.welderex.app.R

class CustomErrorCheckbox(context: Context, attrs: AttributeSet) :
    MaterialCheckBox(context, attrs) {
    private var customError = false


    init {
        isSoundEffectsEnabled = false
    }

    private val errorState = intArrayOf(R.attr.state_error)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that merging the single error state fits into the returned
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (customError) {
            mergeDrawableStates(drawableState, errorState)
        }

        return drawableState
    }

    fun setCustomError(error: Boolean) {
        this.customError = error
        refreshDrawableState()
    }

}
