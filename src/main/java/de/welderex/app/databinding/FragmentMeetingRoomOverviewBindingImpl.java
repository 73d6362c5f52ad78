/*
 * Binds the meeting-room overview layout to a MeetingRoomsOverviewViewModel, and the only value it
 * pushes is the view model's UI state, sent to the included progress layout. A second include for
 * the filter content is carried along as a child binding. Setters and callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-reads uiState
 * when needed, then runs both child bindings. Lifecycle owner, invalidation and pending checks are
 * forwarded to both includes.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import de.welderex.app.R;
import de.welderex.app.data.viewmodels.BaseViewModel;
import de.welderex.app.data.viewmodels.MeetingRoomsOverviewViewModel;
import de.welderex.app.ui.common.UIState;

public class FragmentMeetingRoomOverviewBindingImpl extends FragmentMeetingRoomOverviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * Bits: 1 is the progress layout, 2 the uiState LiveData, 4 the filter content, 8 the view
     * model and 16 a full invalidation. Unlike the booking binding, the LiveData here is local
     * field 1 and bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The 24 slots cover the root at 0, the filter NestedScrollView at 1 that hosts the filter
        // include at 2, the progress include at 3 under the root, and the views with ids at 4 to
        // 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(
                0,
                new String[]{"progress_layout_anim"},
                new int[]{3},
                new int[]{R.layout.progress_layout_anim});
        sIncludes.setIncludes(
                1,
                new String[]{"meeting_room_overview_filter_content"},
                new int[]{2},
                new int[]{R.layout.meeting_room_overview_filter_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.toolbar_subtitle, 7);
        sViewsWithIds.put(R.id.sv_root, 8);
        sViewsWithIds.put(R.id.ll_meeting_room_overview_filter_settings, 9);
        sViewsWithIds.put(R.id.cl_meeting_room_overview_filter_section_title, 10);
        sViewsWithIds.put(R.id.flow, 11);
        sViewsWithIds.put(R.id.ib_meeting_room_overview_reset_filter, 12);
        sViewsWithIds.put(R.id.tv_meeting_room_overview_filter_title, 13);
        sViewsWithIds.put(R.id.btn_meeting_room_overview_filter_adjust, 14);
        sViewsWithIds.put(R.id.tv_meeting_room_filter_date, 15);
        sViewsWithIds.put(R.id.tv_meeting_room_filter_timeWindow, 16);
        sViewsWithIds.put(R.id.tv_meeting_room_filter_capacity, 17);
        sViewsWithIds.put(R.id.tv_meeting_room_selection_title, 18);
        sViewsWithIds.put(R.id.tv_meeting_rooms_empty, 19);
        sViewsWithIds.put(R.id.vp_meeting_rooms, 20);
        sViewsWithIds.put(R.id.tv_meeting_room_suggestion_title, 21);
        sViewsWithIds.put(R.id.vp_meeting_rooms_suggestions, 22);
        sViewsWithIds.put(R.id.view_overlay, 23);
    }

    public FragmentMeetingRoomOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-entry array indexed by the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentMeetingRoomOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three ids handled in onFieldChange. The casts depend on
        // those slot numbers, so slot 1 must be the NestedScrollView that contains the filter
        // include.
        super(bindingComponent,
                root,
                3,
                (AppBarLayout) bindings[4],
                (NestedScrollView) bindings[1],
                (MeetingRoomOverviewFilterContentBinding) bindings[2],
                (Button) bindings[14],
                (ConstraintLayout) bindings[10],
                (Flow) bindings[11],
                (ImageButton) bindings[12],
                (LinearLayout) bindings[9],
                (ProgressLayoutAnimBinding) bindings[3],
                (NestedScrollView) bindings[8],
                (Toolbar) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[17],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[13],
                (TextView) bindings[18],
                (TextView) bindings[21],
                (TextView) bindings[19],
                (View) bindings[23],
                (ViewPager2) bindings[20],
                (ViewPager2) bindings[22]);
        // Slot 1 has no id entry and is found by its binding tag, which is cleared once the view
        // is captured.
        this.filterScrollView.setTag(null);
        // Both includes become contained bindings, so their rebind requests go through this one.
        setContainedBinding(this.filterContent);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(progressLayout);
        // The root tag lets DataBindingUtil.getBinding return this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their LiveData observations share one lifecycle.
        filterContent.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MeetingRoomsOverviewViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MeetingRoomsOverviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is inside mask 26, so a new view model re-reads and re-registers uiState.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow registration order here: 0 is the progress layout, 1 the LiveData and 2
        // the filter content.
        switch (localFieldId) {
            case 0:
                return onProgressLayoutChanged(fieldId);
            case 1:
                return onUiStateChanged(fieldId);
            case 2:
                return onFilterContentChanged(fieldId);
        }
        return false;
    }

    public final boolean onProgressLayoutChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUiStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4, which is outside mask 26, so a filter-content change alone does not re-read
     * uiState.
     */
    public final boolean onFilterContentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mask 26 covers bits 2, 8 and 16. Flags 2 from a LiveData update give 2 & 26 = 2 and refresh
     * the state. Flags 5 from the two includes give 5 & 26 = 0, leaving only the child passes.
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
        if ((dirtyFlags & 26) != 0) {
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            }
            // Id 1 matches onFieldChange case 1. Registering null when there is no view model
            // drops the earlier observation.
            updateLiveDataRegistration(1, uiState);
            if (uiState != null) {
                uIStateValue = uiState.getValue();
            }
        }
        if ((dirtyFlags & 26) != 0) {
            // A missing view model or an unset LiveData passes null to setState.
            this.progressLayout.setState(uIStateValue);
        }
        // Both children run on every pass regardless of the bits, filter content first.
        executeBindingsOn(this.filterContent);
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own bits or either include still has changes waiting.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.filterContent.hasPendingBindings()) {
            return true;
        }
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16, which is inside mask 26, then invalidates both includes
            // before scheduling the pass.
            mDirtyFlags = 16L;
        }
        this.filterContent.invalidateAll();
        this.progressLayout.invalidateAll();
        this.requestRebind();
    }
}
