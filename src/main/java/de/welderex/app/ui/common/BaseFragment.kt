/*
 * Provides a base class for fragments that sets up the status bar and system insets and offers
 * shared helpers for date picking, dialogs, navigation, e-mail, the keyboard and bottom sheets.
 * onViewCreated makes the status bar transparent with content drawn behind it, then pads the root
 * of binding2 by the system insets. Subclasses plug in by overriding binding2, isLightStatusBar,
 * onVisible and onDateSelected. Each helper first checks that the fragment is attached or has a
 * context or view, and does nothing otherwise.
 */
package de.welderex.app.ui.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.DateConverter
import de.welderex.app.query.fragment.SpaceHours
import de.welderex.app.ui.pages.detail.meetingRoom.DayValidator
import java.util.Calendar
import java.util.TimeZone
import timber.log.Timber

abstract class BaseFragment : Fragment() {

    /**
     * With the default null, no inset listener is installed and the content keeps its own padding.
     */
    open val binding2: ViewDataBinding? get() = null

    open fun onVisible() {}

    /**
     * lightStatusBar is always true, so only an override of this method turns off the light status
     * bar flag.
     */
    open fun isLightStatusBar(): Boolean = lightStatusBar
    private val lightStatusBar = true

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, after the superclass has resumed.
        onVisible()
    }

    open fun openUrl(url: String?) {
        context?.let {
            LinkOpenHelper.openUrlOrTerms(it, url)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = activity?.window
        window?.apply {
            this.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility = 0
            // This flag is needed for the statusBarColor set below to take effect; the system UI
            // flags were reset to 0 just before so that earlier flags do not carry over.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (isLightStatusBar()) {
                // LAYOUT_FULLSCREEN lets the content draw under the status bar, and
                // LIGHT_STATUS_BAR asks for dark icons on the transparent bar.
                decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            } else {
                decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            }
            statusBarColor = Color.TRANSPARENT
        }
        binding2?.root?.apply {
            // Because the content now extends under the bars, the top and bottom padding are set
            // to the inset sizes. Left and right padding are forced to 0, and the insets are
            // consumed so that child views do not apply them again.
            setOnApplyWindowInsetsListener { view, insets ->
                view.setPadding(0, insets.systemWindowInsetTop, 0, insets.systemWindowInsetBottom)
                insets.consumeSystemWindowInsets()
            }
        }
    }

    open fun onDataReady() {}

    open fun onDateSelected(dateInMillis: Long) {}


    fun showDatePicker(dateString: String?, openingHours: List<SpaceHours>?) {
        val builder: MaterialDatePicker.Builder<Long> =
                MaterialDatePicker.Builder.datePicker()

        // Today and the end of the range are taken in UTC, and the selection below is shifted into
        // the same UTC frame.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val today = calendar.timeInMillis
        val constraintsBuilder = CalendarConstraints.Builder()
        // the last selectable day is 27 days after today
        calendar.add(Calendar.DAY_OF_MONTH, 27)
        var secondDate = calendar.timeInMillis

        constraintsBuilder.setStart(today)
        // The range runs from today to 27 days later, which gives 28 selectable days counting
        // today.
        constraintsBuilder.setEnd(secondDate)



        openingHours?.let {
            // When opening hours are given, DayValidator decides which days inside the range can
            // be picked; with null every day in the range stays enabled.
            constraintsBuilder.setValidator(DayValidator(openingHours))
        }


        val date = DateConverter.convert(dateString)
        var selection = today
        if (date != null) {
            val time = date.time
            // The local offset is added so that the same wall-clock time reads as UTC. For
            // example, at UTC+2 local midnight is 22:00 UTC of the day before, and adding 2 hours
            // gives 00:00 UTC of the intended day. If convert returns null, the selection stays
            // today.
            selection = time + TimeZone.getDefault().getOffset(time)
        }
        builder.setSelection(selection)

        // The calendar opens on the month of the selection if it lies in the range, else on today.
        constraintsBuilder.setOpenAt(if (selection in today..secondDate) selection else today)
        builder.setCalendarConstraints(constraintsBuilder.build())

        val datePicker =
                builder.build()

        datePicker.let {
            // parentFragmentManager is only read while the fragment is added; otherwise the picker
            // is built but never shown.
            if (isAdded) {
                it.show(parentFragmentManager, it.toString())
            }
        }

        // The positive button passes the selected day in milliseconds on to the subclass's
        // onDateSelected.
        datePicker.addOnPositiveButtonClickListener {
            onDateSelected(it)
        }

    }


    fun needToEnterPaymentMethod() {
        context?.let {
            MaterialAlertDialogBuilder(it).apply {
                setTitle(R.string.account_not_setup_complety_alert_title)
                setMessage(R.string.account_not_setup_complety_alert_message)
                setPositiveButton(getString(R.string.button_ok)) { dialog, which ->
                    activity?.let {activity ->
                        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
                        // OK goes to the payment screen through the global action with the
                        // argument false, and cancel only closes the dialog.
                        nav.navigate(NavGraphDirections.actionGlobalOpenPaymentFragment(false))

                    }
                }
                setNegativeButton(getString(R.string.general_cancel)) { dialog, id ->
                    // User cancelled the dialog
                }

            }.create()
                    .show()
        }
    }

    /**
     * The bottom navigation is set up by MainActivity for the destinations that show it.
     */
    open fun setUpBottomNavigation() {}

    /**
     * Opens the location details of a space, unless the state of [fragmentManager] is already
     * saved.
     */
    fun openLocationInfoFragment(
        spaceId: String,
        termsForMeetingRoomAccepted: Boolean,
        showAvailabilityContainer: Boolean,
        fragmentManager: FragmentManager
    ) {
        if (fragmentManager.isStateSaved) return
        // With no view, either before onCreateView or after the view is destroyed, nothing is
        // opened.
        view?.let {
            Navigation.findNavController(it).navigate(
                NavGraphDirections.ActionGlobalOpenLoctationInformationFragment(
                    spaceId, termsForMeetingRoomAccepted, showAvailabilityContainer
                )
            )
        }
    }

    /**
     * After a booking: the access tab, where the booking is listed. With [whenClose] the booking
     * screens up to [destinationId] are closed first.
     */
    fun openDestination(activity: FragmentActivity?, destinationId: Int?, whenClose: Boolean) {
        activity ?: return
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // The inclusive pop also removes destinationId itself; if that id is not on the back
        // stack, nothing is popped and the navigation below still happens.
        if (whenClose && destinationId != null) navController.popBackStack(destinationId, true)
        navController.navigate(NavGraphDirections.ActionGlobalOpenAccessFragment())
    }

    /**
     * Writes an e-mail to [address] in a mail app; without one nothing opens.
     */
    fun openEmail(context: Context?, address: String) {
        try {
            // ACTION_SENDTO with a mailto URI only matches apps that handle mailto links, and
            // startActivity throws ActivityNotFoundException when none is installed.
            context?.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "no mail app")
        }
    }

    /**
     * When nothing has focus, a new View is created only so that its windowToken can be passed to
     * the input method manager.
     */
    fun hideKeyboard() {
        (activity?.getSystemService(
                Activity.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
                (activity?.currentFocus ?: View(activity))
                        .windowToken, 0)
    }

    fun updateBottomSheetBackground(newState: Int, bottomSheet: View) {
        // Only STATE_EXPANDED gets the expanded background; collapsed, dragging, settling, hidden
        // and any other state get the default one.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                context?.let {
                    bottomSheet.background = ContextCompat.getDrawable(it, R.drawable.bg_bottom_sheet_expanded)
                }
            }
            else -> {
                context?.let {
                    bottomSheet.background = ContextCompat.getDrawable(it, R.drawable.bg_bottom_sheet)
                }
            }
        }


    }


}
