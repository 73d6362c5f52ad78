/*
 * Builds the image gallery binding from an inflated ConstraintLayout. mapBindings fills four
 * slots: the tagged root at 0, and through viewIdMap the pager at 1, the indicator at 2 and the
 * gradient view at 3. The private constructor reorders them into the base constructor's sequence
 * of root, indicator, gradient and pager. With no variables or observed fields, a pass only clears
 * the dirty flags.
 */
package de.welderex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.welderex.app.R;

public class ViewImageGalleryBindingImpl extends ViewImageGalleryBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vp_image_gallery, 1);
        // il_image_gallery is the id that resolves to the ViewPagerIndicatorLayout stored as
        // pageIndicator.
        viewIdMap.put(R.id.il_image_gallery, 2);
        viewIdMap.put(R.id.v_image_gallery_gradient, 3);
    }

    public ViewImageGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ViewImageGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.welderex.app.ui.pages.detail.ViewPagerIndicatorLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the root's binding tag, and setRootTag then stores this binding on the root; the
        // id-mapped children need no tag clearing.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
