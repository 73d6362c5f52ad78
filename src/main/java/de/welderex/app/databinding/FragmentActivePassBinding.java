/*
 * Abstract binding for the active pass layout. It holds typed references to twenty-one views, from
 * the close buttons and QR code image to status, time and provider text views, plus a bindable
 * ActivePassViewModel. The constructor only stores the views it receives, and a concrete subclass
 * must supply them and implement setViewModel. inflate creates the instance through
 * ViewDataBinding.inflateInternal using R.layout.fragment_active_pass and the default binding
 * component.
 */
package de.welderex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.R;
import de.welderex.app.data.viewmodels.ActivePassViewModel;

public abstract class FragmentActivePassBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so a subclass must pass a real view for each
   * one, and no view can be replaced later.
   */
  @NonNull
  public final ImageView btnActivePassClose;

  @NonNull
  public final Button btnLocationAndInformation;

  @NonNull
  public final Button btnShowRoute;

  /**
   * checkHintText is declared as a Button, not a TextView, so it is used through the Button type.
   */
  @NonNull
  public final Button checkHintText;

  /**
   * checkedInLayout is an ImageView, while checkedOutLayout and notCheckedLayout are
   * LinearLayouts, so code that handles the three must use each declared type.
   */
  @NonNull
  public final ImageView checkedInLayout;

  @NonNull
  public final TextView checkedInLabel;

  @NonNull
  public final LinearLayout checkedOutLayout;

  @NonNull
  public final ConstraintLayout clActivePassNotChecked;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final CardView cvActivePass;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView ivActivePassProductIcon;

  @NonNull
  public final ImageView ivActivePassQrCode;

  @NonNull
  public final LinearLayout notCheckedLayout;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvActivePassCheckInTime;

  @NonNull
  public final TextView tvActivePassExpiredTime;

  @NonNull
  public final TextView tvActivePassProductType;

  @NonNull
  public final TextView tvActivePassStatus;

  @NonNull
  public final TextView tvActivePassWorkspaceProviderName;

  @NonNull
  public final TextView workspaceNameText;

  /**
   * Only the subclass's setViewModel writes this; getViewModel returns it, and it is null before
   * any model is set.
   */
  @Bindable
  protected ActivePassViewModel mViewModel;

  /**
   * Parameters come in a different order from the field declarations, grouped by view type, and
   * are matched by position. Swapping two arguments of the same type still compiles and silently
   * mixes up the views.
   */
  protected FragmentActivePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, ImageView btnActivePassClose, Button checkHintText,
      Button btnLocationAndInformation, Button btnShowRoute,
      ConstraintLayout clActivePassNotChecked, CardView cvActivePass, ImageView checkedInLayout,
      ImageView ivActivePassProductIcon, ImageView ivActivePassQrCode,
      LinearLayout checkedOutLayout, LinearLayout notCheckedLayout, ScrollView svContainer,
      TextView tvActivePassCheckInTime, TextView checkedInLabel, TextView infoText,
      TextView tvActivePassProductType, TextView tvActivePassStatus, TextView workspaceNameText,
      TextView tvActivePassWorkspaceProviderName, TextView tvActivePassExpiredTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.btnActivePassClose = btnActivePassClose;
    this.checkHintText = checkHintText;
    this.btnLocationAndInformation = btnLocationAndInformation;
    this.btnShowRoute = btnShowRoute;
    this.clActivePassNotChecked = clActivePassNotChecked;
    this.cvActivePass = cvActivePass;
    this.checkedInLayout = checkedInLayout;
    this.ivActivePassProductIcon = ivActivePassProductIcon;
    this.ivActivePassQrCode = ivActivePassQrCode;
    this.checkedOutLayout = checkedOutLayout;
    this.notCheckedLayout = notCheckedLayout;
    this.svContainer = svContainer;
    this.tvActivePassCheckInTime = tvActivePassCheckInTime;
    this.checkedInLabel = checkedInLabel;
    this.infoText = infoText;
    this.tvActivePassProductType = tvActivePassProductType;
    this.tvActivePassStatus = tvActivePassStatus;
    this.workspaceNameText = workspaceNameText;
    this.tvActivePassWorkspaceProviderName = tvActivePassWorkspaceProviderName;
    this.tvActivePassExpiredTime = tvActivePassExpiredTime;
  }

  public abstract void setViewModel(@Nullable ActivePassViewModel viewModel);

  @Nullable
  public ActivePassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it; root may be null.
    return ViewDataBinding.<FragmentActivePassBinding>inflateInternal(inflater,
        R.layout.fragment_active_pass, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
