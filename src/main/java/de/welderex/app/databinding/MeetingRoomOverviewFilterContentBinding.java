/*
 * Holds typed references to the views of the meeting room filter panel: the confirm text, reset
 * button, horizontal picker, date and time edit fields with their input layouts, the section
 * layout and the time info text. A subclass resolves fourteen views from the inflated layout and
 * passes them to the constructor in a fixed order. The constructor keeps ten of them as public
 * final fields, so callers reach them without lookups. The base ViewDataBinding, built first by
 * the super call, owns the root view and the rebind machinery.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.welderex.app.ui.common.CustomHorizontalPicker;
import de.welderex.app.ui.common.typeface.CustomEditText;

public abstract class MeetingRoomOverviewFilterContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView filterConfirmText;
    @NonNull
    public final Button resetFilterButton;
    @NonNull
    public final CustomHorizontalPicker customPicker;
    @NonNull
    public final CustomEditText dateFilterEdit;
    @NonNull
    public final CustomEditText endTimeEdit;
    @NonNull
    public final CustomEditText startTimeEdit;
    @NonNull
    public final TextInputLayout endTimeInput;
    @NonNull
    public final TextInputLayout startTimeInput;
    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final TextView timeInfoText;

    /**
     * Arguments are positional, so a caller must pass views in exactly this sequence. The section
     * title layout, the flow helper, the date input layout and the title text are accepted but
     * kept in no field, so they are reachable only through the view tree.
     */
    public MeetingRoomOverviewFilterContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      TextView btnFilterConfirm, Button btnMeetingRoomFilterReset, ConstraintLayout
                                                              clMeetingRoomFilterSectionTitle,
                                                      CustomHorizontalPicker customPickerMeetingFilter,
                                                      CustomEditText editDateFilter, CustomEditText editTimeEnd,
                                                      CustomEditText editTimeStart, Flow flowFilter,
                                                      TextInputLayout inputDateFilter, TextInputLayout inputTimeEnd,
                                                      TextInputLayout inputTimeStart,
                                                      LinearLayout root, TextView tvMeetingRoomFilterTitle,
                                                      TextView tvTimeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterConfirmText = btnFilterConfirm;
        this.resetFilterButton = btnMeetingRoomFilterReset;
        this.customPicker = customPickerMeetingFilter;
        this.dateFilterEdit = editDateFilter;
        this.endTimeEdit = editTimeEnd;
        this.startTimeEdit = editTimeStart;
        this.endTimeInput = inputTimeEnd;
        this.startTimeInput = inputTimeStart;
        // sectionLayout comes from the LinearLayout parameter named root, not from _root, which
        // goes only to the base class.
        this.sectionLayout = root;
        this.timeInfoText = tvTimeInfo;
    }
}
