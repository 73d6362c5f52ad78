/*
 * Binds the flexible-package overview view model's uiState to an included progress layout. Setters
 * and LiveData callbacks set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears the bits, reads the uiState LiveData when the mask 0xe matches,
 * and passes the value to progressLayout.setState. Invalidation, pending checks and the lifecycle
 * owner are forwarded to the included binding.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.BR;
import de.welderex.app.R;
import de.welderex.app.data.viewmodels.BaseViewModel;

public class FragmentFlexibleTimePackagesOverviewBindingImpl extends FragmentFlexibleTimePackagesOverviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root in slot 0 contains the progress_layout_anim include, whose binding
        // goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"progress_layout_anim"}, new int[]{1}, new int[]{R.layout.progress_layout_anim});
        // Views located by id fill slots 2 to 5, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.rv_flexible_packages, 5);
    }

    public FragmentFlexibleTimePackagesOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFlexibleTimePackagesOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the progress binding (0) and the uiState LiveData (1).
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (de.welderex.app.databinding.ProgressLayoutAnimBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.progressLayout);
        // The root CoordinatorLayout is held by the parent field, so its tag is cleared only after
        // the parent constructor has stored it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit 8 remains set; 8 & 0xe is nonzero, so the first
                // pass reads uiState.
                mDirtyFlags = 8;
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
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable de.welderex.app.data.viewmodels.FlexibleTimePackagesOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch and register the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.welderex.app.data.viewmodels.FlexibleTimePackagesOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 must match the index used in updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout(fieldId);
            case 1 :
                return onChangeViewModelUiState(fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressLayout(int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false.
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
            // Zeroing under the lock keeps changes made during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        de.welderex.app.ui.common.UIState viewModelUiState = null;
        androidx.lifecycle.LiveData<de.welderex.app.ui.common.UIState> viewModelUiState1 = null;

        // Example: a LiveData emission sets 0x2, and 0x2 & 0xe = 2, so the value is re-read; a
        // progress-only change (0x1) gives 0 and skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState1 = viewModel.getUiState();
                }
                // Registered even when null, so clearing the view model stops observation of any
                // earlier LiveData.
                updateLiveDataRegistration(1, viewModelUiState1);


                if (viewModelUiState1 != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiState = viewModelUiState1.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressLayout.setState(viewModelUiState);
        }
        // Always applied, so the included layout's own bindings run even when no bit in 0xe was
        // set.
        executeBindingsOn(progressLayout);
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLayout
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
