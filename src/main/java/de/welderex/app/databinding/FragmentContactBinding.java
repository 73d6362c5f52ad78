/*
 * Gives callers the contact screen's send-email button, customer-id and service-pin rows,
 * ServicePinView, toolbar and customer-id text, and inflates fragment_contact into a binding for
 * them.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.welderex.app.ui.pages.settings.contact.ServicePinView;

public abstract class FragmentContactBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button sendEmailButton;

  @NonNull
  public final LinearLayout llContactCustomerId;

  @NonNull
  public final LinearLayout llContactServicePin;

  @NonNull
  public final ServicePinView servicePinView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContactCustomerId;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameter and field names differ: customerIdLayout becomes llContactCustomerId,
   * servicePinLayout becomes llContactServicePin and customerIdText becomes tvContactCustomerId.
   * The app bar, scroll view and toolbar title are accepted but not stored.
   */
  public FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button sendEmailButton, LinearLayout customerIdLayout,
      LinearLayout servicePinLayout, ServicePinView servicePinView, ScrollView scrollView,
      Toolbar toolbar, TextView toolbarTitle, TextView customerIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendEmailButton = sendEmailButton;
    this.llContactCustomerId = customerIdLayout;
    this.llContactServicePin = servicePinLayout;
    this.servicePinView = servicePinView;
    this.toolbar = toolbar;
    this.tvContactCustomerId = customerIdText;
  }

  /**
   * Inflates fragment_contact with the default DataBindingComponent; a null root or attachToRoot
   * false leaves the view unattached.
   */
  @androidx.annotation.NonNull
  public static FragmentContactBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater,
        de.welderex.app.R.layout.fragment_contact, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
