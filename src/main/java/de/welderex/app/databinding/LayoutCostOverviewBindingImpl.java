/*
 * Finds the cost overview's views in an inflated view tree, hands them to the abstract binding and
 * tracks whether a rebind is pending. The public constructor maps each view id in sViewsWithIds to
 * a slot of an array. The private constructor casts those slots into the base class's parameters
 * and tags the root with this binding. One dirty-flag field, locked on this binding, is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.R;

public class LayoutCostOverviewBindingImpl extends LayoutCostOverviewBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each id maps to a fixed slot of the array that mapBindings builds. Slots 1 to 14 are
    // assigned here, and slot 0 holds the root LinearLayout.
    sViewsWithIds.put(R.id.ll_cost_overview_header, 1);
    sViewsWithIds.put(R.id.tv_costoverview_product_type, 2);
    sViewsWithIds.put(R.id.tv_costoverview_space_name, 3);
    sViewsWithIds.put(R.id.tv_cost_overview_info, 4);
    sViewsWithIds.put(R.id.ll_price_infos, 5);
    sViewsWithIds.put(R.id.tv_cost_overview_office_cost, 6);
    sViewsWithIds.put(R.id.kv_cost_overview_total_hours, 7);
    sViewsWithIds.put(R.id.kv_cost_overview_total_minutes, 8);
    sViewsWithIds.put(R.id.kv_cost_overview_workplace_prep_minutes, 9);
    sViewsWithIds.put(R.id.kv_cost_overview_workplace_free_minutes_voucher, 10);
    sViewsWithIds.put(R.id.kv_cost_overview_workplace_free_minutes_time_package, 11);
    sViewsWithIds.put(R.id.kv_cost_overview_workplace_discounted_minutes, 12);
    sViewsWithIds.put(R.id.kv_cost_overview_total, 13);
    sViewsWithIds.put(R.id.kv_cost_overview_payed_with, 14);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1L, with all bits set, so the binding counts as pending even before the
   * constructor's invalidateAll sets it to 1L.
   */
  public long mDirtyFlags = -1L;

  public LayoutCostOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 covers the root at slot 0 plus the 14 mapped ids at slots 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private LayoutCostOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, slot
    // 14, mapped from kv_cost_overview_payed_with, becomes the first view parameter,
    // tvCostPayedWith.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[14]
        , (de.welderex.app.ui.common.KeyValueTextView) bindings[13]
        , (de.welderex.app.ui.common.KeyValueTextView) bindings[7]
        , (de.welderex.app.ui.common.KeyValueTextView) bindings[8]
        , (de.welderex.app.ui.common.KeyValueTextView) bindings[12]
        , (de.welderex.app.ui.common.KeyValueTextView) bindings[11]
        , (de.welderex.app.ui.common.KeyValueTextView) bindings[10]
        , (de.welderex.app.ui.common.KeyValueTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding under the dataBinding key lets the library return this same binding for
    // the root view later, instead of building another one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last, so the first rebind is scheduled only after every field has been assigned.
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
