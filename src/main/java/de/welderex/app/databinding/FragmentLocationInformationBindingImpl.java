/*
 * Binds the location information layout to a LocationInformationViewModel. Dirty bits collected
 * from setViewModel, uiState callbacks and invalidateAll drive executeBindings. It reads the
 * current UIState, shows the scroll container only for Success or HasData states, and passes the
 * state to the included animated progress layout. The include is registered as a contained binding
 * and receives the lifecycle owner, invalidation and execution together with this binding.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.BR;
import de.welderex.app.R;

public class FragmentLocationInformationBindingImpl extends FragmentLocationInformationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The include progress_layout_anim takes index 3 and sits inside the
        // ConstraintLayout at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"progress_layout_anim"}, new int[] {3}, new int[] {R.layout.progress_layout_anim});
        // Only indices 4 to 6 are found by id. The coordinator root (0), the constraint layout (1)
        // and the scroll container (2) are not in this map, and their tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_gallery, 4);
        sViewsWithIds.put(R.id.ib_location_information_close, 5);
        sViewsWithIds.put(R.id.layout_location_information, 6);
    }
    /**
     * 0x1 marks a uiState change, 0x2 a progress layout change, 0x4 a new view model and 0x8 a
     * full refresh. Guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentLocationInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLocationInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for viewModel.uiState and 1 for progressLayout. The casts
        // follow the base constructor's order, so bindings[2] becomes
        // bsLocationInformationContainer.
        super(bindingComponent, root, 2
            , (me.didik.component.StickyNestedScrollView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (de.welderex.app.ui.common.ImageGallery) bindings[4]
            , (de.welderex.app.ui.pages.detail.cards.LocationInformationLayout) bindings[6]
            , (de.welderex.app.databinding.ProgressLayoutAnimBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.bsLocationInformationContainer.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        androidx.databinding.ViewDataBinding binding = this.progressLayout;
        if (binding != null) {
            // Makes this binding the include's container, so the two are refreshed together.
            setContainedBinding(binding);
        }
        this.coordinatorLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner, or its own LiveData would not be observed.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the include keeps this binding reported as pending.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with the full-refresh bit, which the 0xd mask covers.
            mDirtyFlags = 0x8L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((de.welderex.app.data.viewmodels.LocationInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState(fieldId);
            case 1 :
                return onChangeProgressLayout(fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the state dirty and returns true. Other field ids are ignored.
     */
    public final boolean onChangeViewModelUiState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressLayout(int fieldId) {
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
            // Taking and clearing the bits under the lock lets a change that arrives mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<de.welderex.app.ui.common.UIState> viewModelUiState = null;
        de.welderex.app.data.viewmodels.LocationInformationViewModel viewModel = this.viewModel;
        de.welderex.app.ui.common.UIState viewModelUiStateGetValue = null;
        // Visibility flag for the scroll container. It stays false unless the state block below
        // runs and finds Success or HasData.
        boolean JavaDataBindingComponentgetViewModelUiState = false;

        // 0xd = 0x1 | 0x4 | 0x8. A change in progressLayout alone (0x2) skips the state read and
        // only runs the include.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
            // Points local field 0's observer at the current LiveData. Passing null when there is
            // no view model ends the previous observation.
            updateLiveDataRegistration(0, viewModelUiState);

            if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
            }

            // the content is only shown once data is available
            JavaDataBindingComponentgetViewModelUiState = viewModelUiStateGetValue instanceof de.welderex.app.ui.common.Success
                    || viewModelUiStateGetValue instanceof de.welderex.app.ui.common.HasData;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Success or HasData gives VISIBLE. Any other state, or null when there is no model or
            // value, gives GONE, so the container stays hidden until data arrives.
            this.bsLocationInformationContainer.setVisibility(((JavaDataBindingComponentgetViewModelUiState) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.progressLayout.setState(viewModelUiStateGetValue);
        }
        // Runs the include's pending bindings in this pass, after setState.
        executeBindingsOn(progressLayout);
    }

    @Override
    public void setViewModel(@Nullable de.welderex.app.data.viewmodels.LocationInformationViewModel ViewModel) {
        // The model is stored before bit 0x4 is set, so the following executeBindings reads it.
        // notifyPropertyChanged tells listeners of the bindable property about the change.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
