/*
 * Concrete binding for workspace_item: mapBindings walks the single root view and fills a
 * seven-slot array, where slot 0 is the root card and slots 1 to 6 are the children whose ids
 * appear in the static table. The constructor passes the slots to WorkspaceItemBinding, registers
 * itself on the root view and marks itself dirty. With no variables or observed fields,
 * executeBindings only resets the flag.
 */
package de.welderex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import de.welderex.app.R;
import de.welderex.app.ui.common.GlideImageView;

public class WorkspaceItemBindingImpl extends WorkspaceItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.iv_ws_main, 2);
        sViewsWithIds.put(R.id.iv_provider_logo, 3);
        sViewsWithIds.put(R.id.tv_ws_name, 4);
        sViewsWithIds.put(R.id.tv_ws_provider, 5);
        sViewsWithIds.put(R.id.tv_ws_distance, 6);
    }

    public WorkspaceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private WorkspaceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, the provider logo is slot 3 but
        // the third view argument, and the distance text is slot 6 but the fifth, matching the ids
        // in sViewsWithIds.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (MaterialCardView) bindings[0]
            , (ShapeableImageView) bindings[3]
            , (GlideImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.cardView.setTag(null);
        // Stores this binding under the library's dataBinding tag, so later lookups on the root
        // view return the existing binding instead of binding the view again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        }
        return false;
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
