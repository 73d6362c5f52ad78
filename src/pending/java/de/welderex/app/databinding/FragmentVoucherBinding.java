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

/**
 * Base type for the voucher screen binding. It keeps only some of the views it receives as fields.
 */
public abstract class FragmentVoucherBinding extends ViewDataBinding {
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final CustomEditText voucherInput;
    @NonNull
    public final LinearLayout freeMinutesContainer;
    @NonNull
    public final LinearLayout freeMinutesList;
    @NonNull
    public final ProgressLayoutAnimBinding progressLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView freeMinutesEmptyText;
    @NonNull
    public final TextView freeMinutesTotalText;
    /**
     * Read when binding runs and may be null. In that case the text and the progress state bind to
     * null.
     */
    @Bindable
    public VoucherViewModel mViewModel;

    /**
     * Parameter order must match the casts in FragmentVoucherBindingImpl. appBarLayout,
     * inputAddVoucher, llAddVoucherContainer, llVoucher, svVoucher, toolbarTitle, tvAddVoucherInfo
     * and tvFreeMinutesInfo are accepted and dropped.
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
        this.sendCodeButton = btnVoucherCodeSend;
        this.voucherInput = editAddVoucherInput;
        this.freeMinutesContainer = llFreeMinutesContainer;
        this.freeMinutesList = llFreeMinutesList;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
        this.freeMinutesEmptyText = tvFreeMinutesEmpty;
        this.freeMinutesTotalText = tvFreeMinutesTotal;
    }

    /**
     * Implementations must mark the binding dirty and request a rebind so the new model reaches
     * the views.
     */
    public abstract void setViewModel(@Nullable VoucherViewModel viewModel);
}
