/*
 * Concrete binding for the registration confirmation layout: it maps five views, stores the root
 * constraint layout and tracks a single dirty bit. There are no variables or observed fields, so a
 * bind pass only clears that bit.
 */
package de.welderex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.welderex.app.R;

public class FragmentRegistrationSuccessfulBindingImpl extends FragmentRegistrationSuccessfulBinding {

    /**
     * Ids map to indices 1 through 4 of the five-slot bindings array; index 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.sv_checkout, 1);
        VIEW_ID_MAP.put(R.id.iv_checkout_successfull, 2);
        VIEW_ID_MAP.put(R.id.tv_checkout_text, 3);
        VIEW_ID_MAP.put(R.id.ib_registration_successful_close, 4);
    }

    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentRegistrationSuccessfulBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private FragmentRegistrationSuccessfulBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Indices are reordered for the superclass: 4 is the close button, 2 the image, 1 the
        // scroll view and 3 the text; there are zero observed fields.
        super(bindingComponent, root, 0, (ImageButton) bindings[4], (ImageView) bindings[2], (ScrollView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0) {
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
        // Reading and clearing the flag under the lock makes hasPendingBindings false; no view
        // changes happen here.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
