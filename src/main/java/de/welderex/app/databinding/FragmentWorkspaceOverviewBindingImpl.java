/*
 * Fills the FragmentWorkspaceOverviewBinding fields from one pass over the view tree and binds no
 * data. mapBindings returns an 11-slot array: slot 0 is the root ConstraintLayout and slots 1 to
 * 10 come from sViewsWithIds. The private constructor casts each slot in the parameter order of
 * the parent constructor. The dirty-flag methods only track the initial invalidation, which
 * executeBindings clears.
 */
package de.welderex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.R;
import de.welderex.app.ui.common.GlideImageView;
import de.welderex.app.ui.common.MinuteMeetingButtonView;

public class FragmentWorkspaceOverviewBindingImpl extends FragmentWorkspaceOverviewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must match its cast below. For example, R.id.minute_meeting_button_view
        // maps to slot 10 and is cast to MinuteMeetingButtonView, while R.id.v_gradient maps to
        // slot 2 and is passed as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_workspace_overview_background, 1);
        sViewsWithIds.put(R.id.v_gradient, 2);
        sViewsWithIds.put(R.id.ib_workspace_overview_close, 3);
        sViewsWithIds.put(R.id.sv_header, 4);
        sViewsWithIds.put(R.id.ll_header_content, 5);
        sViewsWithIds.put(R.id.tv_workspace_overview_space_title, 6);
        sViewsWithIds.put(R.id.tv_workspace_overview_space_subtitle, 7);
        sViewsWithIds.put(R.id.btn_workspace_overview_maps, 8);
        sViewsWithIds.put(R.id.cv_workspace_overview_location_information, 9);
        sViewsWithIds.put(R.id.minute_meeting_button_view, 10);
    }

    public FragmentWorkspaceOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids. null is passed because the layout declares no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentWorkspaceOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields. Slot 0, the root view, arrives in the parent as rootLayout.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageButton) bindings[3]
            , (GlideImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (MinuteMeetingButtonView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ScrollView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[2]
            );
        // rootLayout came from slot 0, the same view as root. Its mapping tag is cleared once it
        // has been found.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting value of mDirtyFlags with the single flag 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any non-zero value counts as pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no views to update, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
