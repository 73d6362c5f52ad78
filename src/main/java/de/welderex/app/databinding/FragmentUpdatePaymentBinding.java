/*
 * Keeps typed references to the update-payment screen's save button, toolbar, web view and
 * included progress overlay, together with a bindable UpdatePaymentViewModel that a subclass
 * applies in setViewModel. The constructor stores the views passed in by that subclass under
 * shorter names.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.welderex.app.data.viewmodels.UpdatePaymentViewModel;
import de.welderex.app.ui.common.CustomWebview;

public abstract class FragmentUpdatePaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ProgressLayoutAnimBinding progressLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomWebview webView;

  @Bindable
  public UpdatePaymentViewModel viewModel;

  /**
   * btnUpdatePaymentSave is stored as saveButton and wvUpdatePayment as webView.
   */
  public FragmentUpdatePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btnUpdatePaymentSave, ProgressLayoutAnimBinding progressLayout,
      ScrollView svUpdatePaymnent, Toolbar toolbar, TextView toolbarTitle, CustomWebview wvUpdatePayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = btnUpdatePaymentSave;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.webView = wvUpdatePayment;
  }

  /**
   * Implemented by the subclass, which marks the model dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable UpdatePaymentViewModel viewModel);
}
