/*
 * Creates the image viewer overlay binding from an array of top-level views rather than a single
 * root. With no id map, mapBindings finds both views only by their binding tags, putting the close
 * button in slot 0 and the indicator in slot 1. The first array element serves as the binding's
 * root.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class OverlayImageViewerBindingImpl extends OverlayImageViewerBinding {

    public OverlayImageViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private OverlayImageViewerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (de.welderex.app.ui.pages.detail.ViewPagerIndicatorLayout) bindings[1]
            , (android.widget.ImageButton) bindings[0]
            );
        // Both views were located by tag, so both tags are cleared; setRootTag then tags each view
        // of the array with this binding.
        this.viewerIndicator.setTag(null);
        this.closeButton.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass just clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
