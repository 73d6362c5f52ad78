/*
 * Binds the update-payment layout to its view model. The constructor maps nine slots, casts them
 * into the parent's fields and links the progress include. Unlike the other screens, local slot 0
 * is the progress include and slot 1 the uiState LiveData, so the bit values and the 0xe mask
 * differ. executeBindings snapshots the flags, re-reads uiState for relevant bits, pushes it to
 * the progress layout and then runs the child's bindings.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.R;
import de.welderex.app.data.viewmodels.UpdatePaymentViewModel;

public class FragmentUpdatePaymentBindingImpl extends FragmentUpdatePaymentBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Nine slots; the include sits inside slot 1, the FrameLayout container, and its binding takes
    // slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
        1,
        new String[] {"progress_layout_anim"},
        new int[] {2},
        new int[] {R.layout.progress_layout_anim});
    // Slot numbers have to stay in step with the casts in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.sv_update_paymnent, 6);
    sViewsWithIds.put(R.id.wv_update_payment, 7);
    sViewsWithIds.put(R.id.btn_update_payment_save, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.FrameLayout containerLayout;

  public FragmentUpdatePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentUpdatePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: slot 0 is the progress include and slot 1 the uiState LiveData,
    // matching the switch in onFieldChange and the registration in executeBindings.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (de.welderex.app.databinding.ProgressLayoutAnimBinding) bindings[2]
        , (android.widget.ScrollView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (de.welderex.app.ui.common.CustomWebview) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (android.widget.FrameLayout) bindings[1];
    // Clears the tag that mapBindings used to locate this view.
    this.containerLayout.setTag(null);
    ViewDataBinding containedBinding = this.progressLayout;
    if (containedBinding != null) {
      // link the included layout back to this binding
      setContainedBinding(containedBinding);
    }
    // Stores this binding on the root view under the data binding tag.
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
  public void setViewModel(@Nullable UpdatePaymentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 & 0xe is non-zero, so the next pass re-reads uiState.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies inside 0xe and forces a full re-read.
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
      setViewModel((UpdatePaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case order mirrors the slot assignment: 0 is the progress include, 1 is uiState.
    switch (localFieldId) {
      case 0 :
        return onProgressLayoutChanged(fieldId);
      case 1 :
        return onUiStateChanged(fieldId);
    }
    return false;
  }
  public final boolean onProgressLayoutChanged(int fieldId) {
    // Bit 0x1 is outside 0xe, so a change in the progress layout alone only reaches
    // executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onUiStateChanged(int fieldId) {
    // Bit 0x2 is inside 0xe, so a new uiState value is read on the next pass.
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

    // 0xe covers 0x2, 0x4 and 0x8. Example: uiState emits, the flags become 0x2, and 0x2 & 0xe =
    // 0x2, so the new value is read.
    if ((dirtyFlags & 0xeL) != 0) {



        if (viewModel != null) {
          // read viewModel.uiState
          viewModelUiState = viewModel.getUiState();
        }
        // Slot 1 has to match case 1 in onFieldChange; null drops the previous observation.
        updateLiveDataRegistration(1, viewModelUiState);


        if (viewModelUiState != null) {
          // read viewModel.uiState.getValue()
          viewModelUiStateValue = viewModelUiState.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

      // Null state is passed on when there is no model or value.
      this.progressLayout.setState(viewModelUiStateValue);
    }
    // Runs on every pass, including passes triggered only by 0x1.
    executeBindingsOn(progressLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): progressLayout
      flag 1 (0x2L): viewModel.uiState
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
