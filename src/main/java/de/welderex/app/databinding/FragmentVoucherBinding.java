/*
 * Declares the abstract binding for the fragment_voucher layout. It keeps references to eight of
 * the sixteen views its constructor receives, holds the bindable VoucherViewModel and offers
 * inflate as the entry point. The concrete subclass fills the constructor from the mapped view
 * array and implements setViewModel, so that a new model marks the bindings dirty and triggers a
 * rebind. Callers inflate the layout, then set a lifecycle owner and the view model so the views
 * can follow the model's LiveData.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import de.welderex.app.data.viewmodels.VoucherViewModel;
import de.welderex.app.ui.common.typeface.CustomEditText;

public abstract class FragmentVoucherBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnVoucherCodeSend;
    @NonNull
    public final CustomEditText voucherInput;
    @NonNull
    public final LinearLayout llFreeMinutesContainer;
    @NonNull
    public final LinearLayout freeMinutesList;
    /**
     * Holds the binding of the included progress layout rather than a plain view, so that layout's
     * state is set through this nested binding.
     */
    @NonNull
    public final ProgressLayoutAnimBinding progressLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvFreeMinutesEmpty;
    @NonNull
    public final TextView tvFreeMinutesTotal;
    /**
     * Stays null until setViewModel is called; getViewModel returns whatever was last set,
     * including null.
     */
    @Bindable
    public VoucherViewModel mViewModel;

    /**
     * Only eight of the sixteen views are kept, and some under shorter names: editAddVoucherInput
     * becomes voucherInput and llFreeMinutesList becomes freeMinutesList. _localFieldCount sizes
     * the slots used for observed LiveData.
     */
    @SuppressWarnings("unchecked")
    public FragmentVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, TextView btnVoucherCodeSend,
            CustomEditText editAddVoucherInput, TextInputLayout inputAddVoucher,
            LinearLayout llAddVoucherContainer, LinearLayout llFreeMinutesContainer,
            LinearLayout llFreeMinutesList, LinearLayout llVoucher, ProgressLayoutAnimBinding progressLayout,
            ScrollView svVoucher, Toolbar toolbar, TextView toolbarTitle, TextView tvAddVoucherInfo,
            TextView tvFreeMinutesEmpty, TextView tvFreeMinutesInfo, TextView tvFreeMinutesTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVoucherCodeSend = btnVoucherCodeSend;
        this.voucherInput = editAddVoucherInput;
        this.llFreeMinutesContainer = llFreeMinutesContainer;
        this.freeMinutesList = llFreeMinutesList;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
        this.tvFreeMinutesEmpty = tvFreeMinutesEmpty;
        this.tvFreeMinutesTotal = tvFreeMinutesTotal;
    }

    /**
     * The implementation stores the model, sets a dirty bit and requests a rebind. Null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable VoucherViewModel viewModel);

    @androidx.annotation.NonNull
    public static FragmentVoucherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_voucher with the default DataBindingComponent. When attachToRoot is
        // false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentVoucherBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_voucher, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public de.welderex.app.data.viewmodels.VoucherViewModel getViewModel() {
        return mViewModel;
    }
}
