/*
 * Wires a click on titleText to the dialog's NewTermsViewModel. The constructor creates one
 * OnClickListener with source id 1 that calls back into onViewClicked. The first pass after
 * invalidateAll sets that listener on titleText, and each click reads the current view model and
 * calls acceptTerms. setViewModel only marks 0x1 and requests a rebind, since no view shows model
 * data. Nothing is observed, so onFieldChange never reacts.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.data.viewmodels.NewTermsViewModel;
import de.welderex.app.generated.callback.OnClickListener;

public class FragmentDialogNewTermsBindingImpl extends FragmentDialogNewTermsBinding
    implements OnClickListener.Listener {

    /**
     * Maps view ids to slots 2 to 9; slots 0 and 1 are the root FrameLayout and titleText, found
     * by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // 0x1: view model, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Created once in the constructor and set on titleText by executeBindings; its source id 1 is
     * what onViewClicked receives.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentDialogNewTermsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        // Ten slots and no includes, so null is passed for the include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentDialogNewTermsBindingImpl(final DataBindingComponent bindingComponent,
        final View root, final Object[] bindings) {
        // Local field count 0, because the layout observes nothing.
        super(bindingComponent, root, 0,
            (TextView) bindings[1], (Button) bindings[8],
            (ImageButton) bindings[4], (ImageView) bindings[5],
            (LinearLayout) bindings[3], (FrameLayout) bindings[9],
            (NestedScrollView) bindings[2], (TextView) bindings[7],
            (TextView) bindings[6]);
        this.titleText.setTag(null);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Built before invalidateAll so the first pass has a listener to attach.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.welderex.app.R.id.sv_new_terms_container, 2);
        sViewsWithIds.put(de.welderex.app.R.id.ll_new_terms_content, 3);
        sViewsWithIds.put(de.welderex.app.R.id.ib_new_terms_close, 4);
        sViewsWithIds.put(de.welderex.app.R.id.iv_new_terms_icon, 5);
        sViewsWithIds.put(de.welderex.app.R.id.tv_new_terms_title, 6);
        sViewsWithIds.put(de.welderex.app.R.id.tv_new_terms_content, 7);
        sViewsWithIds.put(de.welderex.app.R.id.btn_new_terms_decline, 8);
        sViewsWithIds.put(de.welderex.app.R.id.pl__new_terms, 9);
    }

    @Override
    public void setViewModel(@Nullable final NewTermsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void onViewClicked(final int sourceId, final android.view.View callbackArg_0) {
        // ViewModel callback
        final NewTermsViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before setViewModel, or after the model was set to null, does nothing.
        if (viewModelJavaLangObjectNull) {
            // runs the view model's acceptTerms block in its scope
            viewModel.acceptTerms();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only an invalidate-all attaches the listener. A view model change sets 0x1 but needs no
        // work in the pass, since the listener looks the model up on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so the dirty bits alone decide.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((NewTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, every change report is refused.
        return false;
    }
}
