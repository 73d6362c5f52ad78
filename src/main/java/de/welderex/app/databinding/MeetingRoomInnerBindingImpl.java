/*
 * Binds the meeting room card layout by finding its five id-tagged views plus the root CardView
 * and handing them to the abstract binding. It then tracks pending rebinds with one dirty flag
 * locked on this instance.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.R;

public class MeetingRoomInnerBindingImpl extends MeetingRoomInnerBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Five ids take slots 1 to 5, and the root CardView takes slot 0, hence the array size of 6.
    sViewsWithIds.put(R.id.iv_meeting_room_image, 1);
    sViewsWithIds.put(R.id.tv_meeting_room_name, 2);
    sViewsWithIds.put(R.id.tv_meeting_room_capacity, 3);
    sViewsWithIds.put(R.id.tv_meeting_room_time_frame, 4);
    sViewsWithIds.put(R.id.tv_meeting_room_total_price, 5);
  }

  public long mDirtyFlags = -1L;

  public MeetingRoomInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private MeetingRoomInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The name is in slot 2 and the capacity in slot 3, but capacity is passed first to match the
    // base constructor's parameter order.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (de.welderex.app.ui.common.GlideImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // cardView is the root, so this clears its plain tag. The binding is then stored under the
    // separate dataBinding key on the next line.
    this.cardView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1L replaces the initial -1L. Any nonzero value keeps hasPendingBindings true until
        // executeBindings stores 0.
        mDirtyFlags = 1L;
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
      mDirtyFlags = 0;
    }
  }
}
