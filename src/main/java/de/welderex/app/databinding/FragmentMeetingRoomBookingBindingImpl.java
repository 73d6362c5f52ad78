/*
 * Binds the meeting-room booking layout to a MeetingRoomBookingViewModel, and the only view it
 * updates is the included progress layout, which gets the view model's UI state LiveData. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the LiveData when a relevant bit is set, and
 * passes its value on. The included progress binding is registered as a child, so its lifecycle
 * owner, invalidation and pending state follow this binding.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import de.welderex.app.R;
import de.welderex.app.data.viewmodels.BaseViewModel;
import de.welderex.app.data.viewmodels.MeetingRoomBookingViewModel;
import de.welderex.app.ui.common.KeyValueTextView;
import de.welderex.app.ui.common.UIState;

import me.didik.component.StickyNestedScrollView;

public class FragmentMeetingRoomBookingBindingImpl extends FragmentMeetingRoomBookingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * Bit 1 marks a uiState LiveData change, bit 2 a progress-layout change, bit 4 a new view
     * model and bit 8 a full invalidation. The constructor's invalidateAll replaces the -1 start
     * value with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        // The 18 slots cover the root at slot 0, the included progress_layout_anim binding at slot
        // 1 under the root, and the 16 views with ids at slots 2 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                0,
                new String[]{"progress_layout_anim"},
                new int[]{1},
                new int[]{R.layout.progress_layout_anim});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.toolbar_subtitle, 5);
        sViewsWithIds.put(R.id.sv_root, 6);
        sViewsWithIds.put(R.id.ll_meeting_room_booking_content, 7);
        sViewsWithIds.put(R.id.tv_header_info, 8);
        sViewsWithIds.put(R.id.cl_meeting_room_content, 9);
        sViewsWithIds.put(R.id.kv_meeting_booking_title_label, 10);
        sViewsWithIds.put(R.id.et_meeting_booking_title, 11);
        sViewsWithIds.put(R.id.tv_meeting_room_rules, 12);
        sViewsWithIds.put(R.id.cl_meeting_room_price_container, 13);
        sViewsWithIds.put(R.id.tv_meeting_booking_price, 14);
        sViewsWithIds.put(R.id.tv_meeting_booking_price_info, 15);
        sViewsWithIds.put(R.id.button_buy, 16);
        sViewsWithIds.put(R.id.button_cancel, 17);
    }

    public FragmentMeetingRoomBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-entry array indexed by these slots,
        // which the private constructor then casts to the declared view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentMeetingRoomBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two ids handled in onFieldChange. Each
        // cast must agree with the slot assigned in the static block, or construction fails with a
        // ClassCastException.
        super(bindingComponent,
                root,
                2,
                (AppBarLayout) bindings[2],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (LinearLayout) bindings[9],
                (ConstraintLayout) bindings[13],
                (EditText) bindings[11],
                (KeyValueTextView) bindings[10],
                (LinearLayout) bindings[7],
                (ProgressLayoutAnimBinding) bindings[1],
                (StickyNestedScrollView) bindings[6],
                (Toolbar) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[12]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(progressLayout);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only the viewModel variable is accepted. Returning false for any other id reports that
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((MeetingRoomBookingViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MeetingRoomBookingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside mask 13 in executeBindings, so a new view model forces uiState to be
            // fetched and registered again.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the uiState LiveData registered in executeBindings, and local field 1
        // belongs to the progress layout.
        switch (localFieldId) {
            case 0:
                return onUiStateChanged(fieldId);
            case 1:
                return onProgressLayoutChanged(fieldId);
        }
        return false;
    }

    public final boolean onUiStateChanged(int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the flag. Other property ids are
        // ignored and return false.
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
     * Flags are copied and cleared inside the lock, so changes that arrive while binding set new
     * bits for the next pass. Mask 13 covers bits 1, 4 and 8. For example, flags 4 after
     * setViewModel give 4 & 13 = 4 and refresh the state, while flags 2 from a progress-layout
     * change alone give 0 and only the child binding runs.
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
            // Registering null when there is no view model drops any earlier observation, so a
            // replaced view model's LiveData stops triggering this binding.
            updateLiveDataRegistration(0, uiState);
            if (uiState != null) {
                uIStateValue = uiState.getValue();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // setState receives null when there is no view model or the LiveData holds no value
            // yet.
            this.progressLayout.setState(uIStateValue);
        }
        // The child binding runs on every pass, whichever bits were set.
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's own bits remain or the include has changes not yet
            // executed.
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
            // Plain assignment rather than OR replaces any earlier bits with 8 alone. Since 8 is
            // inside mask 13, the next pass re-reads uiState.
            mDirtyFlags = 8L;
        }
        this.progressLayout.invalidateAll();
        this.requestRebind();
    }
}
