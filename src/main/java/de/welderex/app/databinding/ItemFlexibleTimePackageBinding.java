/*
 * Abstract binding for a time-package list item with a CardView root, a container ViewGroup, five
 * text views and no bindable variables. The constructor stores the views it is handed. inflate
 * builds the concrete binding through ViewDataBinding.inflateInternal with
 * R.layout.item_flexible_time_package and the default binding component.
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

public abstract class ItemFlexibleTimePackageBinding extends ViewDataBinding {
  /**
   * The CardView is the layout's root view; the subclass passes slot 0 here.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView hourText;

  @NonNull
  public final android.view.ViewGroup itemContainer;

  @NonNull
  public final android.widget.TextView minuteText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView tvItemHeader;

  /**
   * _localFieldCount arrives as 0 from the subclass because nothing in this layout is observed.
   */
  protected ItemFlexibleTimePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardView
      , android.widget.TextView contentText
      , android.widget.TextView hourText
      , android.view.ViewGroup itemContainer
      , android.widget.TextView minuteText
      , android.widget.TextView priceText
      , android.widget.TextView tvItemHeader
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentText = contentText;
    this.hourText = hourText;
    this.itemContainer = itemContainer;
    this.minuteText = minuteText;
    this.priceText = priceText;
    this.tvItemHeader = tvItemHeader;
  }

  @NonNull
  public static ItemFlexibleTimePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFlexibleTimePackageBinding>inflateInternal(inflater,
        R.layout.item_flexible_time_package, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
