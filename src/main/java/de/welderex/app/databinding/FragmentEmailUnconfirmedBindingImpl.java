/*
 * Binds the unconfirmed-email view model's uiState to an included progress layout. Setters and
 * LiveData callbacks record work as bits in mDirtyFlags under the instance lock. executeBindings
 * consumes those bits and pushes the current UI state into progressLayout.setState. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the included binding.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.BR;
import de.welderex.app.R;
import de.welderex.app.data.viewmodels.BaseViewModel;

public class FragmentEmailUnconfirmedBindingImpl extends FragmentEmailUnconfirmedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in slot 0 contains the progress_layout_anim include, whose binding
        // goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"progress_layout_anim"}, new int[]{1}, new int[]{R.layout.progress_layout_anim});
        sViewsWithIds = new android.util.SparseIntArray();
        // The EmailUnconfirmedLayout is located by id and placed in slot 2, which the constructor
        // casts to that type.
        sViewsWithIds.put(R.id.email_unconfirmed_layout, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmailUnconfirmedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEmailUnconfirmedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the progress binding (0) and the uiState LiveData (1).
        super(bindingComponent, root, 2
            , (de.welderex.app.ui.pages.settings.editprofile.EmailUnconfirmedLayout) bindings[2]
            , (de.welderex.app.databinding.ProgressLayoutAnimBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root ConstraintLayout into slot 0.
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        // Runs after every field is assigned because it calls progressLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, the full-invalidate bit, which lies inside mask 0xe, so the
                // next pass re-reads uiState.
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
    public void setViewModel(@Nullable de.welderex.app.data.viewmodels.EmailUnconfirmedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 forces the next pass to fetch and register the new model's LiveData.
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
            // The cast throws if the object is not an EmailUnconfirmedViewModel; any id other than
            // BR.viewModel returns false.
            setViewModel((de.welderex.app.data.viewmodels.EmailUnconfirmedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids must match the registration index used in executeBindings (1 for uiState).
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout(fieldId);
            case 1 :
                return onChangeViewModelUiState(fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressLayout(int fieldId) {
        // Only BR._all marks work; a single-property change returns false.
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
            // Taking and zeroing under the lock keeps changes that arrive mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        de.welderex.app.ui.common.UIState viewModelUiState = null;
        androidx.lifecycle.LiveData<de.welderex.app.ui.common.UIState> viewModelUiState1 = null;

        // Example: a uiState emission sets 0x2, and 0x2 & 0xe = 2, so the value is re-read; a
        // progress-only change (0x1) gives 0 and skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState1 = viewModel.getUiState();
                }
                // Registered even when null, so a missing view model stops observation of any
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
        // Always applied, so the included layout's own pending bindings run on every pass.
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
