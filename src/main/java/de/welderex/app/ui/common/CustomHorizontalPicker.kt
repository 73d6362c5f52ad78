/*
 * Shows a row of toggle buttons, one per map entry sorted by key, and keeps the checked keys in
 * selectedItems. Every user or programmatic check goes through one OnCheckedChangeListener, which
 * enforces minSelectedItemCount, unchecks the others under singleSelection and reports each change
 * to changeListener. The view is inflated in onFinishInflate, so setItems and the selection
 * setters work only after the XML inflation has finished. Buttons are flagged through their tag
 * while singleSelection unchecks them, so that those changes skip the listener.
 */
package de.welderex.app.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.databinding.DataBindingUtil
import de.welderex.app.R
import de.welderex.app.databinding.ViewCustomHorizontalPickerBinding
import de.welderex.app.data.common.logVerbose

class CustomHorizontalPicker<T : Comparable<T>> : FrameLayout {
    private lateinit var binding: ViewCustomHorizontalPickerBinding
    var changeListener: OnItemChangeListener<T>? = null
    /**
     * mutableMapOf keeps insertion order, and setItems inserts keys in sorted order, so the first
     * entry is always the smallest key.
     */
    private val itemButtons = mutableMapOf<T, AppCompatToggleButton>()
    /**
     * changeListener receives this same set, so later changes to the selection also show up in any
     * reference the listener keeps.
     */
    val selectedItems = mutableSetOf<T>()

    var singleSelection: Boolean = false
    var preSelectedFirst: Boolean = false
    var minSelectedItemCount: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Without attributes, the defaults remain: multiple selection, no preselection and a
        // minimum of 0.
        if (attrs == null) {
            return
        }

        context.theme.obtainStyledAttributes(attrs, R.styleable.CustomHorizontalPicker, 0, 0).apply {
            try {
                singleSelection = getBoolean(R.styleable.CustomHorizontalPicker_singleSelection, singleSelection)
                preSelectedFirst = getBoolean(R.styleable.CustomHorizontalPicker_preSelectedFirst, preSelectedFirst)
                minSelectedItemCount = getInt(R.styleable.CustomHorizontalPicker_minSelectedItemCount, minSelectedItemCount)
            } finally {
                // The typed array is recycled in finally, so it is released even if reading an
                // attribute throws.
                recycle()
            }
        }

    }

    private fun updateSelection(key: T, checked: Boolean) {
        if (checked) {
            selectedItems.add(key)
            logVerbose(CustomHorizontalPicker::class.java,"add  ${key.toString()} to selected")

        } else {
            logVerbose(CustomHorizontalPicker::class.java,"remove  ${key.toString()} to selected")

            selectedItems.remove(key)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // attachToRoot is true, so the layout is added as a child here; setItems before this point
        // fails because binding is still uninitialized.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_custom_horizontal_picker, this,
                true)
    }

    fun setItemSelected(item: T?) {
        if (item == null) {
            // Each uncheck passes through the listener, so the minimum still applies: with
            // minSelectedItemCount 1 and one item checked, that item is checked again and stays
            // selected.
            itemButtons.entries.forEach {
                it.value.isChecked = false
            }
        } else {
            // Keys without a button are ignored, and checking a button also runs singleSelection
            // and changeListener.
            itemButtons[item]?.apply {
                this.isChecked = true
            }
        }
    }

    fun setItems(newList: Map<T, String>?) {
        selectedItems.clear()
        itemButtons.clear()
        // All state is dropped without calling changeListener; the only callback during setItems
        // can come from preSelectedFirst.
        binding.pickerLayout.removeAllViews()
        newList?.toSortedMap()?.entries?.forEach { it ->
            val cb = AppCompatToggleButton(ContextThemeWrapper(context, R.style.AppTheme_Button_Toggle), null, 0).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, 0, 8.dpToPx, 0)
                }
                isChecked = false
                text = it.value

                setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean) {
                        //lazy way, if programmatic then ignore
                        if (buttonView.tag != null) {
                            return
                        }
                        // Size is checked before the removal. With minSelectedItemCount 1 and one
                        // item selected, unchecking gives 1 <= 1, so the button is checked again.
                        // That re-check runs this listener with checked true, which re-adds the
                        // key (no change to the set) and still calls changeListener.
                        if (!checked && (selectedItems.size <= minSelectedItemCount)) {
                            logVerbose(this@CustomHorizontalPicker::class.java,"OnCheckedChangeListener $minSelectedItemCount must be selected")

                            buttonView.isChecked = true
                            return
                        }

                        logVerbose(this@CustomHorizontalPicker::class.java,"$it --- is checked " + checked+ " - selected - "+ selectedItems)
                        if (singleSelection) {
                            // Only the other buttons that are currently selected are unchecked, so
                            // checking A while B is selected leaves just A.
                            itemButtons.filter { entry ->
                                entry.key != it.key && selectedItems.contains(entry.key)
                            }.forEach {
                                it.value.tag = "ignore"
                                it.value.isChecked = false
                                updateSelection(it.key, false)
                                it.value.tag = null
                            }
                        }

                        updateSelection(it.key, checked)
                        changeListener?.onItemChanged(buttonView, it.key, selectedItems)
                    }
                })
            }
            itemButtons[it.key] = cb
            binding.pickerLayout.addView(cb)
        }

        // Checking the smallest key goes through the listener, so changeListener is already called
        // during setItems.
        if (preSelectedFirst && itemButtons.isNotEmpty()) {
            itemButtons.entries.firstOrNull()?.let {
                if (!it.value.isChecked) {
                    it.value.isChecked = true
                }
            }

        }
    }


    fun setItemsSelected(it: List<T>?) {
        // An empty or null list unchecks every button, subject to the same minimum rule as a user
        // uncheck.
        if (it.isNullOrEmpty()) {
            itemButtons.entries.forEach {
                it.value.isChecked = false
            }
        } else {
            // Unlisted items are not unchecked. With singleSelection, each listed check clears the
            // previous one, so the last listed item wins.
            it.forEach {
                itemButtons[it]?.apply {
                    this.isChecked = true
                }
            }

        }
    }

    /**
     * Gets the clicked button, its key and the live set of selected keys after the change.
     */
    interface OnItemChangeListener<T : Comparable<T>> {
        fun onItemChanged(view: View, item: T, selectedItems: Set<T>)
    }
}
