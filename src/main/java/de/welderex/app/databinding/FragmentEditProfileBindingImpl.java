/*
 * Binds the edit-profile view model to an included progress layout. The constructor collects the
 * inflated views into an array, hands them to the parent class and marks everything dirty. Setters
 * and LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, reads the model's uiState LiveData, and passes its current value to
 * progressLayout.setState. Reads and writes of mDirtyFlags happen under the instance lock, and
 * lifecycle and pending-binding checks are forwarded to the included binding.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.BR;
import de.welderex.app.R;
import de.welderex.app.data.viewmodels.BaseViewModel;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the view in slot 1 contains the progress_layout_anim include, whose
        // binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"progress_layout_anim"}, new int[]{2}, new int[]{R.layout.progress_layout_anim});
        // Views located by id go into slots 3 to 7, and the private constructor casts each slot
        // back to its type, so these numbers must match the casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.edit_profile_layout, 6);
        sViewsWithIds.put(R.id.btn_edit_profile, 7);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array laid out by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange; the
        // views follow the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (de.welderex.app.ui.pages.settings.editprofile.ProfileLayout) bindings[6]
            , (de.welderex.app.databinding.ProgressLayoutAnimBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in its slot.
        this.mboundView2.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        // Comes last because it touches progressLayout and requests a rebind, both of which need
        // the fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the all-ones starting value with
                // flag 3 alone, and 8 & 0xe is nonzero, so the next pass re-reads uiState.
                mDirtyFlags = 8;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if either this binding's flags or the included binding report
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable de.welderex.app.data.viewmodels.EditProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xe, so the next executeBindings reads uiState from the
            // new model and registers its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its LiveData observation follows the
        // same lifecycle.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((de.welderex.app.data.viewmodels.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included progress binding and field 1 is the uiState LiveData
        // registered in executeBindings; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout(fieldId);
            case 1 :
                return onChangeViewModelUiState(fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressLayout(int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; a change to a single property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUiState(int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        de.welderex.app.ui.common.UIState viewModelUiState = null;
        androidx.lifecycle.LiveData<de.welderex.app.ui.common.UIState> viewModelUiState1 = null;

        // Mask 0xe covers uiState, viewModel and the full-invalidate bit. Example: after
        // setViewModel the flags are 0x4, and 0x4 & 0xe = 4, so uiState is read; a
        // progressLayout-only change (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState1 = viewModel.getUiState();
                }
                // Runs even when the LiveData is null, so with no view model, local field 1 is
                // registered with null and the earlier LiveData is no longer observed.
                updateLiveDataRegistration(1, viewModelUiState1);


                if (viewModelUiState1 != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiState = viewModelUiState1.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressLayout.setState(viewModelUiState);
        }
        // Always runs, so changes inside the included layout are applied even when no bit in 0xe
        // was set.
        executeBindingsOn(progressLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLayout
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
