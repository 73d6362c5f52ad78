/*
 * Gives typed access to the three id'd views of the item_promotion layout, a container and two
 * text views, which a concrete subclass finds and passes to the constructor. inflate is the entry
 * point: it builds the view tree and returns the binding that owns it.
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

public abstract class ItemPromotionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.ViewGroup itemContainer;

  @NonNull
  public final android.widget.TextView tvItemContent;

  @NonNull
  public final android.widget.TextView tvItemHeader;

  protected ItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.ViewGroup itemContainer
      , android.widget.TextView tvItemContent
      , android.widget.TextView tvItemHeader
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.tvItemContent = tvItemContent;
    this.tvItemHeader = tvItemHeader;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with true the new views are added to root, and root may
    // be null, in which case nothing is attached.
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater,
        R.layout.item_promotion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
