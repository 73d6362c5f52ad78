/*
 * Builds the active access row binding from its inflated card. mapBindings fills a five-slot
 * array: the tagged card goes to slot 0, and the header, title, info and icon go to slots 1 to 4
 * through viewIdMap. The private constructor casts each slot and passes it in the base
 * constructor's order. Without variables or observed fields, the flag methods only track whether a
 * rebind is pending.
 */
package de.welderex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.welderex.app.R;

public class RowAccessActiveBindingImpl extends RowAccessActiveBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Example: tv_access__active_row_header lands in slot 1 and is passed as the third view
        // argument, the header text.
        viewIdMap.put(R.id.tv_access__active_row_header, 1);
        viewIdMap.put(R.id.tv_access__active_row_title, 2);
        viewIdMap.put(R.id.tv__access__active_row__info, 3);
        viewIdMap.put(R.id.iv_access_active_row_icon, 4);
    }

    public RowAccessActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private RowAccessActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the card carried a binding tag, so only its tag is cleared before the binding is
        // stored on the root.
        this.rowCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The super call passes a local field count of 0, so there is nothing to observe and no
        // change is ever accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
