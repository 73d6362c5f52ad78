/*
 * Builds the sticky bottom card binding from the layout's top-level views and ties the hidden flag
 * to the visibility of the two texts. mapBindings puts the container, the primary text and the
 * secondary text in slots 0 to 2 by tag, and the further button in slot 3 by id. setHidden sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. When either bit is set, executeBindings shows or
 * hides both texts.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.welderex.app.R;

public class ViewStickyBottomCardBindingImpl extends ViewStickyBottomCardBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_sticky_bottom_further, 3);
    }

    public ViewStickyBottomCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ViewStickyBottomCardBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The three tagged views get their tags cleared; the further button was found by id.
        this.container.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.hidden == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException and a
            // non-Boolean one throws ClassCastException.
            setHidden((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidden(boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that hidden changed; requestRebind
        // then queues the pass that applies the new value.
        notifyPropertyChanged(BR.hidden);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied, then zeroed, under the lock, so a setHidden that arrives
            // during a pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hidden = mHidden;
        int hiddenViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(hidden) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: after setHidden(true), dirtyFlags is 0x1, the 0x3 mask matches and both
                // texts become GONE. On the first pass after construction only bit 0x2 is set and
                // mHidden is still false, so both texts become VISIBLE.
                hiddenViewGONEViewVISIBLE = hidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryText.setVisibility(hiddenViewGONEViewVISIBLE);
            this.secondaryText.setVisibility(hiddenViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
