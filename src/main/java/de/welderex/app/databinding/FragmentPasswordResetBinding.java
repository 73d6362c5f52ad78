/*
 * Declares the typed view holder for the password reset screen. It keeps the send button, the
 * e-mail field and its input layout, the input and success containers, the toolbar, an included
 * progress layout and a bindable view model slot. The concrete subclass fills these fields through
 * the constructor and implements setViewModel, while inflate builds the binding from this screen's
 * layout resource.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import de.welderex.app.data.viewmodels.PasswordResetViewModel;
import de.welderex.app.ui.common.typeface.CustomEditText;

public abstract class FragmentPasswordResetBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final TextView btnResetSend;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomEditText editResetEmail;

    @NonNull
    public final TextInputLayout inputResetEmail;

    @NonNull
    public final LinearLayout llResetPasswordInput;

    @NonNull
    public final LinearLayout llResetPasswordSuccessful;

    /**
     * Holds a binding of an included layout rather than a plain view, so it carries its own state
     * and pending bindings, which the subclass forwards to.
     */
    @NonNull
    public final ProgressLayoutAnimBinding progressLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public PasswordResetViewModel viewModel;

    /**
     * The argument order is fixed, and the subclass's super call must follow it position by
     * position; the view references passed here become the public final fields.
     */
    public FragmentPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppBarLayout appBarLayout, TextView sendButton, ConstraintLayout rootLayout,
                                        CustomEditText emailEditText, TextInputLayout emailInputLayout,
                                        ImageView ivCheckoutSuccessfull, LinearLayout passwordInputLayout,
                                        LinearLayout passwordSuccessfulLayout, ProgressLayoutAnimBinding progressLayout,
                                        ScrollView svResetPassword, Toolbar toolbar, TextView toolbarTitle,
                                        TextView tvCheckoutText, TextView tvResetInfo, TextView tvResetSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResetSend = sendButton;
        this.rootLayout = rootLayout;
        this.editResetEmail = emailEditText;
        this.inputResetEmail = emailInputLayout;
        this.llResetPasswordInput = passwordInputLayout;
        this.llResetPasswordSuccessful = passwordSuccessfulLayout;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PasswordResetViewModel viewModel);

    /**
     * Inflates the password reset layout with the default binding component; root and attachToRoot
     * behave as in LayoutInflater.inflate.
     */
    @androidx.annotation.NonNull
    public static FragmentPasswordResetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_password_reset, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
