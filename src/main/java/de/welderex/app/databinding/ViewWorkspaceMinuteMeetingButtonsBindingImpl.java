/*
 * Binds a layout with several root views to one binding object that holds two layout containers,
 * two images and four texts. There are no variables or observed fields, so a binding pass only
 * clears a dirty flag. The static table gives each child view that has an id its slot in the array
 * that mapBindings fills. The private constructor then hands those slots to the superclass in the
 * order its parameters need.
 */
package de.welderex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.welderex.app.R;

public class ViewWorkspaceMinuteMeetingButtonsBindingImpl extends ViewWorkspaceMinuteMeetingButtonsBinding  {

    /**
     * Slots 0 and 1 are not listed here; they are filled from views found through their layout
     * tags, which is why the constructor later clears those two tags. Eight slots are allocated in
     * total.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_minute_seat_title, 2);
        sViewsWithIds.put(R.id.iv_minute_seat_icon, 3);
        sViewsWithIds.put(R.id.ll_minute_seat_info, 4);
        sViewsWithIds.put(R.id.tv_meeting_title, 5);
        sViewsWithIds.put(R.id.iv_meeting_icon, 6);
        sViewsWithIds.put(R.id.tv_meeting_info, 7);
    }

    public ViewWorkspaceMinuteMeetingButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewWorkspaceMinuteMeetingButtonsBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the superclass has stored every view, so the first rebind sees a
        // complete binding; it also lowers the all-ones start value of mDirtyFlags to 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
