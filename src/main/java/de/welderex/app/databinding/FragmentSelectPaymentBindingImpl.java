/*
 * Binds the payment-selection layout to a SelectPaymentViewModel. It locates the views by index,
 * observes the view model's UI-state LiveData, and on each rebind shows or hides the
 * payment-method list and hands the state to the included progress layout. setViewModel,
 * invalidateAll and the LiveData observer each set a bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears those bits and applies only the work
 * they cover. The progress binding is registered as a contained binding, so its lifecycle owner,
 * invalidation and pending state follow this binding.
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
import de.welderex.app.data.viewmodels.SelectPaymentViewModel;
import de.welderex.app.ui.common.HasData;
import de.welderex.app.ui.common.Success;
import de.welderex.app.ui.common.UIState;

public class FragmentSelectPaymentBindingImpl extends FragmentSelectPaymentBinding  {

    /**
     * Describes the single include in this layout: the progress layout placed under the root view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the total number of binding slots, matching the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include is a child of slot 0, the root, and its binding object is stored in slot 2,
        // which the private constructor casts to ProgressLayoutAnimBinding.
        sIncludes.setIncludes(
            0, new String[]{"progress_layout_anim"},
            new int[]{2},
            new int[]{de.welderex.app.R.layout.progress_layout_anim});
        // Maps view ids to slots 3 to 12. Slots 0, 1 and 2 are not listed here; they are the root,
        // the payment-method container and the include, and mapBindings resolves them without this
        // map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.sv_root, 6);
        sViewsWithIds.put(R.id.tv_select_payment_current, 7);
        sViewsWithIds.put(R.id.ccv_select_payment, 8);
        sViewsWithIds.put(R.id.tv_select_payment_add, 9);
        sViewsWithIds.put(R.id.tv_select_payment_add_credit_card, 10);
        sViewsWithIds.put(R.id.tv_select_payment_add_paypal, 11);
        sViewsWithIds.put(R.id.btn_select_payment_open_privacy_policy, 12);
    }

    /**
     * mapBindings walks the inflated hierarchy once and returns a 13-entry array indexed by the
     * slots declared above.
     */
    public FragmentSelectPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. For example, slot 12
        // (the privacy-policy button) comes second, and slot 7 (the current-method text) comes
        // last.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (de.welderex.app.ui.pages.payment.select.CurrentPaymentMethodView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (de.welderex.app.databinding.ProgressLayoutAnimBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these two views, which have no id entry in
        // the map.
        this.rootLayout.setTag(null);
        this.paymentMethodsContainer.setTag(null);
        // the included progress layout is driven by this binding
        ViewDataBinding containedBinding = this.progressLayout;
        if (containedBinding != null) {
            // Registering the progress binding lets this binding drive its rebinds instead of each
            // scheduling separately.
            setContainedBinding(containedBinding);
        }
        // Stores this binding on the root view so that looking up the binding from the view
        // returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass reads the view model and sets the list
        // visibility and progress state.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The progress layout has its own LiveData-driven bindings, so it needs the same owner to
        // observe while this screen is active.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable SelectPaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 means the view model was replaced. It falls inside the 0xd mask in
            // executeBindings, so the UI state is re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the viewModel property before scheduling the rebind.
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
        // Pending work in the contained progress binding counts as pending for this one as well.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-refresh bit
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the contained progress binding too, so it also rebinds completely on the
        // next pass.
        progressLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((SelectPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI-state LiveData and slot 1 the progress binding, matching the
        // registrations made elsewhere in this class.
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
        // fieldId 0 means the whole observed object changed, which is how a LiveData update is
        // reported; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressLayout(int fieldId) {
        // Sets bit 0x2. It is outside the 0xd mask in executeBindings, so a change inside the
        // progress binding alone does not re-read the UI state here.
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
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and triggers another rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.welderex.app.data.viewmodels.SelectPaymentViewModel viewModel = this.viewModel;
        UIState viewModelStateValue = null;

        // 0xd is 0x1 (state changed), 0x4 (view model set) and 0x8 (full refresh). For example,
        // 0x2 alone gives 0x2 & 0xd = 0, so the state is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.uiState
            LiveData<UIState> viewModelState = ((viewModel != null) ? viewModel.getUiState() : null);
            // Moves observer slot 0 to the current LiveData. When the view model is null, null is
            // passed, so no LiveData is observed.
            updateLiveDataRegistration(0, viewModelState);

            if (viewModelState != null) {
                // read viewModel.uiState.getValue()
                viewModelStateValue = viewModelState.getValue();
            }
        }
        // With no view model or no state yet, the value is null, which is neither Success nor
        // HasData, so the list is GONE. A Success or HasData state makes it VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            // payment methods are only shown once data is available
            this.paymentMethodsContainer.setVisibility(
                    !(viewModelStateValue instanceof Success) && !(viewModelStateValue instanceof HasData)
                            ? View.GONE : View.VISIBLE);
            // Passes the state through even when it is null, so the progress layout also resets
            // when no view model is bound.
            this.progressLayout.setState(viewModelStateValue);
        }
        // Runs the contained progress binding's pending work in the same pass, whether or not this
        // binding's own bits were set.
        executeBindingsOn(progressLayout);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces this value
     * with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
