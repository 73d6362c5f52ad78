/*
 * Gives callers the close button and Play Store text of the app-deprecated screen, and inflates
 * fragment_app_deprecated into a binding for it.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppDeprecatedBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView openPlayStoreText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The update icon and scroll view are accepted but not stored, so only the close button and the
   * Play Store text are reachable as fields; _localFieldCount tells the base class how many
   * observed fields exist.
   */
  public FragmentAppDeprecatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView appUpdateIcon, ScrollView checkoutScroll,
      TextView openPlayStoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.openPlayStoreText = openPlayStoreText;
  }

  /**
   * Uses the library's default DataBindingComponent; with a null root or attachToRoot false, the
   * inflated view is not added to root.
   */
  @androidx.annotation.NonNull
  public static FragmentAppDeprecatedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<FragmentAppDeprecatedBinding>inflateInternal(inflater,
        de.welderex.app.R.layout.fragment_app_deprecated, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
