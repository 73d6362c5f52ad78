/*
 * Binds the home screen layout to a HomeViewModel. The constructor maps the inflated view tree
 * into an array of views, passes them to FragmentHomeBinding, and registers the included progress
 * layout as a child binding. setViewModel, uiState callbacks through onFieldChange, and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads viewModel.uiState when a state, view model or
 * full-refresh bit is set, and passes the state to progressLayout. The include is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.BR;
import de.welderex.app.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Declares one include, progress_layout. It sits inside the view at bindings index 0 and takes
     * index 1 of the 11-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"progress_layout"}, new int[] {1}, new int[] {R.layout.progress_layout});
        // Maps view ids to their slots in the bindings array, from index 2 (sv_main) to index 10
        // (rc_promotions). Index 0 is the root frame and index 1 is the include, so neither is
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_main, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.tv_main_hello, 4);
        sViewsWithIds.put(R.id.tv_main_name, 5);
        sViewsWithIds.put(R.id.tv_spaces_label, 6);
        sViewsWithIds.put(R.id.rc_spaces, 7);
        sViewsWithIds.put(R.id.ll_promotion_container, 8);
        sViewsWithIds.put(R.id.tv_promotions_label, 9);
        sViewsWithIds.put(R.id.rc_promotions, 10);
    }
    /**
     * Bit 0x1 marks a uiState change, 0x2 a progress layout change, 0x4 a new view model and 0x8 a
     * full refresh. It starts with every bit set, but the constructor's invalidateAll replaces
     * that with 0x8. Read and written only under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 11 slots using sIncludes and sViewsWithIds. The private
        // constructor then reads fixed indices from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is viewModel.uiState and id 1 is
        // progressLayout, the same ids that onFieldChange dispatches on. The casts follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (de.welderex.app.databinding.ProgressLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        androidx.databinding.ViewDataBinding binding = this.progressLayout;
        if (binding != null) {
            // Makes this binding the include's container, so the include's changes and refreshes
            // are handled through this binding.
            setContainedBinding(binding);
        }
        this.frameContainer.setTag(null);
        // Tagging root with this binding lets DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings runs the full path even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner. Without one, its LiveData expressions would not be
        // observed.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the include also counts, so this binding is not reported clean while the
        // progress layout still has to update.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: earlier bits are replaced by the full-refresh bit,
            // which the 0xd mask in executeBindings covers.
            mDirtyFlags = 0x8L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and changes
        // nothing, and a value that is not a HomeViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((de.welderex.app.data.viewmodels.HomeViewModel) variable);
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
     * Only a whole-object change (BR._all) marks the state dirty and returns true. Any other field
     * id is ignored.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<de.welderex.app.ui.common.UIState> viewModelUiState = null;
        de.welderex.app.data.viewmodels.HomeViewModel viewModel = mViewModel;
        de.welderex.app.ui.common.UIState viewModelUiStateGetValue = null;

        // 0xd = 0x1 | 0x4 | 0x8, meaning a new uiState value, a new view model or a full refresh.
        // A change in progressLayout alone (0x2) skips this block and only runs the include below.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
            // Points the observer for local field 0 at the current LiveData. With no view model it
            // passes null, which ends the old observation.
            updateLiveDataRegistration(0, viewModelUiState);

            if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the view model, its LiveData or its value is null, setState receives null.
            this.progressLayout.setState(viewModelUiStateGetValue);
        }
        // Runs the include's pending bindings in this pass, after its state has been set.
        executeBindingsOn(progressLayout);
    }

    @Override
    public void setViewModel(@Nullable de.welderex.app.data.viewmodels.HomeViewModel ViewModel) {
        // The model is stored before bit 0x4 is set, so the next executeBindings reads the new
        // one. notifyPropertyChanged informs listeners of the bindable viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
