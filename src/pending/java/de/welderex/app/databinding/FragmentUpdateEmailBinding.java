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

import de.welderex.app.data.viewmodels.UpdateEmailViewModel;
import de.welderex.app.ui.common.typeface.CustomEditText;

/**
 * Binding for the update-email screen. viewModel is the only bindable property.
 */
public abstract class FragmentUpdateEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendButton;

  @NonNull
  public final CustomEditText emailEdit;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final ProgressLayoutAnimBinding progressLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView resendConfirmationText;

  @Bindable
  public UpdateEmailViewModel viewModel;

  /**
   * appBarLayout, llUpdateEmailInput, svResetPassword, toolbarTitle and tvUpdateEmailInfo are
   * accepted but not stored. Only the six fields above are kept.
   */
  public FragmentUpdateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btnUpdateSend, CustomEditText editUpdateEmail,
      TextInputLayout inputUpdateEmail, LinearLayout llUpdateEmailInput,
      ProgressLayoutAnimBinding progressLayout, ScrollView svResetPassword, Toolbar toolbar,
      TextView toolbarTitle, TextView tvShowResendConfirmationView, TextView tvUpdateEmailInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = btnUpdateSend;
    this.emailEdit = editUpdateEmail;
    this.emailInput = inputUpdateEmail;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.resendConfirmationText = tvShowResendConfirmationView;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable UpdateEmailViewModel viewModel);
}
