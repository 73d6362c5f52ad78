/*
 * Resolves the location information views by id into a 21-slot array, hands them to the abstract
 * binding in its parameter order and records the binding on the root. Pending work is tracked by
 * one dirty-flag field locked on this instance. invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it and executeBindings clears it. The layout binds no expressions, so a
 * rebind only resets the flag.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.R;

public class LayoutLocationInformationBindingImpl extends LayoutLocationInformationBinding {
  /**
   * Slots 1 to 19, in layout order, and 20 (the opening hours rows). Slot 0 is left for the root,
   * read from bindings[0] below.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_location_information_header, 1);
    sViewsWithIds.put(R.id.iv_provider_logo, 2);
    sViewsWithIds.put(R.id.tv_header_location_information_header_title, 3);
    sViewsWithIds.put(R.id.tv_header_location_information_header_subtitle, 4);
    sViewsWithIds.put(R.id.divider_header, 5);
    sViewsWithIds.put(R.id.ll_partner_info_container, 6);
    sViewsWithIds.put(R.id.tv_header_location_information_partner_info, 7);
    sViewsWithIds.put(R.id.tv_header_location_information_partner_info_content, 8);
    sViewsWithIds.put(R.id.ll_detail_main_opening_hours, 9);
    sViewsWithIds.put(R.id.ll_detail_main_address, 10);
    sViewsWithIds.put(R.id.tv_detail_main_address, 11);
    sViewsWithIds.put(R.id.btn_detail_main_maps, 12);
    sViewsWithIds.put(R.id.ll_detail_main_contact, 13);
    sViewsWithIds.put(R.id.btn_detail_main_phone, 14);
    sViewsWithIds.put(R.id.btn_contact_send_email, 15);
    sViewsWithIds.put(R.id.tv_detail_main_additional_instructions, 16);
    sViewsWithIds.put(R.id.image_gallery_location_access, 17);
    sViewsWithIds.put(R.id.ll_availability_container, 18);
    sViewsWithIds.put(R.id.minute_meeting_button_view, 19);
    sViewsWithIds.put(R.id.ll_opening_hours_container, 20);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public LayoutLocationInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the 20 mapped ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private LayoutLocationInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, the first
    // argument is slot 15 (btn_contact_send_email) and the last is slot 20 (the opening hours
    // container).
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[14]
        , (android.view.View) bindings[5]
        , (de.welderex.app.ui.common.ImageGallery) bindings[17]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (de.welderex.app.ui.common.MinuteMeetingButtonView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[20]
        );
    // Slot 0 holds the root view. It is kept here as mboundView0 because the base class has no
    // field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering under the dataBinding key lets the library look this binding up from the root
    // view instead of creating a second one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after all fields are set, so the requested rebind never sees a half-built binding.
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
      // The flag is read under the same lock that invalidateAll and executeBindings use to write
      // it, so a set and a clear that happen at the same time are seen in a definite order.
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
    // With zero observed local fields, no field change can arrive here. Returning false reports
    // that nothing needs rebinding.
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
