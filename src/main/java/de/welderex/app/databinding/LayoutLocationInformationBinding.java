/*
 * Gives typed access to the location information views: header, partner info, opening hours,
 * address, contact buttons, access gallery and availability area. The concrete subclass supplies
 * every view through the constructor in a fixed order, and the constructor copies them into public
 * final fields. Nothing here binds data; the fields are the whole interface.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import de.welderex.app.ui.common.ImageGallery;
import de.welderex.app.ui.common.MinuteMeetingButtonView;

public abstract class LayoutLocationInformationBinding extends ViewDataBinding {
  /**
   * The twenty view parameters are matched by position. llOpeningHoursContainer comes last in the
   * list, although its field sits among the other LinearLayouts, so its argument must stay at the
   * end of any call.
   */
  public LayoutLocationInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContactSendEmail, Button btnDetailMainMaps,
      Button btnDetailMainPhone, View dividerHeader, ImageGallery imageGalleryLocationAccess,
      ShapeableImageView ivProviderLogo, LinearLayout llAvailabilityContainer,
      LinearLayout llDetailMainAddress, LinearLayout llDetailMainContact,
      LinearLayout llDetailMainOpeningHours, ConstraintLayout llLocationInformationHeader,
      LinearLayout llPartnerInfoContainer, MinuteMeetingButtonView minuteMeetingButtonView,
      TextView tvDetailMainAdditionalInstructions, TextView tvDetailMainAddress,
      TextView tvHeaderLocationInformationHeaderSubtitle,
      TextView tvHeaderLocationInformationHeaderTitle,
      TextView tvHeaderLocationInformationPartnerInfo,
      TextView tvHeaderLocationInformationPartnerInfoContent, LinearLayout llOpeningHoursContainer) {
    // The super call must come first. The assignments after it set each final field exactly once,
    // which Java requires before the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactSendEmail = btnContactSendEmail;
    this.btnDetailMainMaps = btnDetailMainMaps;
    this.btnDetailMainPhone = btnDetailMainPhone;
    this.imageGalleryLocationAccess = imageGalleryLocationAccess;
    this.ivProviderLogo = ivProviderLogo;
    this.llAvailabilityContainer = llAvailabilityContainer;
    this.llDetailMainContact = llDetailMainContact;
    this.llDetailMainOpeningHours = llDetailMainOpeningHours;
    this.llOpeningHoursContainer = llOpeningHoursContainer;
    this.llPartnerInfoContainer = llPartnerInfoContainer;
    this.minuteMeetingButtonView = minuteMeetingButtonView;
    this.tvDetailMainAdditionalInstructions = tvDetailMainAdditionalInstructions;
    this.tvDetailMainAddress = tvDetailMainAddress;
    this.tvHeaderLocationInformationHeaderSubtitle = tvHeaderLocationInformationHeaderSubtitle;
    this.tvHeaderLocationInformationHeaderTitle = tvHeaderLocationInformationHeaderTitle;
  }

  /**
   * Set from slot 15 of the subclass's array, the id btn_contact_send_email.
   */
  @NonNull
  public final Button btnContactSendEmail;

  @NonNull
  public final Button btnDetailMainMaps;

  @NonNull
  public final Button btnDetailMainPhone;

  @NonNull
  public final ImageGallery imageGalleryLocationAccess;

  @NonNull
  public final ShapeableImageView ivProviderLogo;

  @NonNull
  public final LinearLayout llAvailabilityContainer;

  @NonNull
  public final LinearLayout llDetailMainContact;

  @NonNull
  public final LinearLayout llDetailMainOpeningHours;

  /**
   * Filled from the last constructor argument, which the subclass reads from slot 20.
   */
  @NonNull
  public final LinearLayout llOpeningHoursContainer;

  @NonNull
  public final LinearLayout llPartnerInfoContainer;

  @NonNull
  public final MinuteMeetingButtonView minuteMeetingButtonView;

  @NonNull
  public final TextView tvDetailMainAdditionalInstructions;

  @NonNull
  public final TextView tvDetailMainAddress;

  @NonNull
  public final TextView tvHeaderLocationInformationHeaderSubtitle;

  @NonNull
  public final TextView tvHeaderLocationInformationHeaderTitle;
}
