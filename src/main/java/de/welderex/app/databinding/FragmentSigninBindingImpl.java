/*
 * Binds the sign-in layout to a SignInViewModel by observing the view model's UI-state LiveData
 * and handing each value to the included progress layout. setViewModel, invalidateAll and the
 * observer set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * takes the bits and pushes the state only when a relevant bit is set. The progress binding is
 * registered as a contained binding, so its lifecycle owner, invalidation and pending state follow
 * this binding.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.welderex.app.R;
import de.welderex.app.data.viewmodels.SignInViewModel;
import de.welderex.app.ui.common.UIState;

public class FragmentSigninBindingImpl extends FragmentSigninBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots in total. The include sits under slot 1 (the RelativeLayout), not the root, and
        // its binding object goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            1, new String[]{"progress_layout_anim"},
            new int[]{2},
            new int[]{R.layout.progress_layout_anim});
        // Maps view ids to slots 3 to 13. Slots 0 to 2 (the root, the RelativeLayout and the
        // include) are resolved by mapBindings without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.signin_center_view, 6);
        sViewsWithIds.put(R.id.signin_title, 7);
        sViewsWithIds.put(R.id.login_input_email, 8);
        sViewsWithIds.put(R.id.login_edit_email, 9);
        sViewsWithIds.put(R.id.login_input_password, 10);
        sViewsWithIds.put(R.id.login_edit_password, 11);
        sViewsWithIds.put(R.id.login_button_signin, 12);
        sViewsWithIds.put(R.id.btn_login_lost_password, 13);
    }
    /**
     * The include's parent container, kept only so its lookup tag can be cleared.
     */
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentSigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order. For example, slot 13 (the lost-password
        // button) comes before slot 12 (the sign-in button), matching passwordResetLink before
        // loginButtonSignin.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (de.welderex.app.ui.common.typeface.CustomEditText) bindings[9]
            , (de.welderex.app.ui.common.typeface.CustomEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (de.welderex.app.databinding.ProgressLayoutAnimBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags on the two views found without ids.
        this.rootLayout.setTag(null);
        // the included progress layout is driven by this binding
        ViewDataBinding containedBinding = this.progressLayout;
        if (containedBinding != null) {
            // Registering the progress binding lets this binding run and invalidate it as part of
            // its own passes.
            setContainedBinding(containedBinding);
        }
        // Stores this binding on the root view so that looking up the binding from the view
        // returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass pushes the initial state to the progress
        // layout.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The progress layout needs the same lifecycle owner to observe its own LiveData.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable SignInViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 means the view model was replaced; it lies inside the 0xd mask, so the UI
            // state is re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained progress binding counts as pending here too.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x8, replacing earlier bits, and then invalidates
                // the progress binding as well.
                mDirtyFlags = 0x8L;
        }
        progressLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI-state LiveData and slot 1 the progress binding.
        switch (localFieldId) {
            case 0 :
                LiveData<?> viewModelState = (LiveData<?>) object;
                return onChangeViewModelState(fieldId);
            case 1 :
                ProgressLayoutAnimBinding progressLayoutBinding = (ProgressLayoutAnimBinding) object;
                return onChangeProgressLayout(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(int fieldId) {
        // fieldId 0 is the whole-value change a LiveData update reports; it sets 0x1, which is
        // inside the 0xd mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressLayout(int fieldId) {
        // Bit 0x2 is outside the 0xd mask, so a change in the progress binding alone does not
        // re-read the UI state.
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
            // Copying and clearing under the lock means changes that arrive mid-pass schedule
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.welderex.app.data.viewmodels.SignInViewModel viewModel = this.viewModel;
        UIState viewModelStateValue = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, if only 0x2 is set, 0x2 & 0xd = 0 and the state is
        // left as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.uiState
            LiveData<UIState> viewModelState = ((viewModel != null) ? viewModel.getUiState() : null);
            // Moves observer slot 0 to the current LiveData. When there is no view model, null is
            // passed and nothing is observed.
            updateLiveDataRegistration(0, viewModelState);

            if (viewModelState != null) {
                // read viewModel.uiState.getValue()
                viewModelStateValue = viewModelState.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null state is passed through too, so the progress layout resets when no view model
            // or no value is present.
            this.progressLayout.setState(viewModelStateValue);
        }
        // Runs the contained progress binding's pending work in the same pass, even when none of
        // this binding's bits were set.
        executeBindingsOn(progressLayout);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces this value
     * with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
