/*
 * Exposes the blue-header variant of the sticky bottom card: an outer container, the binding of
 * the embedded sticky bottom card, and the content text. The static inflate method inflates
 * view_sticky_bottom_card_blue_header with the default binding component and returns the result
 * cast to this type.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An abstract class derived from ViewDataBinding class with 3 elements.
 */
public abstract class ViewStickyBottomCardBlueHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewStickyBottomCardBinding includedCard;

  @NonNull
  public final TextView contentText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The header FrameLayout is accepted in third position but not stored. includedCard is a full
   * child binding, so the card's views and setHidden are reached through it.
   */
  public ViewStickyBottomCardBlueHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ViewStickyBottomCardBinding includedCard,
      FrameLayout headerContainer, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includedCard = includedCard;
    this.contentText = contentText;
  }

  @androidx.annotation.NonNull
  public static ViewStickyBottomCardBlueHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ViewStickyBottomCardBlueHeaderBinding>inflateInternal(inflater,
        de.welderex.app.R.layout.view_sticky_bottom_card_blue_header, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
