/*
 * Maps the views of the flexible time package dialog and keeps the included bottom card binding in
 * step with it. The layout binds no expressions of its own, so executeBindings only clears the
 * dirty bits and runs the card's pending bindings. invalidateAll resets this binding and the card
 * together. The one observed local field is the card, whose whole-object change sets 0x1 and leads
 * to a rebind.
 */
package de.welderex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.ui.common.typeface.CustomErrorCheckbox;

public class FragmentDialogFlexibleTimePackageBindingImpl extends FragmentDialogFlexibleTimePackageBinding {

    /**
     * The bottom card include sits in the view at index 1 (stored as contentLayout), and its
     * binding takes slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // 0x1: sticky card, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public FragmentDialogFlexibleTimePackageBindingImpl(
        @Nullable final DataBindingComponent bindingComponent, @NonNull final View root
    ) {
        // Eleven slots: the root scroll view, the content layout, the included card and the eight
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentDialogFlexibleTimePackageBindingImpl(final DataBindingComponent bindingComponent,
        final View root, final Object[] bindings) {
        // Local field count 1 covers only the sticky card.
        super(bindingComponent, root, 1,
            (ViewStickyBottomCardBinding) bindings[2], (CustomErrorCheckbox) bindings[8],
            (ImageButton) bindings[10], (LinearLayout) bindings[7],
            (LinearLayout) bindings[1], (ScrollView) bindings[0],
            (TextView) bindings[9], (TextView) bindings[3],
            (TextView) bindings[6], (TextView) bindings[4],
            (TextView) bindings[5]);
        if (this.stickyBottomCard != null) {
            setContainedBinding(this.stickyBottomCard);
        }

        // Clearing the tags that mapBindings used leaves these views' tags free.
        this.contentLayout.setTag(null);

        this.contentScrollView.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the -1 start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1, new String[] {"view_sticky_bottom_card"}, new int[] {2}, new int[] {de.welderex.app.R.layout.view_sticky_bottom_card});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.welderex.app.R.id.tv_time_package_name, 3);
        sViewsWithIds.put(de.welderex.app.R.id.tv_time_package_time, 4);
        sViewsWithIds.put(de.welderex.app.R.id.tv_time_package_valid_for, 5);
        sViewsWithIds.put(de.welderex.app.R.id.tv_time_package_terms, 6);
        sViewsWithIds.put(de.welderex.app.R.id.ll_container_checkbox, 7);
        sViewsWithIds.put(de.welderex.app.R.id.cb_time_package, 8);
        sViewsWithIds.put(de.welderex.app.R.id.tv_checkbox_withdrawal, 9);
        sViewsWithIds.put(de.welderex.app.R.id.ib_close, 10);
    }

    public final boolean onChangeStickyBottomCard(final int fieldId) {
        // Only fieldId 0, the whole-object change, counts. Returning true makes the caller request
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here depends on the bits, so they are cleared without being read.
            mDirtyFlags = 0L;
        }
        // Runs the card's own bindings in the same pass.
        executeBindingsOn(this.stickyBottomCard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while only the card still has some.
        if (this.stickyBottomCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the card too makes the next pass refresh it fully.
        this.stickyBottomCard.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the sticky card, is registered.
        if (localFieldId != 0) {
            return false;
        }
        ViewStickyBottomCardBinding stickyBottomCard = (ViewStickyBottomCardBinding) object;
        return onChangeStickyBottomCard(fieldId);
    }
}
