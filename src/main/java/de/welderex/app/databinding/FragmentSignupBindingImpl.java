/*
 * Connects the sign-up layout to its view model. The constructor maps the inflated tree into an
 * indexed slot array, casts the slots into the parent's view fields and registers the included
 * progress binding as a child. setViewModel and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under a lock, re-reads
 * uiState when needed, hands it to the progress layout and then runs the child's pending bindings.
 * Lifecycle owner, invalidation and pending checks are forwarded to the child so both stay in
 * step.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.R;
import de.welderex.app.data.viewmodels.SignUpViewModel;

public class FragmentSignupBindingImpl extends FragmentSignupBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized for all 14 slots; the include sits inside slot 1, the RelativeLayout container, and
    // its binding goes into slot 2, built from progress_layout_anim.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(
        1,
        new String[] {"progress_layout_anim"},
        new int[] {2},
        new int[] {R.layout.progress_layout_anim});
    // Maps view ids to slot numbers; the casts in the private constructor read these exact slots,
    // so both have to change together.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.ep_sign_up, 6);
    sViewsWithIds.put(R.id.signup_subtitle, 7);
    sViewsWithIds.put(R.id.register_input_email, 8);
    sViewsWithIds.put(R.id.register_edit_email, 9);
    sViewsWithIds.put(R.id.register_input_password, 10);
    sViewsWithIds.put(R.id.register_edit_password, 11);
    sViewsWithIds.put(R.id.tv_signup_terms, 12);
    sViewsWithIds.put(R.id.register_button_confirm, 13);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.RelativeLayout containerLayout;

  public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 14-slot array using the include and id
    // tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: slot 0 is the uiState LiveData and slot 1 the
    // progress include, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (de.welderex.app.ui.pages.settings.editprofile.ProfileLayout) bindings[6]
        , (de.welderex.app.databinding.ProgressLayoutAnimBinding) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (de.welderex.app.ui.common.typeface.CustomEditText) bindings[9]
        , (de.welderex.app.ui.common.typeface.CustomEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.rootLayout.setTag(null);
    this.containerLayout = (android.widget.RelativeLayout) bindings[1];
    this.containerLayout.setTag(null);
    ViewDataBinding containedBinding = this.progressLayout;
    if (containedBinding != null) {
      // link the included layout back to this binding
      setContainedBinding(containedBinding);
    }
    // Stores this binding on the root view under the data binding tag so it can be retrieved from
    // the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner so its observations follow the same lifecycle as the parent's.
    this.progressLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable SignUpViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 lies inside the 0xd mask used in executeBindings, so the next pass re-reads
      // uiState from the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR: 0x8 alone is enough because the 0xd mask includes it and forces
      // a full re-read.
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
    // Pending work in the included binding counts as pending here too.
    if (progressLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // Any non-null value of another type for this id fails with ClassCastException at this cast.
      setViewModel((SignUpViewModel) variable);
    }
    else {
      // Ids this layout does not declare return false, so the caller can tell the variable was
      // ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUiStateChanged(fieldId);
      case 1 :
        return onProgressLayoutChanged(fieldId);
    }
    return false;
  }
  public final boolean onUiStateChanged(int fieldId) {
    // fieldId 0 means the whole observed object changed; any other property id returns false
    // without marking anything.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onProgressLayoutChanged(int fieldId) {
    // Bit 0x2 lies outside the 0xd mask, so a change in the progress layout alone skips the
    // uiState read and only reaches executeBindingsOn.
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
      // Copying and clearing in one locked step means changes arriving during this pass set fresh
      // bits and trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<de.welderex.app.ui.common.UIState> viewModelUiState = null;
    de.welderex.app.ui.common.UIState viewModelUiStateValue = null;
    de.welderex.app.data.viewmodels.BaseViewModel viewModel = this.viewModel;

    // 0xd covers 0x1, 0x4 and 0x8. Example: after setViewModel the flags are 0x4, and 0x4 & 0xd =
    // 0x4, so this block runs.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.uiState
          viewModelUiState = viewModel.getUiState();
        }
        // Observes the LiveData on local slot 0, replacing any earlier one; passing null when
        // there is no model drops the old observation.
        updateLiveDataRegistration(0, viewModelUiState);


        if (viewModelUiState != null) {
          // read viewModel.uiState.getValue()
          viewModelUiStateValue = viewModelUiState.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

      // A null state is passed on when the model, its LiveData or its value is absent.
      this.progressLayout.setState(viewModelUiStateValue);
    }
    // Runs on every pass, even when only the 0x2 bit was set.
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
