/*
 * Builds the blue-header card binding and nests the sticky bottom card binding inside it.
 * sIncludes tells mapBindings that the root in slot 0 contains an include of
 * view_sticky_bottom_card, whose binding belongs in slot 1. The header container and the content
 * text come from viewIdMap at slots 2 and 3. Invalidation, pending checks and binding passes are
 * forwarded to the included card, so refreshing this binding refreshes the card too.
 */
package de.welderex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.R;

public class ViewStickyBottomCardBlueHeaderBindingImpl extends ViewStickyBottomCardBlueHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The capacity 4 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_sticky_bottom_card"},
            new int[] {1},
            new int[] {de.welderex.app.R.layout.view_sticky_bottom_card});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_sticky_bottom_blue_header_container, 2);
        viewIdMap.put(R.id.tv_sticky_bottom_blue_header_content, 3);
    }

    public ViewStickyBottomCardBlueHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
    }
    private ViewStickyBottomCardBlueHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (de.welderex.app.databinding.ViewStickyBottomCardBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        // Registers this binding as the card's containing binding, so a rebind the card requests
        // is routed through this binding.
        setContainedBinding(this.includedCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The card's flags are reset too, so a full invalidation refreshes both levels.
        includedCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, so one call covers the whole tree.
        if (includedCard.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedCard(fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedCard(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change reported with field id 0 for local field 0 sets bit 0x1 and
                        // returns true to ask for a pass; any other field id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The card's own pass runs after this binding's flags are cleared, which is how a
        // setHidden on the card reaches its texts when the outer binding executes.
        executeBindingsOn(includedCard);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
