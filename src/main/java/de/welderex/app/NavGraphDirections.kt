/*
 * Builds the requests that move the app between screens. Each nested data class pairs one action
 * ID from R.id with the values its destination needs, and turns them into a Bundle keyed by the
 * argument names the destination reads back. Callers create an instance, usually through a
 * companion factory, and pass it to a NavController, which reads getActionId and getArguments.
 * Object arguments go in as Parcelable when their class implements it, otherwise as Serializable,
 * otherwise getArguments throws. Strings and booleans go in directly, and actions with no
 * arguments use ActionOnlyNavDirections.
 */
package de.welderex.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.welderex.app.data.models.AccessOverview
import de.welderex.app.data.models.TutorialPage
import de.welderex.app.data.models.navargs.NavArgSpaceData
import de.welderex.app.ui.pages.settings.editprofile.EmailUnconfirmedFragment
import de.welderex.app.ui.pages.settings.timepackages.FlexiblePackageItem

/**
 * The private constructor stops the outer class from being instantiated, so it serves only as a
 * namespace for the action classes and the companion factories.
 */
@Suppress("ClassName")
class NavGraphDirections private constructor() {
  /**
   * Unlike the other actions, spaceData is a var and can be replaced after construction; since it
   * is the only property, equals and hashCode change along with it.
   */
  data class ActionGlobalOpenWorkspaceOverviewFragment(
    var spaceData: NavArgSpaceData
  ) : NavDirections {
    /**
     * The ID is the same for every instance of this class; only the bundle depends on spaceData.
     */
    override fun getActionId(): Int = R.id.action_global_open_workspace_overview_fragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check looks at the declared class, not the runtime object, so one branch is taken for
      // every call; Parcelable wins when a class implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(NavArgSpaceData::class.java)) {
        result.putParcelable("spaceData", this.spaceData as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(NavArgSpaceData::class.java)) {
        result.putSerializable("spaceData", this.spaceData as java.io.Serializable)
      } else {
        // Reached only when NavArgSpaceData implements neither interface, so navigation with this
        // action fails when the bundle is built, not when the instance is constructed.
        throw UnsupportedOperationException(NavArgSpaceData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries one non-null spaceId, so Kotlin rejects a null id at the call site.
   */
  data class ActionGlobalOpenMinuteSeatFragment(
    val spaceId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_open_minute_seat_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "spaceId" must match the argument name the destination reads; renaming it on one
      // side only leaves the destination without its value.
      result.putString("spaceId", this.spaceId)
      return result
    }
  }

  /**
   * Both booleans are required and have no defaults, so every caller must set each flag
   * explicitly.
   */
  data class ActionGlobalOpenLoctationInformationFragment(
    val spaceId: String,
    val termsForMeetingRoomAccepted: Boolean,
    val showAvailabilityContainer: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_open_loctation_information_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("spaceId", this.spaceId)
      result.putBoolean("termsForMeetingRoomAccepted", this.termsForMeetingRoomAccepted)
      result.putBoolean("showAvailabilityContainer", this.showAvailabilityContainer)
      return result
    }
  }

  /**
   * Both values are non-null Strings; each is stored under a key equal to its property name.
   */
  data class ActionGlobalOpenMeetingRoomOverviewFragment(
    val spaceId: String,
    val meetingRoomSpace: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_open_meeting_room_overview_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("spaceId", this.spaceId)
      result.putString("meetingRoomSpace", this.meetingRoomSpace)
      return result
    }
  }

  data class ActionGlobalOpenAccessFragment(
    val openPass: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_open_access_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // putString accepts null, so with the default the bundle still contains an "openPass" key,
      // whose value is null.
      result.putString("openPass", this.openPass)
      return result
    }
  }

  /**
   * The default url is used when the caller passes none; the companion factory declares the same
   * default, so the two must be changed together.
   */
  data class ActionGlobalInAppBrowserFragment(
    val url: String = "https://www.google.com/search?q=forgot+to+pass+arguments+to+web+view"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_inAppBrowserFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }

  /**
   * AccessInvoice is the nested type of AccessOverview, and the destination reads it under
   * "accessInvoice".
   */
  data class ActionGlobalOpenCostOverview(
    val accessInvoice: AccessOverview.AccessInvoice
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_open_costOverview

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Same dispatch as for spaceData: stored as Parcelable if the class implements it, else as
      // Serializable, else getArguments throws.
      if (Parcelable::class.java.isAssignableFrom(AccessOverview.AccessInvoice::class.java)) {
        result.putParcelable("accessInvoice", this.accessInvoice as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(AccessOverview.AccessInvoice::class.java)) {
        result.putSerializable("accessInvoice", this.accessInvoice as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(AccessOverview.AccessInvoice::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries one AccessReservation under the key "reservation", using the same Parcelable or
   * Serializable dispatch.
   */
  data class ActionGlobalOpenReservationPass(
    val reservation: AccessOverview.AccessReservation
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_open_reservation_pass

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AccessOverview.AccessReservation::class.java)) {
        result.putParcelable("reservation", this.reservation as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(AccessOverview.AccessReservation::class.java)) {
        result.putSerializable("reservation", this.reservation as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(AccessOverview.AccessReservation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * registrationProcess defaults to false, so a caller that omits it still sends the key with the
   * value false.
   */
  data class ActionGlobalOpenPaymentFragment(
    val registrationProcess: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_open_payment_Fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("registrationProcess", this.registrationProcess)
      return result
    }
  }

  /**
   * The FlexiblePackageItem goes under "timePackage"; a class implementing neither interface makes
   * getArguments throw.
   */
  data class ActionGlobalOpenFlexibleTimePackageBookingDialog(
    val timePackage: FlexiblePackageItem
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action__global_open_flexibleTimePackageBookingDialog

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FlexiblePackageItem::class.java)) {
        result.putParcelable("timePackage", this.timePackage as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(
          FlexiblePackageItem::class.java)) {
        result.putSerializable("timePackage", this.timePackage as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(FlexiblePackageItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * An omitted showBookingNotification arrives at the destination as false.
   */
  data class ActionGlobalOpenFlexibleTimePackagesOverviewFragment(
    val showBookingNotification: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_open_flexible_time_packages_overview_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showBookingNotification", this.showBookingNotification)
      return result
    }
  }

  /**
   * Kotlin data classes compare array properties by reference, so two instances holding equal but
   * distinct tutorialPages arrays are not equal and hash differently.
   */
  data class ActionGlobalOpenTutorial(
    val tutorialPages: Array<TutorialPage>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_open_tutorial

    override fun getArguments(): Bundle {
      val result = Bundle()
      // putParcelableArray takes an array of Parcelable, so this compiles only while TutorialPage
      // implements Parcelable; no check for an empty array is made here.
      result.putParcelableArray("tutorialPages", this.tutorialPages)
      return result
    }
  }

  /**
   * firstSeen has no default, so each caller must state it.
   */
  data class ActionGlobalOpenNewTermsDialog(
    val firstSeen: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_open_new_terms_dialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("firstSeen", this.firstSeen)
      return result
    }
  }

  /**
   * Carries the same registrationProcess flag and default as ActionGlobalOpenPaymentFragment but
   * targets a different action ID.
   */
  data class ActionGlobalUpdatePayment(
    val registrationProcess: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_updatePayment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("registrationProcess", this.registrationProcess)
      return result
    }
  }

  /**
   * type defaults to REGISTRATION_PROCESS, the same default the companion factory declares.
   */
  data class ActionGlobalOpenUnconfirmedEmail(
    val type: EmailUnconfirmedFragment.Type = EmailUnconfirmedFragment.Type.REGISTRATION_PROCESS
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_open_unconfirmed_email

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Unlike the other object-carrying actions there is no throwing branch: a Type class
      // matching neither check yields a bundle with no "type" entry instead of an exception.
      if (Parcelable::class.java.isAssignableFrom(EmailUnconfirmedFragment.Type::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(EmailUnconfirmedFragment.Type::class.java)) {
        result.putSerializable("type", this.type as java.io.Serializable)
      }
      return result
    }
  }

  /**
   * Uses the same "spaceData" key and dispatch as ActionGlobalOpenWorkspaceOverviewFragment but
   * holds the value in a val and targets a different action ID.
   */
  data class ActionGlobalOpenAccessPassBottomSheetDialog(
    val spaceData: NavArgSpaceData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action__global_open_accessPassBottomSheetDialog

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(NavArgSpaceData::class.java)) {
        result.putParcelable("spaceData", this.spaceData as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(NavArgSpaceData::class.java)) {
        result.putSerializable("spaceData", this.spaceData as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(NavArgSpaceData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The factories return the NavDirections interface, so callers cannot read argument properties
   * back from the result. ActionGlobalOpenWorkspaceOverviewFragment,
   * ActionGlobalOpenLoctationInformationFragment, ActionGlobalOpenAccessFragment and
   * ActionGlobalOpenAccessPassBottomSheetDialog have no factory here and are built through their
   * constructors.
   */
  companion object {
    /**
     * Action only navigation directions.
     * @return [androidx.navigation.NavDirections]
     */
    public fun needToLoginDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_global_need_to_login_Fragment)

    /**
     * Each factory forwards its parameters unchanged to the matching constructor and adds no
     * checks.
     */
    fun actionGlobalOpenMinuteSeatFragment(spaceId: String): NavDirections =
        ActionGlobalOpenMinuteSeatFragment(spaceId)

    fun actionGlobalOpenMeetingRoomOverviewFragment(spaceId: String, meetingRoomSpace: String): NavDirections =
        ActionGlobalOpenMeetingRoomOverviewFragment(spaceId, meetingRoomSpace)

    /**
     * Repeats the constructor's default url, so calling this with no argument and calling the
     * constructor with no argument give equal instances.
     */
    fun actionGlobalInAppBrowserFragment(url: String = "https://www.google.com/search?q=forgot+to+pass+arguments+to+web+view"): NavDirections =
        ActionGlobalInAppBrowserFragment(url)

    fun actionGlobalOpenCostOverview(accessInvoice: AccessOverview.AccessInvoice): NavDirections =
        ActionGlobalOpenCostOverview(accessInvoice)

    fun actionGlobalOpenReservationPass(reservation: AccessOverview.AccessReservation): NavDirections =
        ActionGlobalOpenReservationPass(reservation)

    fun actionGlobalOpenPaymentFragment(registrationProcess: Boolean = false): NavDirections =
        ActionGlobalOpenPaymentFragment(registrationProcess)

    fun actionGlobalOpenFlexibleTimePackageBookingDialog(timePackage: FlexiblePackageItem): NavDirections =
        ActionGlobalOpenFlexibleTimePackageBookingDialog(timePackage)

    fun actionGlobalOpenFlexibleTimePackagesOverviewFragment(showBookingNotification: Boolean = false): NavDirections =
        ActionGlobalOpenFlexibleTimePackagesOverviewFragment(showBookingNotification)

    fun actionGlobalOpenTutorial(tutorialPages: Array<TutorialPage>): NavDirections =
        ActionGlobalOpenTutorial(tutorialPages)

    fun actionGlobalOpenNewTermsDialog(firstSeen: Boolean): NavDirections =
        ActionGlobalOpenNewTermsDialog(firstSeen)

    fun actionGlobalUpdatePayment(registrationProcess: Boolean = false): NavDirections =
        ActionGlobalUpdatePayment(registrationProcess)

    /**
     * The default type here must stay in step with the constructor's default, or the two ways of
     * building this action diverge.
     */
    fun actionGlobalOpenUnconfirmedEmail(
        type: EmailUnconfirmedFragment.Type = EmailUnconfirmedFragment.Type.REGISTRATION_PROCESS
    ): NavDirections = ActionGlobalOpenUnconfirmedEmail(type)

    /**
     * ActionOnlyNavDirections carries only the action ID and an empty arguments bundle, so the
     * sign-in destination receives no values from this call.
     */
    fun actionGlobalSignIn(): NavDirections = ActionOnlyNavDirections(R.id.action_global_sign_in)
  }
}
