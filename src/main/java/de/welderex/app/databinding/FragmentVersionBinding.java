/*
 * Holds typed references to the version screen's views: a button, four custom edit texts, a
 * toolbar and an info text, with no bindable variable. inflate builds the concrete binding from
 * fragment_version. The constructor stores the views it receives under its own field names.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.welderex.app.ui.common.typeface.CustomEditText;

public abstract class FragmentVersionBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CustomEditText editVersionMinutesNotificationIn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomEditText editTwo;

  @NonNull
  public final CustomEditText editThree;

  @NonNull
  public final CustomEditText editFour;

  @NonNull
  public final TextView tvVersionMinutesNotificationInfo;

  /**
   * Mapping: btnCopyToClipboard becomes actionButton, editTextOne becomes
   * editVersionMinutesNotificationIn, editTextTwo to editTextFour become editTwo to editFour, and
   * tvVersionLabel, not tvVersionInfo, becomes tvVersionMinutesNotificationInfo.
   */
  public FragmentVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnCopyToClipboard, CustomEditText editTextOne,
      Toolbar toolbar, TextView toolbarTitle, CustomEditText editTextTwo,
      CustomEditText editTextThree, CustomEditText editTextFour, TextView tvVersionInfo,
      TextView tvVersionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = btnCopyToClipboard;
    this.editVersionMinutesNotificationIn = editTextOne;
    this.toolbar = toolbar;
    this.editTwo = editTextTwo;
    this.editThree = editTextThree;
    this.editFour = editTextFour;
    this.tvVersionMinutesNotificationInfo = tvVersionLabel;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot decides whether the
   * inflated tree is added to it.
   */
  @androidx.annotation.NonNull
  public static FragmentVersionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater,
        de.welderex.app.R.layout.fragment_version, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
