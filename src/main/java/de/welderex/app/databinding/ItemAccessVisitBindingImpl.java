/*
 * Wires clicks on an access visit row to an AccessVisitListener. The root CardView gets one click
 * callback, which reads the current visit and listener fields when it fires and calls the
 * listener's click function. Because of that, the setters only store values, set a dirty bit and
 * request a rebind, and executeBindings attaches the callback only on a full invalidation. The
 * views come from a single 9-slot mapBindings pass: slot 0 is the card and slots 1 to 8 come from
 * sViewsWithIds.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.R;
import de.welderex.app.data.models.Visit;
import de.welderex.app.generated.callback.OnClickListener;
import de.welderex.app.ui.pages.access.AccessVisitListener;

public class ItemAccessVisitBindingImpl extends ItemAccessVisitBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_access_row_header, 1);
        sViewsWithIds.put(R.id.tv_access_row_state_info, 2);
        sViewsWithIds.put(R.id.tv_access_row_divider, 3);
        sViewsWithIds.put(R.id.tv_access_row_title, 4);
        sViewsWithIds.put(R.id.tv__access_row__info, 5);
        sViewsWithIds.put(R.id.iv_access_row_icon, 6);
        sViewsWithIds.put(R.id.tv__access_row__info_optional, 7);
        sViewsWithIds.put(R.id.tv__access_row__info__price_optional, 8);
    }
    /**
     * Created once in the constructor with source id 1 and reused. Clicks arrive in
     * onViewClicked.
     */
    @Nullable
    public final View.OnClickListener mCallback4;

    public ItemAccessVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the card root plus eight ids; no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemAccessVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[6]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The card is slot 0, the root itself; its mapping tag is cleared once found.
        this.cvAccessPass.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, so the first pass has a callback to attach.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag and the only flag executeBindings acts on.
                mDirtyFlags = 0x4L;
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
        // Other ids return false.
        if (BR.listener == variableId) {
            // The casts throw ClassCastException if the value is non-null and of the wrong type.
            setListener((AccessVisitListener) variable);
        }
        else if (BR.visit == variableId) {
            setVisit((Visit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable AccessVisitListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x2 changes no view, because the pass ignores it. The new listener is picked up
            // at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setVisit(@Nullable Visit Visit) {
        this.mVisit = Visit;
        synchronized(this) {
            // Example: after setVisit the flags are 0x1, and 0x1 & 0x4 is 0, so executeBindings
            // touches no view. The new visit is read at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visit);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callback object stays the same across setVisit and setListener, so it only needs
        // attaching on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cvAccessPass.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Visit visit = mVisit;
        AccessVisitListener listener = mListener;

        // With no listener set, the click is ignored.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // Hands the visit and its getShowsCosts() value to the listener's clickListener.
            listener.getClickListener().invoke(visit, visit.getShowsCosts());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visit
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
