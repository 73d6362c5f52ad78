/*
 * Implements the login-prompt binding with no variables and no observed fields, so its bind cycle
 * only tracks one dirty bit. Views are found by id alone: the root ConstraintLayout at slot 0 and
 * six views with ids at slots 1 to 6, with no included layouts.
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

public class FragmentNeedToLoginBindingImpl extends FragmentNeedToLoginBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.welcome_title, 2);
        sViewsWithIds.put(R.id.welcome_logo, 3);
        sViewsWithIds.put(R.id.button_signin, 4);
        sViewsWithIds.put(R.id.welcome_or, 5);
        sViewsWithIds.put(R.id.button_signup, 6);
    }

    public FragmentNeedToLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Includes are null because the layout has none, and 7 is the slot count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentNeedToLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[4],
                (TextView) bindings[6],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id, though no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flag that hasPendingBindings reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It stays set until the next executeBindings, so
            // hasPendingBindings returns true until then.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
