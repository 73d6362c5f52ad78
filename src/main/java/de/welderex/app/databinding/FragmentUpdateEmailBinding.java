/*
 * Gives typed access to the update-email screen's views — the email editor and its input wrapper,
 * the send button, the resend-confirmation text, the toolbar and the included progress overlay —
 * plus a bindable UpdateEmailViewModel. A subclass implements setViewModel and the rebinding, and
 * inflate produces it from fragment_update_email.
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

import de.welderex.app.data.viewmodels.UpdateEmailViewModel;
import de.welderex.app.ui.common.typeface.CustomEditText;

public abstract class FragmentUpdateEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdateSend;

  @NonNull
  public final CustomEditText editUpdateEmail;

  @NonNull
  public final TextInputLayout inputUpdateEmail;

  /**
   * Binding of the included progress layout; the subclass drives its state from the view model.
   */
  @NonNull
  public final ProgressLayoutAnimBinding progressLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShowResendConfirmationView;

  /**
   * Bindable, so assignments made through setViewModel notify observers of this property.
   */
  @Bindable
  public UpdateEmailViewModel viewModel;

  /**
   * Views arrive in a fixed order from the subclass, and six of them are kept as fields.
   */
  public FragmentUpdateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btnUpdateSend, CustomEditText editUpdateEmail,
      TextInputLayout inputUpdateEmail, LinearLayout llUpdateEmailInput,
      ProgressLayoutAnimBinding progressLayout, ScrollView svResetPassword, Toolbar toolbar,
      TextView toolbarTitle, TextView tvShowResendConfirmationView, TextView tvUpdateEmailInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateSend = btnUpdateSend;
    this.editUpdateEmail = editUpdateEmail;
    this.inputUpdateEmail = inputUpdateEmail;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.tvShowResendConfirmationView = tvShowResendConfirmationView;
  }

  /**
   * Null is accepted; the subclass then passes a null state to the progress layout on the next
   * pass.
   */
  public abstract void setViewModel(@Nullable UpdateEmailViewModel viewModel);

  /**
   * Uses the default binding component; root may be null.
   */
  @androidx.annotation.NonNull
  public static FragmentUpdateEmailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<FragmentUpdateEmailBinding>inflateInternal(inflater,
        de.welderex.app.R.layout.fragment_update_email, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
