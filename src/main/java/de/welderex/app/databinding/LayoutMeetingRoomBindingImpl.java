/*
 * Collects the meeting room views by id into a 13-slot array, casts them into the abstract
 * binding's constructor and tags the root with this binding. One dirty-flag field, locked on this
 * instance, records whether a rebind is pending.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.R;

public class LayoutMeetingRoomBindingImpl extends LayoutMeetingRoomBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Twelve ids take slots 1 to 12, and the root LinearLayout takes slot 0, which gives the array
    // size of 13 used below.
    sViewsWithIds.put(R.id.ll_meeting_rooom_header, 1);
    sViewsWithIds.put(R.id.tv_meeting_room_title, 2);
    sViewsWithIds.put(R.id.ll_meeting_content_informations, 3);
    sViewsWithIds.put(R.id.tv_meeting_content_location, 4);
    sViewsWithIds.put(R.id.tv_meeting_content_capacity, 5);
    sViewsWithIds.put(R.id.tv_meeting_content_equipment, 6);
    sViewsWithIds.put(R.id.ll_meeting_content_equipment, 7);
    sViewsWithIds.put(R.id.ll_meeting_content_availability, 8);
    sViewsWithIds.put(R.id.tv_meeting_room_content_capacity_title, 9);
    sViewsWithIds.put(R.id.input_meeting_content_Date, 10);
    sViewsWithIds.put(R.id.edit_date_filter, 11);
    sViewsWithIds.put(R.id.rv_meeting_room_timeslots, 12);
  }

  public long mDirtyFlags = -1L;

  public LayoutMeetingRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private LayoutMeetingRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order. Slot 11, the date filter, comes first, and
    // slot 0, the root, is the seventh argument and becomes rootLayout.
    super(bindingComponent, root, 0
        , (de.welderex.app.ui.common.typeface.CustomEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    // rootLayout is the root here, so this clears the root's plain tag. The binding is then stored
    // under a separate key on the next line.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2L is nonzero, like the initial -1L, so hasPendingBindings reports true until
        // executeBindings writes 0. No code in this class tests which bit is set.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  // Reports whether bindings are still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // No observable fields in this layout.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Executes the bindings by clearing the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock means hasPendingBindings reads 0 right afterwards, which ends the
      // pending state set by invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
