/*
 * Exposes the four views of a free time-slot item: a background view, a divider, an action icon
 * and the time text. The constructor sets all of them once from the concrete binding's lookup, and
 * because the fields are final and non-null they stay fixed for the binding's life.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimeSlotFreeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final android.widget.ImageView ivActionIcon;

  @NonNull
  public final android.widget.TextView tvTime;

  protected ItemTimeSlotFreeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View backgroundView
      , android.view.View dividerView
      , android.widget.ImageView ivActionIcon
      , android.widget.TextView tvTime
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.dividerView = dividerView;
    this.ivActionIcon = ivActionIcon;
    this.tvTime = tvTime;
  }
}
