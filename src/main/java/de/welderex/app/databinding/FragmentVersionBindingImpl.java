/*
 * Maps the views of one layout, ten views found by id plus its LinearLayout root, into the
 * FragmentVersionBinding fields, and binds no variables or expressions. The public constructor
 * walks the view tree once through mapBindings and gets an 11-slot array: index 0 is the root and
 * indexes 1 to 10 follow sViewsWithIds. The private constructor casts those slots in the order the
 * parent constructor expects. The dirty-flag methods keep the rebind cycle working, but
 * executeBindings has nothing to update except clearing the flags.
 */
package de.welderex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.welderex.app.R;
import de.welderex.app.ui.common.typeface.CustomEditText;

public class FragmentVersionBindingImpl extends FragmentVersionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each resource id to its slot in the array mapBindings returns, and each slot must
        // match the cast used for it in the private constructor. For example,
        // R.id.btn_version_schedule_notification goes to slot 10 and is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_version_endpoint, 4);
        sViewsWithIds.put(R.id.tv_version_client_id, 5);
        sViewsWithIds.put(R.id.tv_version_app, 6);
        sViewsWithIds.put(R.id.tv_version_minutes_notification, 7);
        sViewsWithIds.put(R.id.tv_version_minutes_notification_info, 8);
        sViewsWithIds.put(R.id.edit_version_minutes_notification_in, 9);
        sViewsWithIds.put(R.id.btn_version_schedule_notification, 10);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at index 0 plus the ten mapped ids. No included layouts
        // are declared, so null is passed for them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which fits onFieldChange always returning false. Slots 4, 5
        // and 6 are passed in reverse order and cast to CustomEditText.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[10]
            , (CustomEditText) bindings[9]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            , (CustomEditText) bindings[6]
            , (CustomEditText) bindings[5]
            , (CustomEditText) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // The root LinearLayout has no entry in sViewsWithIds; mapBindings places it at slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on its root view so it can be found from the view later, for example
        // through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already set mDirtyFlags to all ones. This call replaces that
        // with the single flag 0x1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, and hasPendingBindings treats any
                // non-zero value as pending work.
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
            // Nothing is bound here, so a pass only clears the flags; after that,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
