/*
 * Holds the single time text view of a busy time-slot item, so callers can use the view without
 * knowing which concrete binding found it.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimeSlotBusyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  protected ItemTimeSlotBusyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvTime
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }
}
