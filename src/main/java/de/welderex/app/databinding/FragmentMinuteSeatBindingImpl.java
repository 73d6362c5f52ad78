/*
 * Binds the minute-seat layout to a MinuteSeatViewModel. It turns the view model's UI state
 * LiveData into visibility for the scroll container and the sticky bottom card, and into the state
 * of the included progress layout. Changes only set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes the bits and applies the state. The progress layout sits inside the
 * ConstraintLayout at slot 1, not directly under the root, and is registered as a contained child
 * binding.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.welderex.app.R;
import de.welderex.app.data.viewmodels.BaseViewModel;
import de.welderex.app.data.viewmodels.MinuteSeatViewModel;
import de.welderex.app.ui.common.HasData;
import de.welderex.app.ui.common.ImageGallery;
import de.welderex.app.ui.common.StickyBottomCard;
import de.welderex.app.ui.common.Success;
import de.welderex.app.ui.common.UIState;
import de.welderex.app.ui.pages.detail.cards.MinuteSeatLayout;

import me.didik.component.StickyNestedScrollView;

public class FragmentMinuteSeatBindingImpl extends FragmentMinuteSeatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Bit 1 means uiState changed, 2 the progress layout changed, 4 a view model was set and 8 a
     * full invalidation. The constructor's invalidateAll replaces the -1 start value with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        // The nine slots are the root FrameLayout at 0, the ConstraintLayout at 1, the scroll
        // container at 2, the bottom card at 3, the progress include at 4 and the views with ids
        // at 5 to 8. Slots 2 and 3 have no id entry and are located by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                1,
                new String[]{"progress_layout_anim"},
                new int[]{4},
                new int[]{R.layout.progress_layout_anim});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 5);
        sViewsWithIds.put(R.id.image_gallery, 6);
        sViewsWithIds.put(R.id.ib_detail_close, 7);
        sViewsWithIds.put(R.id.layout_minute_seat, 8);
    }

    public FragmentMinuteSeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMinuteSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                2,
                (StickyNestedScrollView) bindings[2],
                (CoordinatorLayout) bindings[5],
                (ImageButton) bindings[7],
                (ImageGallery) bindings[6],
                (MinuteSeatLayout) bindings[8],
                (ProgressLayoutAnimBinding) bindings[4],
                (FrameLayout) bindings[0],
                (StickyBottomCard) bindings[3]);
        // Clearing the binding tags on the tag-located views at slots 0 to 3 leaves the root free
        // for the data binding tag set below.
        this.bsMinuteSeatContainer.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(progressLayout);
        this.contentFrame.setTag(null);
        this.stickyBottomContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.viewModel == variableId) {
            setViewModel((MinuteSeatViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MinuteSeatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside mask 13, so a new view model re-reads uiState and updates both
            // visibilities.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered in executeBindings, and 1 belongs to
                // the progress layout.
                return onUiStateChanged(fieldId);
            case 1:
                return onProgressLayoutChanged(fieldId);
        }
        return false;
    }

    public final boolean onUiStateChanged(int fieldId) {
        // Only fieldId 0, the whole-object change id, marks bit 1. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProgressLayoutChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mask 13 covers bits 1, 4 and 8. A progress-layout change alone (flags 2) gives 2 & 13 = 0,
     * skips the state read and only runs the child binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        UIState uIStateValue = null;
        LiveData<UIState> uiState = null;
        if ((dirtyFlags & 13) != 0) {
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            }
            // Registering null when there is no view model drops any earlier LiveData observation.
            updateLiveDataRegistration(0, uiState);
            if (uiState != null) {
                uIStateValue = uiState.getValue();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // Both views are shown only for a Success or HasData state. Any other state, or null
            // from a missing view model or unset LiveData, fails both instanceof checks and gives
            // GONE, while the progress layout still receives that state.
            this.bsMinuteSeatContainer.setVisibility(((uIStateValue instanceof Success) || (uIStateValue instanceof HasData)) ? View.VISIBLE : View.GONE);
            this.progressLayout.setState(uIStateValue);
            this.stickyBottomContainer.setVisibility(((uIStateValue instanceof Success) || (uIStateValue instanceof HasData)) ? View.VISIBLE : View.GONE);
        }
        // The child binding runs on every pass, whichever bits were set.
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8, which is inside mask 13, so the next pass recomputes both
            // visibilities.
            mDirtyFlags = 8L;
        }
        this.progressLayout.invalidateAll();
        this.requestRebind();
    }
}
