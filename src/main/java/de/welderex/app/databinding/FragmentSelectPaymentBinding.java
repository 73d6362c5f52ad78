/*
 * Declares the view handles and the bindable view model for the payment-selection screen, and
 * leaves the binding work to a subclass. The subclass resolves the views, passes them to the
 * constructor in a fixed positional order and implements setViewModel. Each view field is final,
 * so a view reference cannot change for the life of the binding; only viewModel can be replaced.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import de.welderex.app.data.viewmodels.SelectPaymentViewModel;
import de.welderex.app.ui.pages.payment.select.CurrentPaymentMethodView;

public abstract class FragmentSelectPaymentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton openPrivacyPolicyButton;
    @NonNull
    public final CurrentPaymentMethodView ccvSelectPayment;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout paymentMethodsContainer;
    /**
     * Not final and set only through setViewModel, so it stays null until a view model is bound;
     * the subclass reads it on every rebind.
     */
    @Bindable
    public SelectPaymentViewModel viewModel;
    /**
     * Binding of the included progress layout. The subclass forwards the lifecycle owner,
     * invalidation and the current UI state to it.
     */
    @NonNull
    public final ProgressLayoutAnimBinding progressLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSelectPaymentAddCreditCard;
    @NonNull
    public final TextView tvSelectPaymentAddPaypal;
    @NonNull
    public final TextView tvSelectPaymentCurrent;

    /**
     * Arguments are matched by position, not by name, so the subclass must pass them in exactly
     * this order. appBarLayout, svRoot, toolbarTitle and tvSelectPaymentAdd are accepted but not
     * stored. btnSelectPaymentOpenPrivacyPolicy, llSelectPaymentMethods and progressLayoutAnim are
     * stored under different field names.
     */
    public FragmentSelectPaymentBinding(Object _bindingComponent, View root, int _localFieldCount,
                                           AppBarLayout appBarLayout, MaterialButton btnSelectPaymentOpenPrivacyPolicy,
                                           CurrentPaymentMethodView ccvSelectPayment,
                                           ConstraintLayout rootLayout, LinearLayout llSelectPaymentMethods,
                                           ProgressLayoutAnimBinding progressLayoutAnim, NestedScrollView svRoot,
                                           Toolbar toolbar, TextView toolbarTitle, TextView tvSelectPaymentAdd,
                                           TextView tvSelectPaymentAddCreditCard, TextView tvSelectPaymentAddPaypal,
                                           TextView tvSelectPaymentCurrent) {
        // The local field count sizes the base class's observer slots. The subclass passes 2: slot
        // 0 for the view model's UI-state LiveData and slot 1 for the included progress layout.
        super(_bindingComponent, root, _localFieldCount);
        this.openPrivacyPolicyButton = btnSelectPaymentOpenPrivacyPolicy;
        this.ccvSelectPayment = ccvSelectPayment;
        this.rootLayout = rootLayout;
        this.paymentMethodsContainer = llSelectPaymentMethods;
        this.progressLayout = progressLayoutAnim;
        this.toolbar = toolbar;
        this.tvSelectPaymentAddCreditCard = tvSelectPaymentAddCreditCard;
        this.tvSelectPaymentAddPaypal = tvSelectPaymentAddPaypal;
        this.tvSelectPaymentCurrent = tvSelectPaymentCurrent;
    }

    public static final int viewModelId = 0;

    /**
     * Sets the variable viewModel to the specified @{link Object}.
     *
     * @param viewModel The variable value
     */
    public abstract void setViewModel(@Nullable SelectPaymentViewModel viewModel);
}
