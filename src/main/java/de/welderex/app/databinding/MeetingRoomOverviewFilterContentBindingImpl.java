/*
 * Builds the meeting room filter binding from an already inflated view tree. The public
 * constructor has mapBindings walk the tree and fill a fourteen-slot array: the tagged root goes
 * to slot 0, and other views go to the slots viewIdMap assigns to their ids. The private
 * constructor casts each slot and forwards it in the base class's parameter order. The layout has
 * no variables or observed fields, so the dirty-flag methods only record and clear the need for a
 * rebind.
 */
package de.welderex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.welderex.app.R;

public class MeetingRoomOverviewFilterContentBindingImpl extends MeetingRoomOverviewFilterContentBinding  {

    /**
     * Maps view ids to slots in the bindings array. For example, btn_filter_confirm goes to slot
     * 13, which the private constructor casts to TextView and passes first, so it ends up in
     * filterConfirmText.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_meeting_room_filter_section_title, 1);
        viewIdMap.put(R.id.flow_filter, 2);
        viewIdMap.put(R.id.tv_meeting_room_filter_title, 3);
        viewIdMap.put(R.id.btn_meeting_room_filter_reset, 4);
        viewIdMap.put(R.id.input_date_filter, 5);
        viewIdMap.put(R.id.edit_date_filter, 6);
        viewIdMap.put(R.id.input_time_start, 7);
        viewIdMap.put(R.id.edit_time_start, 8);
        viewIdMap.put(R.id.input_time_end, 9);
        viewIdMap.put(R.id.edit_time_end, 10);
        viewIdMap.put(R.id.tv_time_info, 11);
        viewIdMap.put(R.id.custom_picker_meeting_filter, 12);
        viewIdMap.put(R.id.btn_filter_confirm, 13);
    }

    public MeetingRoomOverviewFilterContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the thirteen id-mapped slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    private MeetingRoomOverviewFilterContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (de.welderex.app.ui.common.CustomHorizontalPicker) bindings[12]
            , (de.welderex.app.ui.common.typeface.CustomEditText) bindings[6]
            , (de.welderex.app.ui.common.typeface.CustomEditText) bindings[10]
            , (de.welderex.app.ui.common.typeface.CustomEditText) bindings[8]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Only the root carried a binding tag, so only its tag is cleared; setRootTag then stores
        // this binding on the root so the library can find it from the view.
        this.sectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
