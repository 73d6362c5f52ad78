package de.welderex.app.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import de.welderex.app.AppRunner
import de.welderex.app.R
import de.welderex.app.data.repositories.UserFilterSettings
import de.welderex.app.ui.pages.detail.meetingRoom.MeetingRoomTimeSlotsAdapter
import de.welderex.app.ui.pages.home.WorkspacesAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone

/**
 * Find a meeting room with the filter, book it, and show, share and cancel the
 * reservation pass, from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingRoomJobsTest {
    /**
     * Captured when the test instance is made, before start changes it, so stop can put back the
     * runner's own default zone.
     */
    private val zone = TimeZone.getDefault()
    private val berlin = ZoneId.of("Europe/Berlin")
    /**
     * Reservable id that reserve books against; the assertions expect the app to show this room as
     * "Meeting room Spree".
     */
    private val spree = "c2a4e6f8-0b1d-4e3f-9a5b-7c9d1e3f5a01"

    /** The device is where the stand-in's spaces are (its seed's time zone). */
    @Before
    fun start() = TimeZone.setDefault(TimeZone.getTimeZone(berlin))

    @After
    fun stop() {
        AppRunner.backend.online(true)
        AppRunner.stop()
        TimeZone.setDefault(zone)
    }

    @Test
    fun findAMeetingRoomWithTheFilter() {
        val main = openMeetingRooms()
        // The overview's three filter fields each show "Nothing selected" until a filter is
        // applied.
        AppRunner.waitFor("no filter") { texts(main).takeIf { it.count { t -> t == "Nothing selected" } == 3 } }
        // A filter applied without a connection loads its rooms once the connection is back.
        AppRunner.waitFor("today's rooms") { texts(main).takeIf { "Meeting room Spree" in it } }
        AppRunner.network(main, available = false)
        // Tomorrow, 10 to 12, for six people, applied while the network is lost so the search
        // fails first.
        filter(main, 1, "10", "12", "6 persons")
        AppRunner.waitFor("the failed search") { texts(main).takeIf { main.getString(R.string.error_general_no_network) in it } }
        AppRunner.network(main, available = true)
        AppRunner.waitFor("the filtered room") { texts(main).takeIf { "10:00 - 12:00 h" in it } }
        // Four half-hour slots at 15 € each give the 60,00 € the card shows for 10:00 to 12:00.
        assertTrue(texts(main).containsAll(listOf("10:00 - 12:00", "6 persons", "Meeting room Spree", "60,00 €")))

        // The filter is kept for the space, and reset drops it.
        main.onBackPressedDispatcher.onBackPressed()
        click(main, "Meeting rooms")
        AppRunner.waitFor("the kept filter") { texts(main).takeIf { "10:00 - 12:00 h" in it && "6 persons" in it } }
        main.findViewById<View>(R.id.ib_meeting_room_overview_reset_filter).performClick()
        AppRunner.waitFor("the reset filter") { texts(main).takeIf { it.count { t -> t == "Nothing selected" } == 3 } }

        // A filter kept from a day now past is dropped.
        val yesterday = Date.from(day(-1).atTime(12, 0).atZone(berlin).toInstant())
        // A stored filter dated yesterday is written straight into the app's UserFilterSettings,
        // so reopening the overview must discard it rather than apply it.
        GlobalContext.get().koin.get<UserFilterSettings>().filters["MeetingRoomFilter5b0c7e52-3c1e-4f6a-9a55-0e6c1f2b7a01"] =
            UserFilterSettings.MeetingRoomFilter(yesterday, "10:00", "12:00", 6)
        main.onBackPressedDispatcher.onBackPressed()
        click(main, "Meeting rooms")
        // Also waiting for "Available rooms" makes sure the room list has loaded, not only the
        // empty filter fields.
        AppRunner.waitFor("no filter") { texts(main).takeIf { it.count { t -> t == "Nothing selected" } == 3 && "Available rooms" in it } }
    }

    @Test
    fun bookAMeetingRoom() {
        account("book-room@jobs.example")
        val other = account("book-room-other@jobs.example")
        // Slots 12 to 45 of the day's 48 half-hour slots run from 06:00 to 23:00; picking day 2
        // later must therefore show a day with nothing free.
        reserve(other, day(2), 12, 45) // the room's whole open day
        val main = openMeetingRooms()
        // Only the date is set, so tomorrow's first free hour is selected by default.
        filter(main, 1)
        // The list reloads after the filter: today's card stays until tomorrow's first free hour shows.
        AppRunner.waitFor("the filtered day's room") { texts(main).takeIf { "06:00 - 07:00 h" in it } }
        click(main, "Meeting room Spree")
        // Slot texts carry a prefix before the time range, hence endsWith rather than an exact
        // match.
        AppRunner.waitFor("the room's slots") { texts(main).takeIf { it.any { t -> t.endsWith("06:00 - 07:00 h") } } }

        // Booking asks a signed-out user to sign in first.
        click(main, "Book now")
        signIn(main, "book-room@jobs.example")
        // After signing in the app returns to the room's screen rather than to the tab that was
        // active.
        at(main, "meetingRoomFragment")

        // At least 2 slots stay selected: deselecting one of the 2 is refused.
        clickSlot(main, 13)
        // The default selection is slots 12 and 13 (06:00 to 07:00); the click on 13 is refused,
        // so both stay.
        assertEquals(listOf(12, 13), selected(main))

        // The date picker refuses days past today + 27; on a fully booked day nothing can be booked.
        main.findViewById<View>(R.id.edit_date_filter).performClick()
        // Day 30 lies past the picker's limit, so pickDate leaves the picker open with OK
        // disabled, and the next pickDate finds that same dialog.
        pickDate(main, 30)
        pickDate(main, 2)
        AppRunner.waitFor("the booked day") { texts(main).takeIf { "Book now" !in it && selected(main).isEmpty() } }

        // Free slots next to the selection extend it; the price stops at the room's cap.
        main.findViewById<View>(R.id.edit_date_filter).performClick()
        pickDate(main, 1)
        // 30,00 € is the two-slot default selection at 15 € a slot.
        AppRunner.waitFor("the free day") { texts(main).takeIf { "30,00 €" in it } }
        for (slot in 14..18) {
            clickSlot(main, slot)
            // Each click waits for its slot to join the selection before the next, so the range
            // grows one slot at a time.
            AppRunner.waitFor("slot $slot") { selected(main).takeIf { slot in it } }
        }
        // Slots 12 to 18 are seven half hours, 06:00 to 09:30; seven at 15 € would be 105 €, but
        // the next line expects the capped 90,00 €.
        AppRunner.waitFor("the extended range") { texts(main).takeIf { it.any { t -> t.endsWith("06:00 - 09:30 h") } } }
        assertTrue(texts(main).containsAll(listOf("90,00 €", "incl. 19% VAT")))

        click(main, "Book now")
        at(main, "meetingRoomBookingFragment")
        val title = main.findViewById<EditText>(R.id.et_meeting_booking_title)
        title.setText("Quarterly planning with the whole team")
        // The field keeps only the first 30 characters, which the "30/30" counter confirms.
        assertEquals("Quarterly planning with the wh", title.text.toString())
        assertTrue("30/30" in texts(main))

        // Someone else takes part of the range meanwhile.
        reserve(other, day(1), 17, 18)
        main.findViewById<View>(R.id.button_buy).performClick()
        AppRunner.waitFor("the taken slots") { dialogTexts()?.takeIf { "Time not available" in it } }
        ShadowDialog.getLatestDialog().dismiss()
        // After the refusal the buy button stays disabled until the user goes back and changes the
        // selection.
        assertFalse(main.findViewById<View>(R.id.button_buy).isEnabled)

        main.onBackPressedDispatcher.onBackPressed()
        // View type 0 marks the newly taken slots 17 and 18 as busy.
        AppRunner.waitFor("the taken slots busy") { slotTypes(main).takeIf { it.size == 48 && it.slice(17..18) == listOf(0, 0) } }
        // The new screen's list and the reload race: the choice stays where still free (06:00 - 08:30) or starts
        // again at the first free hour; either way it is narrowed to that hour.
        AppRunner.waitFor("the free part of the choice") { selected(main).takeIf { it == (12..13).toList() || it == (12..16).toList() } }
        // Trims the selection from its top end down, so 12 and 13 remain in both possible outcomes
        // of the race described above.
        for (slot in 16 downTo 14) if (slot in selected(main)) {
            clickSlot(main, slot)
            AppRunner.waitFor("slot $slot off") { selected(main).takeIf { slot !in it } }
        }
        AppRunner.waitFor("the first free range") { texts(main).takeIf { it.any { t -> t.endsWith("06:00 - 07:00 h") } } }
        click(main, "Book now")
        at(main, "meetingRoomBookingFragment")
        main.findViewById<View>(R.id.button_buy).performClick()
        at(main, "accessFragment")
        // The two booked slots cost 30,00 €; the access tab lists the new reservation with that
        // price.
        AppRunner.waitFor("the reservation") { texts(main).takeIf { "30,00 € incl. 19% VAT" in it } }

        // Back in the room (the overview kept the filter), the booked slots are the user's own.
        main.onBackPressedDispatcher.onBackPressed()
        openMeetingRooms(main)
        click(main, "Meeting room Spree")
        // View type 2 marks slots 12 and 13 as the signed-in user's own booking.
        AppRunner.waitFor("own slots") { slotTypes(main).takeIf { it.size == 48 && it.slice(12..13) == listOf(2, 2) } }
    }

    @Test
    fun showShareAndCancelTheReservationPass() {
        // Slots 20 and 21 are 10:00 to 11:00 tomorrow, which the pass must show at the assertion
        // on the date and time below.
        val invitation = reserve(account("pass@jobs.example"), day(1), 20, 21, "Team sync")["guestInvitationUrl"].asString
        val main = AppRunner.start()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Selecting a signed-in tab as a guest opens the sign-in screen that signIn expects.
        tabs.selectedItemId = R.id.servicesFragment
        signIn(main, "pass@jobs.example")
        AppRunner.waitFor("the access tab") { tabs.menu.findItem(R.id.accessFragment).takeIf { it.isVisible } }
        tabs.selectedItemId = R.id.accessFragment
        click(main, "Team sync")
        AppRunner.waitFor("the pass") { texts(main).takeIf { "30,00 € incl. 19% VAT" in it && "Invite guests" in it } }
        assertTrue(texts(main).containsAll(listOf("Meeting room Spree", "Team sync", "${DateTimeFormatter.ofPattern("dd.MM.yyyy").format(day(1))}, 10:00 - 11:00 h")))
        assertTrue(main.findViewById<ImageView>(R.id.iv_reservation_pass_qr_code).drawable != null)

        // Share hands the guest invitation link to the system's chooser.
        val system = ComponentName("android", "com.android.internal.app.ChooserActivity")
        // Robolectric's package manager knows no chooser activity by default; registering one with
        // an ACTION_CHOOSER filter gives the share intent an activity to resolve to.
        shadowOf(main.packageManager).apply {
            addActivityIfNotPresent(system)
            addIntentFilterForActivity(system, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        click(main, "Invite guests")
        // Drains the started intents until the chooser; first throws if the queue runs empty
        // without one.
        val chooser = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the actual share intent, whose text must end with the invitation link
        // from the reservation.
        val message = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(message.endsWith(invitation))

        // Cancel asks first; its own Cancel keeps the booking.
        click(main, "Cancel booking")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Still on the pass: the dialog's negative button left the booking untouched.
        assertEquals("reservationPassFragment", AppRunner.currentDestination(main))
        click(main, "Cancel booking")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRunner.waitFor("the cancelled booking") {
            texts(main).takeIf { AppRunner.currentDestination(main) == "accessFragment" && "Cancelled" in it && "You have no active pass." in it }
        }
    }

    /**
     * Defaults to starting the app; a test already on the home screen passes its activity to
     * reopen the overview.
     */
    private fun openMeetingRooms(main: FragmentActivity = AppRunner.start()): FragmentActivity {
        val adapter = AppRunner.waitFor("the spaces") {
            (main.findViewById<RecyclerView>(R.id.rc_spaces)?.adapter as? WorkspacesAdapter)?.takeIf { it.itemCount == 2 }
        }
        // The RecyclerView creates views only for positions in sight, so the card must be scrolled
        // in before click can find its text.
        main.findViewById<RecyclerView>(R.id.rc_spaces).scrollToPosition(adapter.currentList.indexOfFirst { it.workspace.name == "Werkhalle Mitte" })
        click(main, "Werkhalle Mitte")
        click(main, "Meeting rooms")
        at(main, "meetingRoomsOverviewFragment")
        return main
    }

    /**
     * Uses AppRunner.tap so each control is scrolled into view and uncovered before it is touched;
     * the time range is set only when both ends are given.
     */
    private fun filter(main: FragmentActivity, daysAhead: Long, from: String? = null, to: String? = null, capacity: String? = null) {
        AppRunner.tap(main.findViewById(R.id.btn_meeting_room_overview_filter_adjust))
        AppRunner.tap(main.findViewById(R.id.edit_date_filter))
        pickDate(main, daysAhead)
        if (from != null && to != null) {
            AppRunner.tap(main.findViewById(R.id.edit_time_start))
            pickTime(main, from)
            AppRunner.tap(main.findViewById(R.id.edit_time_end))
            pickTime(main, to)
        }
        capacity?.let { AppRunner.tap(clickable(main, it)) }
        AppRunner.tap(main.findViewById(R.id.btn_filter_confirm))
    }

    /**
     * Waits until the navigation controller's current destination has the given resource name, not
     * merely until a view appears.
     */
    private fun at(main: FragmentActivity, destination: String) =
        AppRunner.waitFor(destination) { AppRunner.currentDestination(main).takeIf { it == destination } }

    private fun day(daysAhead: Long): LocalDate = LocalDate.now(berlin).plusDays(daysAhead)

    /**
     * Non-breaking spaces in prices and times become plain spaces, so texts like "60,00 €" can be
     * compared as written.
     */
    private fun texts(a: Activity) = AppRunner.visibleTexts(a).map { it.replace('\u00A0', ' ') }

    /**
     * Null while no dialog is showing, which keeps waitFor polling.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.let { d -> views(d).filterIsInstance<TextView>().map { it.text.toString() }.toList() }

    /**
     * Walks child fragment managers as well, since a picker may be shown from a nested fragment;
     * the last showing one wins.
     */
    private inline fun <reified T : DialogFragment> dialog(a: FragmentActivity): View = AppRunner.waitFor("a dialog") {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        all(a.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView
    }

    /**
     * Types the day [daysAhead] from today into the date picker's text field and confirms; a day
     * the picker refuses shows its range error with OK disabled.
     */
    private fun pickDate(a: FragmentActivity, daysAhead: Long) {
        val d = dialog<MaterialDatePicker<*>>(a)
        // When the picker opens in calendar mode there is no text field, so the header toggle
        // switches it to text input.
        if (views(d).none { it is EditText }) d.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        val edit = AppRunner.waitFor("the date field") { views(d).filterIsInstance<EditText>().firstOrNull() }
        // Typed in the MM/dd/yyyy form the test expects the picker's text field to accept.
        edit.setText(day(daysAhead).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
        val ok = d.findViewById<View>(com.google.android.material.R.id.confirm_button)
        // Days past today plus 27 must be refused: the test waits for the "Out of range" text and
        // checks that OK is disabled instead of confirming.
        if (daysAhead > 27) {
            AppRunner.waitFor("the range error") { views(d).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.startsWith("Out of range") } }
            assertFalse(ok.isEnabled)
        } else ok.performClick()
    }

    private fun pickTime(a: FragmentActivity, hour: String) {
        val d = dialog<MaterialTimePicker>(a)
        // The mode button switches the time picker to keyboard entry, which shows exactly two
        // fields, hour and minute.
        d.findViewById<View>(com.google.android.material.R.id.material_timepicker_mode_button).performClick()
        AppRunner.waitFor("the time fields") { views(d).filterIsInstance<EditText>().toList().takeIf { it.size == 2 } }
            .let { (h, m) -> h.setText(hour); m.setText("00") }
        d.findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
    }

    private fun clickSlot(main: FragmentActivity, slot: Int) {
        val slots = main.findViewById<RecyclerView>(R.id.rv_meeting_room_timeslots)
        // findViewHolderForAdapterPosition is null until the row is laid out, so the wait covers
        // lists still loading.
        AppRunner.waitFor("slot $slot") { slots.findViewHolderForAdapterPosition(slot) }
            .itemView.findViewById<View>(R.id.background_view).performClick()
    }

    private fun slots(main: FragmentActivity) = main.findViewById<RecyclerView>(R.id.rv_meeting_room_timeslots).adapter as MeetingRoomTimeSlotsAdapter

    /** Each slot's view type: 0 busy, 1 free, 2 own. */
    private fun slotTypes(main: FragmentActivity) = slots(main).let { a -> (0 until a.itemCount).map { a.getItemViewType(it) } }

    /**
     * Gives slot numbers, not positions, of the rows the adapter marks selected.
     */
    private fun selected(main: FragmentActivity) = slots(main).currentList.filter { it.isSelected }.map { it.slot }

    /**
     * Expects the sign-in screen to be open already, and uses the password every account here is
     * created with.
     */
    private fun signIn(main: FragmentActivity, email: String) {
        at(main, "signInFragment")
        main.findViewById<EditText>(R.id.login_edit_email).setText(email)
        main.findViewById<EditText>(R.id.login_edit_password).setText("Secret-123")
        main.findViewById<View>(R.id.login_button_signin).performClick()
    }

    /**
     * Pre-order, depth-first walk of the view tree, yielding each parent before its children.
     */
    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun click(activity: Activity, text: String) = clickable(activity, text).performClick()

    /** The shown text's clickable view (itself or the nearest clickable parent). */
    private fun clickable(activity: Activity, text: String) = AppRunner.waitFor("'$text'") {
        // Climbs from each matching text to its nearest clickable ancestor, since a label inside a
        // card or chip is often not clickable itself.
        views(activity.window.decorView).filter { it.isShown && it is TextView && it.text.toString() == text }
            .firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } }
    }

    // ---- The stand-in's side: accounts and other people's bookings over its HTTP API ----

    /** A confirmed account with a credit card; returns its access token. */
    private fun account(email: String): String {
        gql(null, """mutation { createAccount(email: "$email", password: "Secret-123", profile: {firstName: "Jo", lastName: "Job",
            address: "Torstraße 1", zip: "10119", city: "Berlin", country: "DE"}) { id } }""")
        val mail = AppRunner.backend.outbox().last { it.to == email }
        gql(null, """mutation { confirmAccount(token: "${mail.token}") { id } }""")
        val token = AppRunner.post("/token", mapOf("client_id" to "jobs", "grant_type" to "password", "username" to email, "password" to "Secret-123"))["access_token"].asString
        // A card on file is set up here so the account can book and pay for rooms.
        gql(token, """mutation { configureCreditcard(backurl: "b", cardExpiryDate: "3012", cardType: "V", errorurl: "e",
            pseudocardpan: "p", successurl: "s", truncatedcardpan: "411111XXXXXX1111") { id } }""")
        return token
    }

    /**
     * Books slots from and to on the given date for the owner of token, and returns the
     * createReservation object including its guest invitation URL.
     */
    private fun reserve(token: String, date: LocalDate, from: Int, to: Int, title: String = "") = gql(token,
        """mutation { createReservation(date: "$date", reservableId: "$spree", fromSlot: $from, toSlot: $to, title: "$title") { guestInvitationUrl } }"""
    ).getAsJsonObject("data").getAsJsonObject("createReservation")

    /**
     * Unlike a plain post, any GraphQL errors in the answer fail the test immediately with the
     * whole response as the message.
     */
    private fun gql(token: String?, query: String) = AppRunner.post("/graphql", mapOf("query" to query), token)
        .also { check(it["errors"] == null) { it.toString() } }
}
