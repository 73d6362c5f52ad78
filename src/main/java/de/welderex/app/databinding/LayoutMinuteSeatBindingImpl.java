/*
 * Finds the minute seat views by id, passes them to the abstract binding and registers itself on
 * the root view. Its one dirty flag, guarded by this instance's lock, is all the binding state it
 * keeps.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.R;

public class LayoutMinuteSeatBindingImpl extends LayoutMinuteSeatBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Seven ids fill slots 1 to 7 and the root fills slot 0, so mapBindings is asked for 8 slots.
    sViewsWithIds.put(R.id.ll_minute_seat_header, 1);
    sViewsWithIds.put(R.id.ib_minute_open_tutorial, 2);
    sViewsWithIds.put(R.id.ll_minute_seat_header_label, 3);
    sViewsWithIds.put(R.id.view_minute_divider, 4);
    sViewsWithIds.put(R.id.ll_detail_minute_content, 5);
    sViewsWithIds.put(R.id.ll_detail_minute_content_offers, 6);
    sViewsWithIds.put(R.id.btn_minute_open_tutorial, 7);
  }

  public long mDirtyFlags = -1L;

  public LayoutMinuteSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private LayoutMinuteSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow constructor order. Slot 7, the tutorial Button, comes first, and slot 2,
    // the ImageButton, comes second; swapping them would make the casts fail.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[4]
        );
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Comes last, so the first rebind is requested only once all fields and the root tag are in
    // place.
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1L with 1L. Both are nonzero, so the binding stays pending until
        // executeBindings resets it.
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
