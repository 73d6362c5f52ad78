/*
 * Keeps the voucher screen in sync with a VoucherViewModel: the input field shows voucherCode and
 * writes edits back to it, and the included progress layout follows uiState. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose bits are set. LiveData
 * observers are registered during executeBindings under local field ids 0 and 2, and their changes
 * return through onFieldChange. The nested progressLayout binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import de.welderex.app.R;
import de.welderex.app.data.viewmodels.VoucherViewModel;
import de.welderex.app.ui.common.UIState;
import de.welderex.app.ui.common.typeface.CustomEditText;

public class FragmentVoucherBindingImpl extends FragmentVoucherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root at 0, voucherInput at 1, the include at 2 and the ids at 3 to 16. The
        // progress_layout_anim include inside the root (index 0) is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout_anim"},
            new int[] {2},
            new int[] {R.layout.progress_layout_anim});
        // Maps ids to slots for views without expressions. Each slot must match its cast in the
        // private constructor; for example, R.id.ll_free_minutes_list maps to slot 16 and is cast
        // to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.sv_voucher, 6);
        sViewsWithIds.put(R.id.ll_voucher, 7);
        sViewsWithIds.put(R.id.ll_add_voucher_container, 8);
        sViewsWithIds.put(R.id.tv_add_voucher_info, 9);
        sViewsWithIds.put(R.id.input_add_voucher, 10);
        sViewsWithIds.put(R.id.btn_voucher_code_send, 11);
        sViewsWithIds.put(R.id.tv_free_minutes_info, 12);
        sViewsWithIds.put(R.id.tv_free_minutes_empty, 13);
        sViewsWithIds.put(R.id.ll_free_minutes_container, 14);
        sViewsWithIds.put(R.id.tv_free_minutes_total, 15);
        sViewsWithIds.put(R.id.ll_free_minutes_list, 16);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Installed as the text watcher only on a full invalidation (flag 0x10). Because it reads
     * mViewModel at each edit, it follows later setViewModel calls without being installed again.
     */
    public InverseBindingListener voucherTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.voucherCode
            String callbackArg_0 = ((TextView) voucherInput).getText().toString();
            VoucherViewModel viewModel = mViewModel;

            // If there is no view model, or its voucherCode LiveData is null, the typed text is
            // not stored anywhere.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelVoucherCode = viewModel.getVoucherCode();

                boolean viewModelVoucherCodeJavaLangObjectNull = (viewModelVoucherCode) != (null);
                if (viewModelVoucherCodeJavaLangObjectNull) {
                    viewModelVoucherCode.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once. It uses sIncludes to create the nested progress layout
        // binding and sViewsWithIds to find plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: 0 for uiState, 1 for progressLayout and 2 for voucherCode, matching
        // the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[3]
            , (TextView) bindings[11]
            , (CustomEditText) bindings[1]
            , (TextInputLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[7]
            , (ProgressLayoutAnimBinding) bindings[2]
            , (ScrollView) bindings[6]
            , (Toolbar) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            );
        // voucherInput has no entry in sViewsWithIds; mapBindings filled slot 1 from this view's
        // tag, which is cleared here once found.
        this.voucherInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of progressLayout, so rebind requests from the nested
        // binding go through this one.
        setContainedBinding(this.progressLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x10, so the first pass installs the text watcher and reads both LiveData
        // values.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested binding works under the same lifecycle owner as this
        // one.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is flag 0x10, which falls inside every mask used in
                // executeBindings: 0x1d, 0x19, 0x1c and 0x10.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated as well, so a full refresh covers both bindings.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because executeBindings runs it.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is non-null and of another type.
            setViewModel((VoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in both 0x19 and 0x1c, so the next pass rereads uiState and voucherCode
            // from the new model and moves both LiveData registrations to it.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that viewModel changed, before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to the registration call. A true return means a
        // dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUiStateLiveData(fieldId);
            case 1 :
                return onChangeProgressLayout(fieldId);
            case 2 :
                return onChangeVoucherCodeLiveData(fieldId);
        }
        return false;
    }
    /**
     * Flag 0x2 is in none of the executeBindings masks, so it only marks the binding as pending.
     * The nested layout is still executed at the end of every pass.
     */
    public final boolean onChangeProgressLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on. It sets flag 0x1, so the next pass refreshes the progress state
     * without touching the input text.
     */
    public final boolean onChangeUiStateLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 selects only the 0x1c branch: the next pass rereads voucherCode and resets the
     * input text, but leaves uiState alone.
     */
    public final boolean onChangeVoucherCodeLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked block means a change that arrives during the
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoucherViewModel viewModel = mViewModel;
        UIState viewModelUiStateLiveDataGetValue = null;
        String viewModelVoucherCodeLiveDataGetValue = null;

        // 0x1d is the union of the two read branches below (0x19 | 0x1c). Example: after
        // setViewModel the flags are 0x8, and 0x8 & 0x19 and 0x8 & 0x1c are both non-zero, so both
        // branches run. After a voucherCode change alone the flags are 0x4, and only the second
        // branch runs.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<UIState> viewModelUiStateLiveData = null;
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiStateLiveData = viewModel.getUiState();
                }
                // Called even with null, so the registration always follows the current model's
                // LiveData. A later value change arrives in onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelUiStateLiveData);

                if (viewModelUiStateLiveData != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateLiveDataGetValue = viewModelUiStateLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<String> viewModelVoucherCodeLiveData = null;
                if (viewModel != null) {
                    // read viewModel.voucherCode
                    viewModelVoucherCodeLiveData = viewModel.getVoucherCode();
                }
                // Same registration step for voucherCode; its changes arrive as local field 2 and
                // set flag 0x4.
                updateLiveDataRegistration(2, viewModelVoucherCodeLiveData);

                if (viewModelVoucherCodeLiveData != null) {
                    // read viewModel.voucherCode.getValue()
                    viewModelVoucherCodeLiveDataGetValue = viewModelVoucherCodeLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // That keeps the write-back from voucherTextListener from bouncing back into the
            // field.
            TextViewBindingAdapter.setText(this.voucherInput, viewModelVoucherCodeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the after-change hook is set here. It receives voucherTextListener and runs
            // only on flag 0x10, so the watcher is attached once per full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.voucherInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, voucherTextListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives null when there is no model or uiState holds no value yet.
            this.progressLayout.setState(viewModelUiStateLiveDataGetValue);
        }
        // Runs the nested binding's pending work on every pass, whatever flags were set.
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): progressLayout
        flag 2 (0x4L): viewModel.voucherCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
