/*
 * Abstract binding for the user time-package item that holds a progress indicator and eight text
 * views for minute, validity and rebuy texts, with no bindable variables. The constructor only
 * stores the views in the order given. inflate creates the concrete binding from
 * R.layout.item_flexible_user_time_package via ViewDataBinding.inflateInternal with the default
 * binding component.
 */
package de.welderex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.R;

public abstract class ItemFlexibleUserTimePackageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView minuteMaxText;

  @NonNull
  public final android.widget.TextView minuteUsedText;

  @NonNull
  public final android.widget.TextView minuteValidLabelText;

  /**
   * Held as BaseProgressIndicator<?>, so either a linear or a circular Material indicator fits,
   * and callers get only the shared base methods without a cast.
   */
  @NonNull
  public final com.google.android.material.progressindicator.BaseProgressIndicator<?> progressIndicator;

  @NonNull
  public final android.widget.TextView rebuyText;

  @NonNull
  public final android.widget.TextView tvItemHeader;

  @NonNull
  public final android.widget.TextView tvItemMinutePeriodExpired;

  @NonNull
  public final android.widget.TextView tvItemValidTill;

  @NonNull
  public final android.widget.TextView validTillText;

  /**
   * All nine views are required and final; the subclass passes them by slot, so the order of these
   * parameters must stay in step with it.
   */
  protected ItemFlexibleUserTimePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView minuteMaxText
      , android.widget.TextView minuteUsedText
      , android.widget.TextView minuteValidLabelText
      , com.google.android.material.progressindicator.BaseProgressIndicator<?> progressIndicator
      , android.widget.TextView rebuyText
      , android.widget.TextView tvItemHeader
      , android.widget.TextView tvItemMinutePeriodExpired
      , android.widget.TextView tvItemValidTill
      , android.widget.TextView validTillText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minuteMaxText = minuteMaxText;
    this.minuteUsedText = minuteUsedText;
    this.minuteValidLabelText = minuteValidLabelText;
    this.progressIndicator = progressIndicator;
    this.rebuyText = rebuyText;
    this.tvItemHeader = tvItemHeader;
    this.tvItemMinutePeriodExpired = tvItemMinutePeriodExpired;
    this.tvItemValidTill = tvItemValidTill;
    this.validTillText = validTillText;
  }

  @NonNull
  public static ItemFlexibleUserTimePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFlexibleUserTimePackageBinding>inflateInternal(inflater,
        R.layout.item_flexible_user_time_package, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
