/*
 * Holds typed references to the sign-up screen's views and a bindable SignUpViewModel, so fragment
 * code can reach the email and password fields, the buttons and the embedded progress overlay
 * without looking views up. A concrete subclass implements setViewModel and the rebinding logic.
 * The static inflate builds that subclass from the fragment_signup layout. The constructor only
 * stores views, so a view model has to be set after inflation before anything is shown from it.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import de.welderex.app.data.viewmodels.SignUpViewModel;
import de.welderex.app.ui.common.typeface.CustomEditText;
import de.welderex.app.ui.pages.settings.editprofile.ProfileLayout;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final ProfileLayout profileLayout;

  /**
   * This is the binding of the included progress layout, not a plain view; its state is pushed
   * from this binding's view model.
   */
  @NonNull
  public final ProgressLayoutAnimBinding progressLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CustomEditText registerEditEmail;

  @NonNull
  public final CustomEditText registerEditPassword;

  @NonNull
  public final TextInputLayout registerInputEmail;

  @NonNull
  public final TextInputLayout registerInputPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSignupTerms;

  /**
   * Bindable, so assignments made through setViewModel notify observers of this property; the
   * subclass reads it on each rebind.
   */
  @Bindable
  public SignUpViewModel viewModel;

  /**
   * Receives the layout's views in a fixed order from the subclass and keeps the ones assigned
   * below; the email and password editors and their input wrappers are stored under
   * register-prefixed names.
   */
  public FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ProfileLayout profileLayout, ProgressLayoutAnimBinding progressLayout,
      TextView confirmButton, CustomEditText emailEdit, CustomEditText passwordEdit,
      TextInputLayout emailInput, TextInputLayout passwordInput, TextView signupSubtitle,
      Toolbar toolbar, TextView toolbarTitle, TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileLayout = profileLayout;
    this.progressLayout = progressLayout;
    this.confirmButton = confirmButton;
    this.registerEditEmail = emailEdit;
    this.registerEditPassword = passwordEdit;
    this.registerInputEmail = emailInput;
    this.registerInputPassword = passwordInput;
    this.toolbar = toolbar;
    this.tvSignupTerms = termsText;
  }

  /**
   * Implemented by the subclass, which records the model, marks it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  /**
   * Inflates fragment_signup through the data binding library with the default binding component;
   * root may be null, and attachToRoot decides whether the new tree is added to it.
   */
  @androidx.annotation.NonNull
  public static FragmentSignupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater,
        de.welderex.app.R.layout.fragment_signup, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
