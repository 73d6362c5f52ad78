/*
 * Concrete binding for the password reset screen: it maps the inflated view tree into fields,
 * watches the view model's UI state LiveData and the included progress binding, and shows the
 * content only when that state holds a result. Each change sets a bit in dirtyFlags under the
 * instance lock and requests a rebind. executeBindings later snapshots and clears those bits to
 * decide what to refresh. The included progress binding is kept in step for lifecycle owner,
 * invalidation, pending checks and execution.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import de.welderex.app.R;
import de.welderex.app.data.viewmodels.BaseViewModel;
import de.welderex.app.data.viewmodels.PasswordResetViewModel;
import de.welderex.app.ui.common.HasData;
import de.welderex.app.ui.common.Success;
import de.welderex.app.ui.common.UIState;
import de.welderex.app.ui.common.typeface.CustomEditText;

public class FragmentPasswordResetBindingImpl extends FragmentPasswordResetBinding {

    /**
     * Slot 0, the root, includes progress_layout_anim, whose binding lands at index 2 of the
     * 16-entry bindings array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps untagged view ids to binding indices 3 through 15; indices 0 and 1 are the tagged root
     * and content layout, and index 2 is the include.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"progress_layout_anim"}, new int[] {2}, new int[] {R.layout.progress_layout_anim});
        VIEW_ID_MAP.put(R.id.appBarLayout, 3);
        VIEW_ID_MAP.put(R.id.toolbar, 4);
        VIEW_ID_MAP.put(R.id.toolbar_title, 5);
        VIEW_ID_MAP.put(R.id.sv_reset_password, 6);
        VIEW_ID_MAP.put(R.id.ll_reset_password_input, 7);
        VIEW_ID_MAP.put(R.id.tv_reset_info, 8);
        VIEW_ID_MAP.put(R.id.input_reset_email, 9);
        VIEW_ID_MAP.put(R.id.edit_reset_email, 10);
        VIEW_ID_MAP.put(R.id.btn_reset_send, 11);
        VIEW_ID_MAP.put(R.id.ll_reset_password_successful, 12);
        VIEW_ID_MAP.put(R.id.iv_checkout_successfull, 13);
        VIEW_ID_MAP.put(R.id.tv_checkout_text, 14);
        VIEW_ID_MAP.put(R.id.tv_reset_success, 15);
    }

    /**
     * Bit 0x1 is the UI state LiveData, 0x2 the progress binding, 0x4 the view model and 0x8 a
     * full invalidation; -1 sets every bit until the constructor's invalidateAll replaces it with
     * 0x8.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout contentLayout;

    public FragmentPasswordResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, VIEW_ID_MAP));
    }

    private FragmentPasswordResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two observed local fields, slot 0 for the UI state LiveData and slot 1 for the progress
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[3], (TextView) bindings[11], (ConstraintLayout) bindings[0], (CustomEditText) bindings[10], (TextInputLayout) bindings[9], (ImageView) bindings[13], (LinearLayout) bindings[7], (LinearLayout) bindings[12], (ProgressLayoutAnimBinding) bindings[2], (ScrollView) bindings[6], (Toolbar) bindings[4], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[15]);
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // the included progress layout points back to this binding as its container
        ViewDataBinding containedBinding = this.progressLayout;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData inside the include is observed under the same
        // lifecycle as this binding.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x8, which the 0xd mask in
            // executeBindings includes.
            this.dirtyFlags = 8L;
        }
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings also runs
        // the include's bindings.
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PasswordResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the registrations: 0 is the UI state LiveData and 1 is the progress
        // binding; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                LiveData<?> viewModelState = (LiveData<?>) object;
                return onViewModelStateChanged(fieldId);
            case 1:
                ProgressLayoutAnimBinding progressBinding = (ProgressLayoutAnimBinding) object;
                return onProgressLayoutChanged(fieldId);
        }
        return false;
    }

    public final boolean onProgressLayoutChanged(int fieldId) {
        // Only fieldId 0 sets bit 0x2, which lies outside the 0xd mask, so this bit alone does not
        // refresh the content or the progress state.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onViewModelStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PasswordResetViewModel ViewModel) {
        // Bit 0x4 makes the next executeBindings fetch uiState from the new model and re-register
        // the slot-0 observer.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so bits set by a change during this pass stay
        // set for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<UIState> viewModelUiState = null;
        BaseViewModel viewModel = this.viewModel;
        UIState viewModelUiStateValue = null;

        int contentLayoutViewVISIBLEGONE = 0;

        // Mask 0xd is UI state, view model or full invalidation; a change only in the progress bit
        // skips the re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            // Called even with null, so with no view model the slot-0 observer no longer watches a
            // former LiveData.
            updateLiveDataRegistration(0, viewModelUiState);

            if (viewModelUiState != null) {
                // read viewModel.uiState.getValue()
                viewModelUiStateValue = viewModelUiState.getValue();
            }
        }
        // Example: a null state, or one that is neither Success nor HasData, gives GONE; a Success
        // gives contentLayoutViewVISIBLEGONE, which is 0, that is View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            // the content is only shown once the state carries a result
            this.contentLayout.setVisibility(!(viewModelUiStateValue instanceof Success) && !(viewModelUiStateValue instanceof HasData) ? View.GONE : contentLayoutViewVISIBLEGONE);
            // The progress include receives the same state value, null included, whenever the
            // content visibility is recomputed.
            this.progressLayout.setState(viewModelUiStateValue);
        }
        // Runs the include's pending bindings on every pass, even when none of this binding's own
        // bits were set.
        executeBindingsOn(progressLayout);
    }
}
