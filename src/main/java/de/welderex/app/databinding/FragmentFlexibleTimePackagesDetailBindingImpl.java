/*
 * Binds the flexible-package detail view model's uiState to an included progress layout. Here the
 * local field ids are swapped compared with the sibling screens: field 0 is the uiState LiveData
 * and field 1 is the progress binding, so the dirty bits and the mask differ. Setters and
 * callbacks record bits in mDirtyFlags under the instance lock, and executeBindings consumes them
 * and calls progressLayout.setState. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the included binding.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.BR;
import de.welderex.app.R;
import de.welderex.app.data.viewmodels.BaseViewModel;

public class FragmentFlexibleTimePackagesDetailBindingImpl extends FragmentFlexibleTimePackagesDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root in slot 0 contains the progress_layout_anim include, whose binding
        // goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"progress_layout_anim"}, new int[]{1}, new int[]{R.layout.progress_layout_anim});
        // Views located by id fill slots 2 to 8, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.sv_root, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.vp_time_packages, 7);
        sViewsWithIds.put(R.id.sticky_bottom_container, 8);
    }

    public FragmentFlexibleTimePackagesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count here must equal the 9 used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFlexibleTimePackagesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CoordinatorLayout is slot 0 and is handed to the parent, so its tag is cleared
        // only after this call.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (de.welderex.app.databinding.ProgressLayoutAnimBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (de.welderex.app.ui.common.StickyBottomCard) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        setContainedBinding(this.progressLayout);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit 0x8 is set; 0x8 & 0xd is nonzero, so the next pass
                // reads uiState.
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
    public void setViewModel(@Nullable de.welderex.app.data.viewmodels.FlexibleTimePackagesDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies within mask 0xd, so the new model's LiveData is fetched and registered
            // on the next pass.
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
            setViewModel((de.welderex.app.data.viewmodels.FlexibleTimePackagesDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the uiState LiveData registered in executeBindings and field 1 is the
        // progress binding; this is the reverse of the sibling bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState(fieldId);
            case 1 :
                return onChangeProgressLayout(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUiState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 here means uiState, because field 0 is the LiveData in this class.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 means a progress-layout change and is outside mask 0xd.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        de.welderex.app.ui.common.UIState viewModelUiState = null;
        androidx.lifecycle.LiveData<de.welderex.app.ui.common.UIState> viewModelUiState1 = null;

        // Mask 0xd = 0x1 | 0x4 | 0x8. Example: a LiveData emission sets 0x1, and 0x1 & 0xd = 1, so
        // the value is read; a progress-only change sets 0x2, and 0x2 & 0xd = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState1 = viewModel.getUiState();
                }
                // Index 0 must match the case in onFieldChange; a null LiveData is registered too,
                // which drops observation of any earlier one.
                updateLiveDataRegistration(0, viewModelUiState1);


                if (viewModelUiState1 != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiState = viewModelUiState1.getValue();
                }
        }
        // setState receives null when there is no model or the LiveData holds no value.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressLayout.setState(viewModelUiState);
        }
        // Always runs, so the included layout applies its own pending work on every pass.
        executeBindingsOn(progressLayout);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): progressLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
