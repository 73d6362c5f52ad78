/*
 * Gives callers the imprint button, sign-in and sign-up texts and close icon of the choose screen,
 * and inflates fragment_choose into a binding for it.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChooseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button imprintButton;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final ImageView closeIcon;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Logo, "or" label and title are passed in but not kept; only the imprint button, the sign-in
   * and sign-up texts and the close icon become fields.
   */
  public FragmentChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button imprintButton, TextView signInText, TextView signUpText, ImageView closeIcon,
      ImageView welcomeLogo, TextView welcomeOr, TextView welcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imprintButton = imprintButton;
    this.signInText = signInText;
    this.signUpText = signUpText;
    this.closeIcon = closeIcon;
  }

  /**
   * Inflates with the library's default DataBindingComponent; a null root or attachToRoot false
   * leaves the new view unattached.
   */
  @androidx.annotation.NonNull
  public static FragmentChooseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<FragmentChooseBinding>inflateInternal(inflater,
        de.welderex.app.R.layout.fragment_choose, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
