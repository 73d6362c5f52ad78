/*
 * Binds the meeting room layout to a MeetingRoomViewModel and observes two LiveData sources,
 * uiState and bookingInfo. Each source, the view model, the included progress layout and a full
 * refresh each own one bit in mDirtyFlags. executeBindings masks those bits so it re-reads only
 * the source that changed, passes the state to the progress layout, and hides the sticky bottom
 * card when the booking info has no slots. Bits 0x20 to 0x100 are set only on the local copy
 * inside one executeBindings call, to record which branch the null and empty checks took.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.BR;
import de.welderex.app.R;

public class FragmentMeetingRoomBindingImpl extends FragmentMeetingRoomBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. progress_layout_anim takes index 3 inside the ConstraintLayout at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"progress_layout_anim"}, new int[] {3}, new int[] {R.layout.progress_layout_anim});
        // Indices 4 to 8 come from ids. Index 0 (root FrameLayout), index 1 (ConstraintLayout) and
        // index 2 (sticky bottom card) are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.image_gallery, 5);
        sViewsWithIds.put(R.id.ib_detail_close, 6);
        sViewsWithIds.put(R.id.bs_meeting_room_container, 7);
        sViewsWithIds.put(R.id.layout_meeting_room, 8);
    }
    /**
     * 0x1 marks a uiState change, 0x2 a progress layout change, 0x4 a bookingInfo change, 0x8 a
     * new view model and 0x10 a full refresh. Guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentMeetingRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 for uiState, 1 for progressLayout and 2 for bookingInfo,
        // the same ids used by updateLiveDataRegistration and onFieldChange. The casts follow the
        // base parameter order, so bindings[7] becomes the scroll container.
        super(bindingComponent, root, 3
            , (me.didik.component.StickyNestedScrollView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (de.welderex.app.ui.common.ImageGallery) bindings[5]
            , (de.welderex.app.ui.pages.detail.cards.MeetingRoomLayout) bindings[8]
            , (de.welderex.app.databinding.ProgressLayoutAnimBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (de.welderex.app.ui.common.StickyBottomCard) bindings[2]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        androidx.databinding.ViewDataBinding binding = this.progressLayout;
        if (binding != null) {
            // Makes this binding the include's container, so the two are refreshed together.
            setContainedBinding(binding);
        }
        this.frameLayout.setTag(null);
        this.stickyBottomContainer.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner for its own LiveData to be observed.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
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
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit 0x10 is part of both the 0x19 and the 0x1c mask, so the next
            // pass re-reads both LiveData sources and re-registers both observers.
            mDirtyFlags = 0x10L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.welderex.app.data.viewmodels.MeetingRoomViewModel) variable);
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
            case 2 :
                // Local field 2 is the bookingInfo LiveData, registered in executeBindings.
                return onChangeViewModelBookingInfo(fieldId);
        }
        return false;
    }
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
    /**
     * Sets 0x4, which only the 0x1c mask tests, so a booking change does not re-read uiState.
     */
    public final boolean onChangeViewModelBookingInfo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock lets a change that arrives during the pass set a
            // fresh bit for another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<de.welderex.app.ui.common.UIState> viewModelUiState = null;
        java.util.List<de.welderex.app.data.models.TimeTable> viewModelBookingInfoTimeTables = null;
        androidx.lifecycle.LiveData<de.welderex.app.data.viewmodels.BookingInfo> viewModelBookingInfo = null;
        de.welderex.app.ui.common.UIState viewModelUiStateGetValue = null;
        de.welderex.app.data.viewmodels.MeetingRoomViewModel viewModel = this.viewModel;
        de.welderex.app.data.viewmodels.BookingInfo viewModelBookingInfoGetValue = null;
        boolean viewModelBookingInfoTimeTablesIsNull = false;
        boolean viewModelBookingInfoTimeTablesIsEmpty = false;
        // 0 equals View.VISIBLE, so the card is shown unless the empty check below switches it to
        // GONE.
        int bottomCardVisibility = 0;

        // 0x1d is the union of every bit that leads to a LiveData read. A change in progressLayout
        // alone (0x2) skips straight to running the include.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 = uiState 0x1 | view model 0x8 | refresh 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Points local field 0's observer at the current uiState. Passing null when there
                // is no view model ends the earlier observation.
                updateLiveDataRegistration(0, viewModelUiState);

                if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                }
            }
            // 0x1c = bookingInfo 0x4 | view model 0x8 | refresh 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bookingInfo
                    viewModelBookingInfo = viewModel.getBookingInfo();
                }
                // Registers local field 2 on the current bookingInfo LiveData, so later value
                // changes call onChangeViewModelBookingInfo.
                updateLiveDataRegistration(2, viewModelBookingInfo);

                if (viewModelBookingInfo != null) {
                        // read viewModel.bookingInfo.getValue()
                        viewModelBookingInfoGetValue = viewModelBookingInfo.getValue();
                }

                if (viewModelBookingInfoGetValue != null) {
                    viewModelBookingInfoTimeTables = viewModelBookingInfoGetValue.getSlots();
                }

                // A null view model, LiveData, value or slot list all leave the slot list null
                // here.
                viewModelBookingInfoTimeTablesIsNull = viewModelBookingInfoTimeTables == null;
                // Records the null outcome on the local copy: 0x40 for a null slot list, 0x20 for
                // a present list. These bits never reach mDirtyFlags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelBookingInfoTimeTablesIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // isEmpty is called only when the 0x20 branch found a list.
        if ((dirtyFlags & 0x20L) != 0 && viewModelBookingInfoTimeTables != null) {
            viewModelBookingInfoTimeTablesIsEmpty = viewModelBookingInfoTimeTables.isEmpty();
        }

        // the booking card is hidden when there are no time tables
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null slot list counts as empty.
            if(viewModelBookingInfoTimeTablesIsNull)  {
                viewModelBookingInfoTimeTablesIsEmpty = true;
            }
            if((dirtyFlags & 0x1cL) != 0) {
                // 0x100 marks the empty branch and 0x80 the non-empty one. Only the visibility
                // below depends on the result.
                if(viewModelBookingInfoTimeTablesIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // For example, an empty slot list gives isEmpty true and GONE. A list with one
            // TimeTable leaves isEmpty false and the visibility at 0, which is VISIBLE.
            if (viewModelBookingInfoTimeTablesIsEmpty) {
                bottomCardVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // When the view model, its LiveData or its value is null, setState receives null.
            this.progressLayout.setState(viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // This is applied whenever the booking bits are dirty, so a card hidden earlier
            // reappears once slots arrive.
            this.stickyBottomContainer.setVisibility(bottomCardVisibility);
        }
        // Runs the include's pending bindings in this pass, after its state has been set.
        executeBindingsOn(progressLayout);
    }

    @Override
    public void setViewModel(@Nullable de.welderex.app.data.viewmodels.MeetingRoomViewModel ViewModel) {
        // The model is stored before bit 0x8 is set. 0x8 is in both masks, so a new model re-reads
        // uiState and bookingInfo and re-registers both observers.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
