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

/**
 * The app bar layout, scroll view and toolbar title are accepted by the constructor but not
 * stored. Only the views callers use become fields.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button sendEmailButton;

  @NonNull
  public final LinearLayout customerIdLayout;

  @NonNull
  public final LinearLayout servicePinLayout;

  @NonNull
  public final ServicePinView servicePinView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView customerIdText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameter order must match the casts in the Impl's super call. Two LinearLayouts come in a
   * row, so swapping them would still compile.
   */
  public FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button sendEmailButton, LinearLayout customerIdLayout,
      LinearLayout servicePinLayout, ServicePinView servicePinView, ScrollView scrollView,
      Toolbar toolbar, TextView toolbarTitle, TextView customerIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendEmailButton = sendEmailButton;
    this.customerIdLayout = customerIdLayout;
    this.servicePinLayout = servicePinLayout;
    this.servicePinView = servicePinView;
    this.toolbar = toolbar;
    this.customerIdText = customerIdText;
  }
}
