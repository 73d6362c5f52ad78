/*
 * Describes the sticky bottom card: a container with a primary text, a secondary text and a
 * further button, plus a bindable hidden flag. The static inflate method inflates
 * view_sticky_bottom_card through the library with the default binding component and returns the
 * binding cast to this type. Subclasses implement setHidden to store the flag and refresh the
 * views.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewStickyBottomCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView furtherButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * The subclass's binding pass reads this flag. Set it through setHidden, because writing the
   * field directly marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public boolean mHidden;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewStickyBottomCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView furtherButton, LinearLayout container, TextView primaryText, TextView secondaryText
   ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.furtherButton = furtherButton;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
  public abstract void setHidden(boolean hidden);

  @androidx.annotation.NonNull
  public static ViewStickyBottomCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ViewStickyBottomCardBinding>inflateInternal(inflater,
        de.welderex.app.R.layout.view_sticky_bottom_card, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
