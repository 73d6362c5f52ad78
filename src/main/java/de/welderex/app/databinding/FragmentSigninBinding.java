/*
 * Declares the sign-in screen's view handles, including the email and password fields, the login
 * button, the lost-password link and the included progress layout, plus the bindable
 * SignInViewModel and a static inflate entry point. A subclass resolves the views, passes them
 * positionally to the constructor and implements setViewModel. Only the handles needed from
 * outside are kept as final fields.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import de.welderex.app.data.viewmodels.SignInViewModel;
import de.welderex.app.ui.common.typeface.CustomEditText;

public abstract class FragmentSigninBinding extends ViewDataBinding {

    @NonNull
    public final TextView loginButton;
    @NonNull
    public final Button lostPasswordLink;
    @NonNull
    public final CustomEditText loginEditEmail;
    @NonNull
    public final CustomEditText loginEditPassword;
    /**
     * Binding of the included progress layout. The subclass forwards the lifecycle owner,
     * invalidation and the view model's UI state to it.
     */
    @NonNull
    public final ProgressLayoutAnimBinding progressLayout;
    /**
     * Stays null until setViewModel is called; the subclass reads its uiState on every rebind.
     */
    @Bindable
    public SignInViewModel viewModel;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters are matched by position. appBarLayout, both TextInputLayouts, signinCenterView,
     * signinTitle and toolbarTitle are accepted but not stored. passwordResetLink and
     * loginButtonSignin are stored as lostPasswordLink and loginButton.
     */
    public FragmentSigninBinding(Object _bindingComponent, View root, int _localFieldCount,
                                    AppBarLayout appBarLayout, Button passwordResetLink, TextView loginButtonSignin,
                                    CustomEditText loginEditEmail, CustomEditText loginEditPassword,
                                    TextInputLayout loginInputEmail, TextInputLayout loginInputPassword,
                                    ProgressLayoutAnimBinding progressLayoutAnim, ConstraintLayout signinCenterView,
                                    TextView signinTitle, Toolbar toolbar, TextView toolbarTitle) {
        // The subclass passes 2 local fields: one for the UI-state LiveData and one for the
        // progress binding.
        super(_bindingComponent, root, _localFieldCount);
        this.loginButton = loginButtonSignin;
        this.lostPasswordLink = passwordResetLink;
        this.loginEditEmail = loginEditEmail;
        this.loginEditPassword = loginEditPassword;
        this.progressLayout = progressLayoutAnim;
        this.toolbar = toolbar;
    }

    public static final int viewModelId = 0;

    /**
     * Sets the variable viewModel to the specified @{link Object}.
     *
     * @param viewModel The variable value
     */
    public abstract void setViewModel(@Nullable SignInViewModel viewModel);

    @androidx.annotation.NonNull
    public static FragmentSigninBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_signin with the default binding component. attachToRoot decides
        // whether the new view is added to root.
        return androidx.databinding.ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_signin, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
