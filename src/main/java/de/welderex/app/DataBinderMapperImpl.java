/*
 * Turns Android layout resource ids and root-view tags into the matching ViewDataBinding subclass
 * for 67 layouts, and answers the reverse and name lookups that the androidx data binding
 * DataBinderMapper contract asks for. layoutCodes first translates an R.layout id into a private
 * code from 1 to 67. getDataBinder switches on that code, reads the root view's tag and builds the
 * binding only when the tag equals "layout/<layout name>_0"; it throws when the tag is missing or
 * different. getLayoutId goes the other way, from such a tag back to the R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id from 0 to 6 into its
 * name through InnerBrLookup. The View[] overload of getDataBinder serves only the three layouts
 * whose bindings take an array of root views, and collectDependencies names one more mapper from
 * the androidx base adapters library.
 */
package de.welderex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpers.Utils2;

import de.welderex.app.databinding.ActivityMainBindingImpl;
import de.welderex.app.databinding.ActivitySplashBindingImpl;
import de.welderex.app.databinding.FragmentAccessBindingImpl;
import de.welderex.app.databinding.FragmentActivePassBindingImpl;
import de.welderex.app.databinding.FragmentAppDeprecatedBindingImpl;
import de.welderex.app.databinding.FragmentChooseBindingImpl;
import de.welderex.app.databinding.FragmentContactBindingImpl;
import de.welderex.app.databinding.FragmentCostOverviewBindingImpl;
import de.welderex.app.databinding.FragmentCostOverviewCheckoutBindingImpl;
import de.welderex.app.databinding.FragmentDialogAccessPassBindingImpl;
import de.welderex.app.databinding.FragmentDialogFlexibleTimePackageBindingImpl;
import de.welderex.app.databinding.FragmentDialogNewTermsBindingImpl;
import de.welderex.app.databinding.FragmentEditProfileBindingImpl;
import de.welderex.app.databinding.FragmentEmailUnconfirmedBindingImpl;
import de.welderex.app.databinding.FragmentFlexibleTimePackagesDetailBindingImpl;
import de.welderex.app.databinding.FragmentFlexibleTimePackagesOverviewBindingImpl;
import de.welderex.app.databinding.FragmentHomeBindingImpl;
import de.welderex.app.databinding.FragmentInAppBrowserBindingImpl;
import de.welderex.app.databinding.FragmentLocationInformationBindingImpl;
import de.welderex.app.databinding.FragmentMeetingRoomBindingImpl;
import de.welderex.app.databinding.FragmentMeetingRoomBookingBindingImpl;
import de.welderex.app.databinding.FragmentMeetingRoomOverviewBindingImpl;
import de.welderex.app.databinding.FragmentMinuteSeatBindingImpl;
import de.welderex.app.databinding.FragmentNeedToLoginBindingImpl;
import de.welderex.app.databinding.FragmentPasswordResetBindingImpl;
import de.welderex.app.databinding.FragmentPaypalBindingImpl;
import de.welderex.app.databinding.FragmentRegistrationSuccessfulBindingImpl;
import de.welderex.app.databinding.FragmentReservationPassBindingImpl;
import de.welderex.app.databinding.FragmentSelectPaymentBindingImpl;
import de.welderex.app.databinding.FragmentServicesBindingImpl;
import de.welderex.app.databinding.FragmentSettingsBindingImpl;
import de.welderex.app.databinding.FragmentSigninBindingImpl;
import de.welderex.app.databinding.FragmentSignupBindingImpl;
import de.welderex.app.databinding.FragmentTutorialBindingImpl;
import de.welderex.app.databinding.FragmentUpdateEmailBindingImpl;
import de.welderex.app.databinding.FragmentUpdatePaymentBindingImpl;
import de.welderex.app.databinding.FragmentVersionBindingImpl;
import de.welderex.app.databinding.FragmentVoucherBindingImpl;
import de.welderex.app.databinding.FragmentWorkspaceOverviewBindingImpl;
import de.welderex.app.databinding.ItemAccessSectionHeaderBindingImpl;
import de.welderex.app.databinding.ItemAccessVisitBindingImpl;
import de.welderex.app.databinding.ItemExpandButtonBindingImpl;
import de.welderex.app.databinding.ItemFlexibleTimePackageBindingImpl;
import de.welderex.app.databinding.ItemFlexibleTimePackagesDetailBindingImpl;
import de.welderex.app.databinding.ItemFlexibleTimeSectionHeaderBindingImpl;
import de.welderex.app.databinding.ItemFlexibleUserTimePackageBindingImpl;
import de.welderex.app.databinding.ItemPromotionBindingImpl;
import de.welderex.app.databinding.ItemTimeSlotBusyBindingImpl;
import de.welderex.app.databinding.ItemTimeSlotFreeBindingImpl;
import de.welderex.app.databinding.ItemTimeSlotOwnBindingImpl;
import de.welderex.app.databinding.LayoutCostOverviewBindingImpl;
import de.welderex.app.databinding.LayoutEmailUnconfirmedBindingImpl;
import de.welderex.app.databinding.LayoutLocationInformationBindingImpl;
import de.welderex.app.databinding.LayoutMeetingRoomBindingImpl;
import de.welderex.app.databinding.LayoutMinuteSeatBindingImpl;
import de.welderex.app.databinding.MeetingRoomInnerBindingImpl;
import de.welderex.app.databinding.MeetingRoomOverviewFilterContentBindingImpl;
import de.welderex.app.databinding.OverlayImageViewerBindingImpl;
import de.welderex.app.databinding.ProgressLayoutAnimBindingImpl;
import de.welderex.app.databinding.ProgressLayoutBindingImpl;
import de.welderex.app.databinding.RowAccessActiveBindingImpl;
import de.welderex.app.databinding.ViewCustomHorizontalPickerBindingImpl;
import de.welderex.app.databinding.ViewImageGalleryBindingImpl;
import de.welderex.app.databinding.ViewStickyBottomCardBindingImpl;
import de.welderex.app.databinding.ViewStickyBottomCardBlueHeaderBindingImpl;
import de.welderex.app.databinding.ViewWorkspaceMinuteMeetingButtonsBindingImpl;
import de.welderex.app.databinding.WorkspaceItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables, so one instance can serve any number
 * of inflations. For each layout, the code constant, its layoutCodes entry, its switch case and
 * its tagToLayoutId entry form one chain. A layout missing from layoutCodes or from the switch is
 * not bound at all, because getDataBinder returns null for it. A layout missing from tagToLayoutId
 * cannot be found from its tag, because getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1, not 0, because SparseIntArray.get returns 0 for an id that was never put,
   * and getDataBinder treats a code of 0 as not one of these layouts. Each code must stay unique,
   * since it is also a case label in both switch statements.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_FRAGMENTACCESS = 3;

  private static final int LAYOUT_FRAGMENTACTIVEPASS = 4;

  private static final int LAYOUT_FRAGMENTAPPDEPRECATED = 5;

  private static final int LAYOUT_FRAGMENTCHOOSE = 6;

  private static final int LAYOUT_FRAGMENTCONTACT = 7;

  private static final int LAYOUT_FRAGMENTCOSTOVERVIEW = 8;

  private static final int LAYOUT_FRAGMENTCOSTOVERVIEWCHECKOUT = 9;

  private static final int LAYOUT_FRAGMENTDIALOGACCESSPASS = 10;

  private static final int LAYOUT_FRAGMENTDIALOGFLEXIBLETIMEPACKAGE = 11;

  private static final int LAYOUT_FRAGMENTDIALOGNEWTERMS = 12;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 13;

  private static final int LAYOUT_FRAGMENTEMAILUNCONFIRMED = 14;

  private static final int LAYOUT_FRAGMENTFLEXIBLETIMEPACKAGESDETAIL = 15;

  private static final int LAYOUT_FRAGMENTFLEXIBLETIMEPACKAGESOVERVIEW = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTINAPPBROWSER = 18;

  private static final int LAYOUT_FRAGMENTLOCATIONINFORMATION = 19;

  private static final int LAYOUT_FRAGMENTMEETINGROOM = 20;

  private static final int LAYOUT_FRAGMENTMEETINGROOMBOOKING = 21;

  private static final int LAYOUT_FRAGMENTMEETINGROOMOVERVIEW = 22;

  private static final int LAYOUT_FRAGMENTMINUTESEAT = 23;

  private static final int LAYOUT_FRAGMENTNEEDTOLOGIN = 24;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 25;

  private static final int LAYOUT_FRAGMENTPAYPAL = 26;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSUCCESSFUL = 27;

  private static final int LAYOUT_FRAGMENTRESERVATIONPASS = 28;

  private static final int LAYOUT_FRAGMENTSELECTPAYMENT = 29;

  private static final int LAYOUT_FRAGMENTSERVICES = 30;

  private static final int LAYOUT_FRAGMENTSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTSIGNIN = 32;

  private static final int LAYOUT_FRAGMENTSIGNUP = 33;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 34;

  private static final int LAYOUT_FRAGMENTUPDATEEMAIL = 35;

  private static final int LAYOUT_FRAGMENTUPDATEPAYMENT = 36;

  private static final int LAYOUT_FRAGMENTVERSION = 37;

  private static final int LAYOUT_FRAGMENTVOUCHER = 38;

  private static final int LAYOUT_FRAGMENTWORKSPACEOVERVIEW = 39;

  /**
   * The values follow the alphabetical order of the layout names, but nothing reads that order: a
   * switch on an int depends only on each code being unique and above zero.
   */
  private static final int LAYOUT_ITEMACCESSSECTIONHEADER = 40;

  private static final int LAYOUT_ITEMACCESSVISIT = 41;

  private static final int LAYOUT_ITEMEXPANDBUTTON = 42;

  private static final int LAYOUT_ITEMFLEXIBLETIMEPACKAGE = 43;

  private static final int LAYOUT_ITEMFLEXIBLETIMEPACKAGESDETAIL = 44;

  private static final int LAYOUT_ITEMFLEXIBLETIMESECTIONHEADER = 45;

  private static final int LAYOUT_ITEMFLEXIBLEUSERTIMEPACKAGE = 46;

  private static final int LAYOUT_ITEMPROMOTION = 47;

  private static final int LAYOUT_ITEMTIMESLOTBUSY = 48;

  private static final int LAYOUT_ITEMTIMESLOTFREE = 49;

  private static final int LAYOUT_ITEMTIMESLOTOWN = 50;

  private static final int LAYOUT_LAYOUTCOSTOVERVIEW = 51;

  private static final int LAYOUT_LAYOUTEMAILUNCONFIRMED = 52;

  private static final int LAYOUT_LAYOUTLOCATIONINFORMATION = 53;

  private static final int LAYOUT_LAYOUTMEETINGROOM = 54;

  private static final int LAYOUT_LAYOUTMINUTESEAT = 55;

  private static final int LAYOUT_MEETINGROOMINNER = 56;

  private static final int LAYOUT_MEETINGROOMOVERVIEWFILTERCONTENT = 57;

  /**
   * overlay_image_viewer (58), view_sticky_bottom_card (64) and
   * view_workspace_minute_meeting_buttons (66) are the only codes that also have a case in the
   * View[] overload of getDataBinder.
   */
  private static final int LAYOUT_OVERLAYIMAGEVIEWER = 58;

  private static final int LAYOUT_PROGRESSLAYOUT = 59;

  private static final int LAYOUT_PROGRESSLAYOUTANIM = 60;

  private static final int LAYOUT_ROWACCESSACTIVE = 61;

  private static final int LAYOUT_VIEWCUSTOMHORIZONTALPICKER = 62;

  private static final int LAYOUT_VIEWIMAGEGALLERY = 63;

  private static final int LAYOUT_VIEWSTICKYBOTTOMCARD = 64;

  private static final int LAYOUT_VIEWSTICKYBOTTOMCARDBLUEHEADER = 65;

  private static final int LAYOUT_VIEWWORKSPACEMINUTEMEETINGBUTTONS = 66;

  /**
   * 67 is the highest code and equals the number of layouts, which is also the initial capacity
   * given to layoutCodes and to tagToLayoutId.
   */
  private static final int LAYOUT_WORKSPACEITEM = 67;

  // Maps layout resource ids to the internal codes used by getDataBinder.
  public static final SparseIntArray layoutCodes = new SparseIntArray(67);

  static {
    // Filled once when the class is initialized, so it is complete before any getDataBinder call
    // can read it. Keys are R.layout ids and values are the codes above. For example,
    // R.layout.fragment_home maps to 17, which sends getDataBinder to the LAYOUT_FRAGMENTHOME
    // case. A second put for the same key would silently replace the first value, so each layout
    // id may appear only once.
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutCodes.put(R.layout.fragment_access, LAYOUT_FRAGMENTACCESS);
    layoutCodes.put(R.layout.fragment_active_pass, LAYOUT_FRAGMENTACTIVEPASS);
    layoutCodes.put(R.layout.fragment_app_deprecated, LAYOUT_FRAGMENTAPPDEPRECATED);
    layoutCodes.put(R.layout.fragment_choose, LAYOUT_FRAGMENTCHOOSE);
    layoutCodes.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    layoutCodes.put(R.layout.fragment_cost_overview, LAYOUT_FRAGMENTCOSTOVERVIEW);
    layoutCodes.put(R.layout.fragment_cost_overview_checkout, LAYOUT_FRAGMENTCOSTOVERVIEWCHECKOUT);
    layoutCodes.put(R.layout.fragment_dialog_access_pass, LAYOUT_FRAGMENTDIALOGACCESSPASS);
    layoutCodes.put(R.layout.fragment_dialog_flexible_time_package, LAYOUT_FRAGMENTDIALOGFLEXIBLETIMEPACKAGE);
    layoutCodes.put(R.layout.fragment_dialog_new_terms, LAYOUT_FRAGMENTDIALOGNEWTERMS);
    layoutCodes.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    layoutCodes.put(R.layout.fragment_email_unconfirmed, LAYOUT_FRAGMENTEMAILUNCONFIRMED);
    layoutCodes.put(R.layout.fragment_flexible_time_packages_detail, LAYOUT_FRAGMENTFLEXIBLETIMEPACKAGESDETAIL);
    layoutCodes.put(R.layout.fragment_flexible_time_packages_overview, LAYOUT_FRAGMENTFLEXIBLETIMEPACKAGESOVERVIEW);
    layoutCodes.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutCodes.put(R.layout.fragment_in_app_browser, LAYOUT_FRAGMENTINAPPBROWSER);
    layoutCodes.put(R.layout.fragment_location_information, LAYOUT_FRAGMENTLOCATIONINFORMATION);
    layoutCodes.put(R.layout.fragment_meeting_room, LAYOUT_FRAGMENTMEETINGROOM);
    layoutCodes.put(R.layout.fragment_meeting_room_booking, LAYOUT_FRAGMENTMEETINGROOMBOOKING);
    layoutCodes.put(R.layout.fragment_meeting_room_overview, LAYOUT_FRAGMENTMEETINGROOMOVERVIEW);
    layoutCodes.put(R.layout.fragment_minute_seat, LAYOUT_FRAGMENTMINUTESEAT);
    layoutCodes.put(R.layout.fragment_need_to_login, LAYOUT_FRAGMENTNEEDTOLOGIN);
    layoutCodes.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    layoutCodes.put(R.layout.fragment_paypal, LAYOUT_FRAGMENTPAYPAL);
    layoutCodes.put(R.layout.fragment_registration_successful, LAYOUT_FRAGMENTREGISTRATIONSUCCESSFUL);
    layoutCodes.put(R.layout.fragment_reservation_pass, LAYOUT_FRAGMENTRESERVATIONPASS);
    layoutCodes.put(R.layout.fragment_select_payment, LAYOUT_FRAGMENTSELECTPAYMENT);
    layoutCodes.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    layoutCodes.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutCodes.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    layoutCodes.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    layoutCodes.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    layoutCodes.put(R.layout.fragment_update_email, LAYOUT_FRAGMENTUPDATEEMAIL);
    layoutCodes.put(R.layout.fragment_update_payment, LAYOUT_FRAGMENTUPDATEPAYMENT);
    layoutCodes.put(R.layout.fragment_version, LAYOUT_FRAGMENTVERSION);
    layoutCodes.put(R.layout.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    layoutCodes.put(R.layout.fragment_workspace_overview, LAYOUT_FRAGMENTWORKSPACEOVERVIEW);
    // The keys are taken from R rather than written as numbers, so the table follows whatever ids
    // the resources receive; only the codes on the right are fixed in this class.
    layoutCodes.put(R.layout.item_access_section_header, LAYOUT_ITEMACCESSSECTIONHEADER);
    layoutCodes.put(R.layout.item_access_visit, LAYOUT_ITEMACCESSVISIT);
    layoutCodes.put(R.layout.item_expand_button, LAYOUT_ITEMEXPANDBUTTON);
    layoutCodes.put(R.layout.item_flexible_time_package, LAYOUT_ITEMFLEXIBLETIMEPACKAGE);
    layoutCodes.put(R.layout.item_flexible_time_packages_detail, LAYOUT_ITEMFLEXIBLETIMEPACKAGESDETAIL);
    layoutCodes.put(R.layout.item_flexible_time_section_header, LAYOUT_ITEMFLEXIBLETIMESECTIONHEADER);
    layoutCodes.put(R.layout.item_flexible_user_time_package, LAYOUT_ITEMFLEXIBLEUSERTIMEPACKAGE);
    layoutCodes.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    layoutCodes.put(R.layout.item_time_slot_busy, LAYOUT_ITEMTIMESLOTBUSY);
    layoutCodes.put(R.layout.item_time_slot_free, LAYOUT_ITEMTIMESLOTFREE);
    layoutCodes.put(R.layout.item_time_slot_own, LAYOUT_ITEMTIMESLOTOWN);
    layoutCodes.put(R.layout.layout_cost_overview, LAYOUT_LAYOUTCOSTOVERVIEW);
    layoutCodes.put(R.layout.layout_email_unconfirmed, LAYOUT_LAYOUTEMAILUNCONFIRMED);
    layoutCodes.put(R.layout.layout_location_information, LAYOUT_LAYOUTLOCATIONINFORMATION);
    layoutCodes.put(R.layout.layout_meeting_room, LAYOUT_LAYOUTMEETINGROOM);
    layoutCodes.put(R.layout.layout_minute_seat, LAYOUT_LAYOUTMINUTESEAT);
    layoutCodes.put(R.layout.meeting_room_inner, LAYOUT_MEETINGROOMINNER);
    layoutCodes.put(R.layout.meeting_room_overview_filter_content, LAYOUT_MEETINGROOMOVERVIEWFILTERCONTENT);
    layoutCodes.put(R.layout.overlay_image_viewer, LAYOUT_OVERLAYIMAGEVIEWER);
    layoutCodes.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    layoutCodes.put(R.layout.progress_layout_anim, LAYOUT_PROGRESSLAYOUTANIM);
    layoutCodes.put(R.layout.row_access_active, LAYOUT_ROWACCESSACTIVE);
    layoutCodes.put(R.layout.view_custom_horizontal_picker, LAYOUT_VIEWCUSTOMHORIZONTALPICKER);
    layoutCodes.put(R.layout.view_image_gallery, LAYOUT_VIEWIMAGEGALLERY);
    layoutCodes.put(R.layout.view_sticky_bottom_card, LAYOUT_VIEWSTICKYBOTTOMCARD);
    layoutCodes.put(R.layout.view_sticky_bottom_card_blue_header, LAYOUT_VIEWSTICKYBOTTOMCARDBLUEHEADER);
    layoutCodes.put(R.layout.view_workspace_minute_meeting_buttons, LAYOUT_VIEWWORKSPACEMINUTEMEETINGBUTTONS);
    // After this entry layoutCodes holds 67 pairs. Within this class, only the two getDataBinder
    // overloads read it.
    layoutCodes.put(R.layout.workspace_item, LAYOUT_WORKSPACEITEM);
  }

  /**
   * Builds a fresh one-element list on every call. Its single entry is the mapper from the
   * androidx base adapters library, a separate class with the same simple name as this one, which
   * is why it is written with its full package name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. layoutId is first translated to a code; a
   * code of 0 means the layout is not one of the 67, and null is returned without reading the
   * view. Otherwise the view's tag must be non-null and must equal the one tag string expected for
   * that code. Example: layoutId R.layout.workspace_item gives code 67, and tag
   * "layout/workspace_item_0" yields a new WorkspaceItemBindingImpl, while tag
   * "layout/workspace_item_1" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from layoutCodes yields 0, the default of SparseIntArray.get.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only a positive code reaches the tag check, so views of unknown layouts may carry any tag or
    // none and still just produce null.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as an Object. A tag that is not a String never equals
      // the expected String, so it ends in IllegalArgumentException rather than
      // ClassCastException.
      final Object tag = view.getTag();
      // A null tag fails here, before the switch, with a plain RuntimeException. For an untagged
      // root view the caller sees this message, not the per-layout one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 67 has a case, and every case either returns or throws. For a
      // positive code, the return null after the switch is reached only if layoutCodes holds a
      // value that has no case.
      switch(localizedLayoutId) {
        // The same pattern holds for every case: compare the tag with the one expected string
        // ending in _0, and on a match construct the binding from the component and the view. Any
        // other tag throws IllegalArgumentException, whose message is built by Utils2.concatObject
        // from a fixed text naming the layout and the tag received.
        case  LAYOUT_ACTIVITYMAIN: {
          // The comparison is exact and case-sensitive, and only the _0 suffix is accepted, so a
          // tag such as "layout/activity_main_1" or "layout/Activity_main_0" fails.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, separates a known layout with a wrong tag
          // from an unknown layout, which only gets null.
          throw new IllegalArgumentException(Utils2.concatObject("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACCESS: {
          if ("layout/fragment_access_0".equals(tag)) {
            return new FragmentAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_access is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACTIVEPASS: {
          if ("layout/fragment_active_pass_0".equals(tag)) {
            return new FragmentActivePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_active_pass is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAPPDEPRECATED: {
          if ("layout/fragment_app_deprecated_0".equals(tag)) {
            return new FragmentAppDeprecatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_app_deprecated is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHOOSE: {
          if ("layout/fragment_choose_0".equals(tag)) {
            return new FragmentChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_choose is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_contact is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOSTOVERVIEW: {
          if ("layout/fragment_cost_overview_0".equals(tag)) {
            return new FragmentCostOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_cost_overview is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOSTOVERVIEWCHECKOUT: {
          if ("layout/fragment_cost_overview_checkout_0".equals(tag)) {
            return new FragmentCostOverviewCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_cost_overview_checkout is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIALOGACCESSPASS: {
          if ("layout/fragment_dialog_access_pass_0".equals(tag)) {
            return new FragmentDialogAccessPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_dialog_access_pass is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIALOGFLEXIBLETIMEPACKAGE: {
          if ("layout/fragment_dialog_flexible_time_package_0".equals(tag)) {
            return new FragmentDialogFlexibleTimePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_dialog_flexible_time_package is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIALOGNEWTERMS: {
          if ("layout/fragment_dialog_new_terms_0".equals(tag)) {
            return new FragmentDialogNewTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_dialog_new_terms is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_edit_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEMAILUNCONFIRMED: {
          if ("layout/fragment_email_unconfirmed_0".equals(tag)) {
            return new FragmentEmailUnconfirmedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_email_unconfirmed is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFLEXIBLETIMEPACKAGESDETAIL: {
          if ("layout/fragment_flexible_time_packages_detail_0".equals(tag)) {
            return new FragmentFlexibleTimePackagesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_flexible_time_packages_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFLEXIBLETIMEPACKAGESOVERVIEW: {
          if ("layout/fragment_flexible_time_packages_overview_0".equals(tag)) {
            return new FragmentFlexibleTimePackagesOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_flexible_time_packages_overview is invalid. Received: ", tag));
        }
        // Worked trace: layoutId R.layout.fragment_home gives code 17, this case compares the tag
        // with "layout/fragment_home_0", and on a match a FragmentHomeBindingImpl wraps the view.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINAPPBROWSER: {
          if ("layout/fragment_in_app_browser_0".equals(tag)) {
            return new FragmentInAppBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_in_app_browser is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOCATIONINFORMATION: {
          if ("layout/fragment_location_information_0".equals(tag)) {
            return new FragmentLocationInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_location_information is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEETINGROOM: {
          if ("layout/fragment_meeting_room_0".equals(tag)) {
            return new FragmentMeetingRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_meeting_room is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEETINGROOMBOOKING: {
          if ("layout/fragment_meeting_room_booking_0".equals(tag)) {
            return new FragmentMeetingRoomBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_meeting_room_booking is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEETINGROOMOVERVIEW: {
          if ("layout/fragment_meeting_room_overview_0".equals(tag)) {
            return new FragmentMeetingRoomOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_meeting_room_overview is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMINUTESEAT: {
          if ("layout/fragment_minute_seat_0".equals(tag)) {
            return new FragmentMinuteSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_minute_seat is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEEDTOLOGIN: {
          if ("layout/fragment_need_to_login_0".equals(tag)) {
            return new FragmentNeedToLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_need_to_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPASSWORDRESET: {
          if ("layout/fragment_password_reset_0".equals(tag)) {
            return new FragmentPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_password_reset is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAYPAL: {
          if ("layout/fragment_paypal_0".equals(tag)) {
            return new FragmentPaypalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_paypal is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREGISTRATIONSUCCESSFUL: {
          if ("layout/fragment_registration_successful_0".equals(tag)) {
            return new FragmentRegistrationSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_registration_successful is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESERVATIONPASS: {
          if ("layout/fragment_reservation_pass_0".equals(tag)) {
            return new FragmentReservationPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_reservation_pass is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSELECTPAYMENT: {
          if ("layout/fragment_select_payment_0".equals(tag)) {
            return new FragmentSelectPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_select_payment is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new FragmentServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_services is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_signin_0".equals(tag)) {
            return new FragmentSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_signin is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_signup is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_tutorial is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUPDATEEMAIL: {
          if ("layout/fragment_update_email_0".equals(tag)) {
            return new FragmentUpdateEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_update_email is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUPDATEPAYMENT: {
          if ("layout/fragment_update_payment_0".equals(tag)) {
            return new FragmentUpdatePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_update_payment is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVERSION: {
          if ("layout/fragment_version_0".equals(tag)) {
            return new FragmentVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_version is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVOUCHER: {
          if ("layout/fragment_voucher_0".equals(tag)) {
            return new FragmentVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_voucher is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWORKSPACEOVERVIEW: {
          if ("layout/fragment_workspace_overview_0".equals(tag)) {
            return new FragmentWorkspaceOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for fragment_workspace_overview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMACCESSSECTIONHEADER: {
          if ("layout/item_access_section_header_0".equals(tag)) {
            return new ItemAccessSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for item_access_section_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMACCESSVISIT: {
          if ("layout/item_access_visit_0".equals(tag)) {
            return new ItemAccessVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for item_access_visit is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEXPANDBUTTON: {
          if ("layout/item_expand_button_0".equals(tag)) {
            return new ItemExpandButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for item_expand_button is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFLEXIBLETIMEPACKAGE: {
          if ("layout/item_flexible_time_package_0".equals(tag)) {
            return new ItemFlexibleTimePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for item_flexible_time_package is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFLEXIBLETIMEPACKAGESDETAIL: {
          if ("layout/item_flexible_time_packages_detail_0".equals(tag)) {
            return new ItemFlexibleTimePackagesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for item_flexible_time_packages_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFLEXIBLETIMESECTIONHEADER: {
          if ("layout/item_flexible_time_section_header_0".equals(tag)) {
            return new ItemFlexibleTimeSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for item_flexible_time_section_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFLEXIBLEUSERTIMEPACKAGE: {
          if ("layout/item_flexible_user_time_package_0".equals(tag)) {
            return new ItemFlexibleUserTimePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for item_flexible_user_time_package is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPROMOTION: {
          if ("layout/item_promotion_0".equals(tag)) {
            return new ItemPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for item_promotion is invalid. Received: ", tag));
        }
        // item_time_slot_busy, item_time_slot_free and item_time_slot_own are three separate
        // layouts with codes 48, 49 and 50. Each case accepts only its own tag, so a view inflated
        // from one of them cannot be bound as another.
        case  LAYOUT_ITEMTIMESLOTBUSY: {
          if ("layout/item_time_slot_busy_0".equals(tag)) {
            return new ItemTimeSlotBusyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for item_time_slot_busy is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTIMESLOTFREE: {
          if ("layout/item_time_slot_free_0".equals(tag)) {
            return new ItemTimeSlotFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for item_time_slot_free is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTIMESLOTOWN: {
          if ("layout/item_time_slot_own_0".equals(tag)) {
            return new ItemTimeSlotOwnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for item_time_slot_own is invalid. Received: ", tag));
        }
        // layout_cost_overview (51) is a different layout from fragment_cost_overview (8) and
        // fragment_cost_overview_checkout (9). The leading "layout/" in every tag is a fixed
        // prefix shared by all tags and is unrelated to the "layout_" at the start of this
        // layout's name.
        case  LAYOUT_LAYOUTCOSTOVERVIEW: {
          if ("layout/layout_cost_overview_0".equals(tag)) {
            return new LayoutCostOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for layout_cost_overview is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTEMAILUNCONFIRMED: {
          if ("layout/layout_email_unconfirmed_0".equals(tag)) {
            return new LayoutEmailUnconfirmedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for layout_email_unconfirmed is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLOCATIONINFORMATION: {
          if ("layout/layout_location_information_0".equals(tag)) {
            return new LayoutLocationInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for layout_location_information is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMEETINGROOM: {
          if ("layout/layout_meeting_room_0".equals(tag)) {
            return new LayoutMeetingRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for layout_meeting_room is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMINUTESEAT: {
          if ("layout/layout_minute_seat_0".equals(tag)) {
            return new LayoutMinuteSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for layout_minute_seat is invalid. Received: ", tag));
        }
        case  LAYOUT_MEETINGROOMINNER: {
          if ("layout/meeting_room_inner_0".equals(tag)) {
            return new MeetingRoomInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for meeting_room_inner is invalid. Received: ", tag));
        }
        case  LAYOUT_MEETINGROOMOVERVIEWFILTERCONTENT: {
          if ("layout/meeting_room_overview_filter_content_0".equals(tag)) {
            return new MeetingRoomOverviewFilterContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for meeting_room_overview_filter_content is invalid. Received: ", tag));
        }
        // This binding's constructor takes a View array, so the single root view is wrapped in a
        // one-element array. The View[] overload builds the same class from the caller's whole
        // array.
        case  LAYOUT_OVERLAYIMAGEVIEWER: {
          if ("layout/overlay_image_viewer_0".equals(tag)) {
            return new OverlayImageViewerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for overlay_image_viewer is invalid. Received: ", tag));
        }
        // Because the match is exact, "layout/progress_layout_anim_0" does not satisfy this case;
        // that tag is accepted only under code 60.
        case  LAYOUT_PROGRESSLAYOUT: {
          if ("layout/progress_layout_0".equals(tag)) {
            return new ProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for progress_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_PROGRESSLAYOUTANIM: {
          if ("layout/progress_layout_anim_0".equals(tag)) {
            return new ProgressLayoutAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for progress_layout_anim is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWACCESSACTIVE: {
          if ("layout/row_access_active_0".equals(tag)) {
            return new RowAccessActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for row_access_active is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCUSTOMHORIZONTALPICKER: {
          if ("layout/view_custom_horizontal_picker_0".equals(tag)) {
            return new ViewCustomHorizontalPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for view_custom_horizontal_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWIMAGEGALLERY: {
          if ("layout/view_image_gallery_0".equals(tag)) {
            return new ViewImageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for view_image_gallery is invalid. Received: ", tag));
        }
        // Same one-element wrapping as overlay_image_viewer, because this binding also takes a
        // View array.
        case  LAYOUT_VIEWSTICKYBOTTOMCARD: {
          if ("layout/view_sticky_bottom_card_0".equals(tag)) {
            return new ViewStickyBottomCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for view_sticky_bottom_card is invalid. Received: ", tag));
        }
        // Unlike view_sticky_bottom_card above, this binding takes a single View and has no case
        // in the View[] overload.
        case  LAYOUT_VIEWSTICKYBOTTOMCARDBLUEHEADER: {
          if ("layout/view_sticky_bottom_card_blue_header_0".equals(tag)) {
            return new ViewStickyBottomCardBlueHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for view_sticky_bottom_card_blue_header is invalid. Received: ", tag));
        }
        // The third and last layout wrapped in a one-element array here; its multi-view form is
        // handled in the View[] overload.
        case  LAYOUT_VIEWWORKSPACEMINUTEMEETINGBUTTONS: {
          if ("layout/view_workspace_minute_meeting_buttons_0".equals(tag)) {
            return new ViewWorkspaceMinuteMeetingButtonsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for view_workspace_minute_meeting_buttons is invalid. Received: ", tag));
        }
        case  LAYOUT_WORKSPACEITEM: {
          if ("layout/workspace_item_0".equals(tag)) {
            return new WorkspaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for workspace_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached for any layoutId missing from layoutCodes, telling the caller that this mapper has
    // no binding for it.
    return null;
  }

  /**
   * Binds a layout inflated into several root views. Only the first view's tag is checked, and the
   * whole array goes to the binding constructor. Only three codes have cases here. The code of any
   * other known layout, such as 17 for fragment_home, falls through the switch and returns null
   * instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so the views[0] read below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 again means an unknown layout.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of views[0] alone decides whether the binding is built; tags of later views are
      // not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The single-view overload calls this same constructor with a one-element array, so both
        // paths build OverlayImageViewerBindingImpl the same way.
        case  LAYOUT_OVERLAYIMAGEVIEWER: {
          if ("layout/overlay_image_viewer_0".equals(tag)) {
            return new OverlayImageViewerBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for overlay_image_viewer is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSTICKYBOTTOMCARD: {
          if ("layout/view_sticky_bottom_card_0".equals(tag)) {
            return new ViewStickyBottomCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for view_sticky_bottom_card is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWWORKSPACEMINUTEMEETINGBUTTONS: {
          if ("layout/view_workspace_minute_meeting_buttons_0".equals(tag)) {
            return new ViewWorkspaceMinuteMeetingButtonsBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Utils2.concatObject("The tag for view_workspace_minute_meeting_buttons is invalid. Received: ", tag));
        }
      }
    }
    // Returned for unknown layouts and for known layouts other than the three handled above.
    return null;
  }

  /**
   * Reverse lookup from a view tag to an R.layout id. It returns 0 for a null tag or for a tag not
   * in the table. Example: "layout/item_promotion_0" gives R.layout.item_promotion, while
   * "layout/item_promotion" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This guard returns 0 for a null tag without touching InnerLayoutIdLookup, so that nested
    // class and its table are first initialized by the first lookup with a non-null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to tagToLayoutId runs the static block of InnerLayoutIdLookup, building its
    // 67-entry map before get runs.
    Integer tmpVal = InnerLayoutIdLookup.tagToLayoutId.get(tag);
    // The null test is needed before unboxing, because returning a null Integer as an int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Ids 0 to 6 are known; any other id, including a
   * negative one, gives null, because SparseArray.get returns null for a missing key. Example: 4
   * gives "loadingState".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Kept in its own nested class, so the table is built only when convertBrIdToString first reads
   * brNames.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 7 equals the number of entries put below.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(7);

    static {
      // Keys run from 0 to 6 with no gaps. After "_all", the names are in alphabetical order, one
      // per id.
      brNames.put(0, "_all");
      brNames.put(1, "clickListener");
      brNames.put(2, "fragment");
      brNames.put(3, "hidePrice");
      brNames.put(4, "loadingState");
      brNames.put(5, "viewmodel");
      brNames.put(6, "visit");
    }
  }

  /**
   * Holds the inverse of the tag check in getDataBinder. Each key is exactly the string the
   * matching case compares against, and each value is the R.layout id that layoutCodes maps to
   * that case's code.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 67 for the 67 tags put below. Keys are full tag strings, including the "layout/"
     * prefix and the "_0" suffix.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(67);

    static {
      // Example round trip: "layout/activity_main_0" gives R.layout.activity_main, which
      // layoutCodes maps to code 1, whose case accepts the same tag and builds
      // ActivityMainBindingImpl.
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/fragment_access_0", R.layout.fragment_access);
      tagToLayoutId.put("layout/fragment_active_pass_0", R.layout.fragment_active_pass);
      tagToLayoutId.put("layout/fragment_app_deprecated_0", R.layout.fragment_app_deprecated);
      tagToLayoutId.put("layout/fragment_choose_0", R.layout.fragment_choose);
      tagToLayoutId.put("layout/fragment_contact_0", R.layout.fragment_contact);
      tagToLayoutId.put("layout/fragment_cost_overview_0", R.layout.fragment_cost_overview);
      tagToLayoutId.put("layout/fragment_cost_overview_checkout_0", R.layout.fragment_cost_overview_checkout);
      tagToLayoutId.put("layout/fragment_dialog_access_pass_0", R.layout.fragment_dialog_access_pass);
      tagToLayoutId.put("layout/fragment_dialog_flexible_time_package_0", R.layout.fragment_dialog_flexible_time_package);
      tagToLayoutId.put("layout/fragment_dialog_new_terms_0", R.layout.fragment_dialog_new_terms);
      tagToLayoutId.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      tagToLayoutId.put("layout/fragment_email_unconfirmed_0", R.layout.fragment_email_unconfirmed);
      tagToLayoutId.put("layout/fragment_flexible_time_packages_detail_0", R.layout.fragment_flexible_time_packages_detail);
      tagToLayoutId.put("layout/fragment_flexible_time_packages_overview_0", R.layout.fragment_flexible_time_packages_overview);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_in_app_browser_0", R.layout.fragment_in_app_browser);
      tagToLayoutId.put("layout/fragment_location_information_0", R.layout.fragment_location_information);
      tagToLayoutId.put("layout/fragment_meeting_room_0", R.layout.fragment_meeting_room);
      tagToLayoutId.put("layout/fragment_meeting_room_booking_0", R.layout.fragment_meeting_room_booking);
      tagToLayoutId.put("layout/fragment_meeting_room_overview_0", R.layout.fragment_meeting_room_overview);
      tagToLayoutId.put("layout/fragment_minute_seat_0", R.layout.fragment_minute_seat);
      tagToLayoutId.put("layout/fragment_need_to_login_0", R.layout.fragment_need_to_login);
      tagToLayoutId.put("layout/fragment_password_reset_0", R.layout.fragment_password_reset);
      tagToLayoutId.put("layout/fragment_paypal_0", R.layout.fragment_paypal);
      tagToLayoutId.put("layout/fragment_registration_successful_0", R.layout.fragment_registration_successful);
      tagToLayoutId.put("layout/fragment_reservation_pass_0", R.layout.fragment_reservation_pass);
      tagToLayoutId.put("layout/fragment_select_payment_0", R.layout.fragment_select_payment);
      tagToLayoutId.put("layout/fragment_services_0", R.layout.fragment_services);
      tagToLayoutId.put("layout/fragment_settings_0", R.layout.fragment_settings);
      tagToLayoutId.put("layout/fragment_signin_0", R.layout.fragment_signin);
      tagToLayoutId.put("layout/fragment_signup_0", R.layout.fragment_signup);
      tagToLayoutId.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      tagToLayoutId.put("layout/fragment_update_email_0", R.layout.fragment_update_email);
      tagToLayoutId.put("layout/fragment_update_payment_0", R.layout.fragment_update_payment);
      tagToLayoutId.put("layout/fragment_version_0", R.layout.fragment_version);
      tagToLayoutId.put("layout/fragment_voucher_0", R.layout.fragment_voucher);
      tagToLayoutId.put("layout/fragment_workspace_overview_0", R.layout.fragment_workspace_overview);
      tagToLayoutId.put("layout/item_access_section_header_0", R.layout.item_access_section_header);
      tagToLayoutId.put("layout/item_access_visit_0", R.layout.item_access_visit);
      tagToLayoutId.put("layout/item_expand_button_0", R.layout.item_expand_button);
      tagToLayoutId.put("layout/item_flexible_time_package_0", R.layout.item_flexible_time_package);
      tagToLayoutId.put("layout/item_flexible_time_packages_detail_0", R.layout.item_flexible_time_packages_detail);
      tagToLayoutId.put("layout/item_flexible_time_section_header_0", R.layout.item_flexible_time_section_header);
      tagToLayoutId.put("layout/item_flexible_user_time_package_0", R.layout.item_flexible_user_time_package);
      tagToLayoutId.put("layout/item_promotion_0", R.layout.item_promotion);
      tagToLayoutId.put("layout/item_time_slot_busy_0", R.layout.item_time_slot_busy);
      tagToLayoutId.put("layout/item_time_slot_free_0", R.layout.item_time_slot_free);
      tagToLayoutId.put("layout/item_time_slot_own_0", R.layout.item_time_slot_own);
      tagToLayoutId.put("layout/layout_cost_overview_0", R.layout.layout_cost_overview);
      tagToLayoutId.put("layout/layout_email_unconfirmed_0", R.layout.layout_email_unconfirmed);
      tagToLayoutId.put("layout/layout_location_information_0", R.layout.layout_location_information);
      tagToLayoutId.put("layout/layout_meeting_room_0", R.layout.layout_meeting_room);
      tagToLayoutId.put("layout/layout_minute_seat_0", R.layout.layout_minute_seat);
      tagToLayoutId.put("layout/meeting_room_inner_0", R.layout.meeting_room_inner);
      tagToLayoutId.put("layout/meeting_room_overview_filter_content_0", R.layout.meeting_room_overview_filter_content);
      // The three multi-view layouts, overlay_image_viewer, view_sticky_bottom_card and
      // view_workspace_minute_meeting_buttons, each have a single tag here, like the single-root
      // layouts. That tag is the one both getDataBinder overloads compare against.
      tagToLayoutId.put("layout/overlay_image_viewer_0", R.layout.overlay_image_viewer);
      tagToLayoutId.put("layout/progress_layout_0", R.layout.progress_layout);
      tagToLayoutId.put("layout/progress_layout_anim_0", R.layout.progress_layout_anim);
      tagToLayoutId.put("layout/row_access_active_0", R.layout.row_access_active);
      tagToLayoutId.put("layout/view_custom_horizontal_picker_0", R.layout.view_custom_horizontal_picker);
      tagToLayoutId.put("layout/view_image_gallery_0", R.layout.view_image_gallery);
      tagToLayoutId.put("layout/view_sticky_bottom_card_0", R.layout.view_sticky_bottom_card);
      tagToLayoutId.put("layout/view_sticky_bottom_card_blue_header_0", R.layout.view_sticky_bottom_card_blue_header);
      tagToLayoutId.put("layout/view_workspace_minute_meeting_buttons_0", R.layout.view_workspace_minute_meeting_buttons);
      // HashMap.put replaces the value on a duplicate key, so a repeated tag would keep only the
      // later layout id, and the earlier layout could no longer be found by getLayoutId.
      tagToLayoutId.put("layout/workspace_item_0", R.layout.workspace_item);
    }
  }
}
