/*
 * Concrete binding that pushes the view model's current UI state into the included progress
 * layout. A new view model raises 0x4, a uiState LiveData emission raises 0x2, a change in the
 * included binding raises 0x1, and full invalidation sets 0x8. executeBindings snapshots and
 * clears these flags, re-reads uiState when any bit in 0xe is set, and passes the value to
 * progressLayout.setState. Invalidation, pending checks and the lifecycle owner are also forwarded
 * to the included binding.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.BR;
import de.welderex.app.R;

public class FragmentAccessBindingImpl extends FragmentAccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three view slots: 0 is the root, 1 is the included progress_layout_anim
        // binding placed inside slot 0, and 2 is the RecyclerView found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"progress_layout_anim"}, new int[]{1}, new int[]{R.layout.progress_layout_anim});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields, matching the onFieldChange cases: 0 is the included
        // binding and 1 is the uiState LiveData.
        super(bindingComponent, root, 2
            , (de.welderex.app.databinding.ProgressLayoutAnimBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation; it falls inside the 0xe mask, so executeBindings
                // re-reads the view model.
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
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((de.welderex.app.data.viewmodels.AccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.welderex.app.data.viewmodels.AccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x4 so that bits already raised by other changes are kept.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((de.welderex.app.databinding.ProgressLayoutAnimBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<de.welderex.app.ui.common.UIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayout(de.welderex.app.databinding.ProgressLayoutAnimBinding ProgressLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; notices about single properties are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<de.welderex.app.ui.common.UIState> ViewModelUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.welderex.app.data.viewmodels.AccessViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<de.welderex.app.ui.common.UIState> viewModelUiState = null;
        de.welderex.app.ui.common.UIState viewModelUiStateGetValue = null;

        // 0xe covers 0x2, 0x4 and 0x8, meaning a uiState emission, a new view model or a full
        // invalidation. For example, dirtyFlags 0x1 alone skips the re-read and the setState call.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Called even with null, so clearing or replacing the view model moves the slot 1
                // observer off the old LiveData.
                updateLiveDataRegistration(1, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.progressLayout.setState(viewModelUiStateGetValue);
        }
        // Runs the included binding's pending work in the same pass, right after setState.
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLayout
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
