/*
 * Finds the email confirmation views by id, passes them to the abstract binding and keeps a dirty
 * flag that decides whether a rebind is pending. The root ConstraintLayout at slot 0 also serves
 * as the base field clEmailVerification, so this class has no separate root field.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.R;

public class LayoutEmailUnconfirmedBindingImpl extends LayoutEmailUnconfirmedBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Seven ids fill slots 1 to 7 and leave slot 0 for the root, so mapBindings is asked for an
    // array of 8.
    sViewsWithIds.put(R.id.sv_email_verification, 1);
    sViewsWithIds.put(R.id.iv_email_validated_icon, 2);
    sViewsWithIds.put(R.id.tv_email_verification_title, 3);
    sViewsWithIds.put(R.id.tv_email_verification_msg, 4);
    sViewsWithIds.put(R.id.tv_resend_confirmation_mail, 5);
    sViewsWithIds.put(R.id.btn_ok_next, 6);
    sViewsWithIds.put(R.id.ib_close, 7);
  }

  public long mDirtyFlags = -1L;

  public LayoutEmailUnconfirmedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private LayoutEmailUnconfirmedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root, is passed as clEmailVerification. Slot 1, the ScrollView, goes to
    // svEmailVerification.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the root's plain tag. The binding itself is stored on the next line under its own
    // dataBinding key, which is a separate tag slot, so the two do not collide.
    this.clEmailVerification.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending. 1L replaces the initial -1L, and executeBindings resets
        // it to 0.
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
