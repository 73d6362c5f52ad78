/*
 * Binds the update-email layout to its view model. The constructor maps twelve slots, casts them
 * into the parent's fields and links the progress include as a child binding. Model assignment and
 * uiState changes set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears the bits, reads uiState when a relevant bit is set, passes it to the progress layout and
 * runs the child's bindings. Lifecycle, invalidation and pending checks also reach the child.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.R;
import de.welderex.app.data.viewmodels.UpdateEmailViewModel;

public class FragmentUpdateEmailBindingImpl extends FragmentUpdateEmailBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Twelve slots; the include sits directly inside slot 0, the root ConstraintLayout, and its
    // binding takes slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(
        0,
        new String[] {"progress_layout_anim"},
        new int[] {1},
        new int[] {R.layout.progress_layout_anim});
    // Slots 2 to 11 are assigned here; the casts in the private constructor depend on these
    // numbers.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.sv_reset_password, 5);
    sViewsWithIds.put(R.id.ll_update_email_input, 6);
    sViewsWithIds.put(R.id.tv_update_email_info, 7);
    sViewsWithIds.put(R.id.input_update_email, 8);
    sViewsWithIds.put(R.id.edit_update_email, 9);
    sViewsWithIds.put(R.id.tv_show_resend_confirmation_view, 10);
    sViewsWithIds.put(R.id.btn_update_send, 11);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentUpdateEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentUpdateEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: slot 0 for the uiState LiveData and slot 1 for the progress
    // include, matching onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (de.welderex.app.ui.common.typeface.CustomEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (de.welderex.app.databinding.ProgressLayoutAnimBinding) bindings[1]
        , (android.widget.ScrollView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.rootLayout.setTag(null);
    ViewDataBinding containedBinding = this.progressLayout;
    if (containedBinding != null) {
      // link the included layout back to this binding
      setContainedBinding(containedBinding);
    }
    // Stores this binding on the root view under the data binding tag for later lookup.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the child the same lifecycle owner as the parent.
    this.progressLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable UpdateEmailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 & 0xd is non-zero, so the next pass re-reads uiState from the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x8, which lies inside the 0xd mask and forces a full re-read.
      mDirtyFlags = 0x8L;
    }
    progressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending child work also counts as pending here.
    if (progressLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // A non-null value of another type for this id fails at this cast.
      setViewModel((UpdateEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used at registration; only 0 and 1 exist.
    switch (localFieldId) {
      case 0 :
        return onUiStateChanged(fieldId);
      case 1 :
        return onProgressLayoutChanged(fieldId);
    }
    return false;
  }
  public final boolean onUiStateChanged(int fieldId) {
    // Only a whole-object change (fieldId 0) marks the state dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onProgressLayoutChanged(int fieldId) {
    // 0x2 is outside 0xd, so this only leads to executeBindingsOn for the child.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock so bits set during the pass schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<de.welderex.app.ui.common.UIState> viewModelUiState = null;
    de.welderex.app.ui.common.UIState viewModelUiStateValue = null;
    de.welderex.app.data.viewmodels.BaseViewModel viewModel = this.viewModel;

    // Example: right after invalidateAll the flags are 0x8, and 0x8 & 0xd = 0x8, so uiState is
    // read.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.uiState
          viewModelUiState = viewModel.getUiState();
        }
        // Slot 0 here has to match case 0 in onFieldChange; null removes the previous observation.
        updateLiveDataRegistration(0, viewModelUiState);


        if (viewModelUiState != null) {
          // read viewModel.uiState.getValue()
          viewModelUiStateValue = viewModelUiState.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

      // Null reaches the progress layout when there is no model or value.
      this.progressLayout.setState(viewModelUiStateValue);
    }
    // Runs on every pass, whatever bits were set.
    executeBindingsOn(progressLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.uiState
      flag 1 (0x2L): progressLayout
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
