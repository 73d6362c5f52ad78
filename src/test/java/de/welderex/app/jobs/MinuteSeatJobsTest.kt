/*
 * Drives booking a desk by the minute end to end, from the app's start through sign-in, the
 * access-pass sheet, the active pass and check-out, against the backend that AppRunner runs. Each
 * test first sets up accounts, payment methods, visits or packages through that backend's HTTP
 * endpoints, the way the server's other clients would. It then starts MainActivity and walks the
 * screens with the private path helpers. Every step waits on AppRunner.waitFor for a destination
 * name, a dialog or a text, because the app's work finishes asynchronously. The final checks read
 * the backend's stored visits or the visible texts.
 */
package de.welderex.app.jobs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import de.welderex.app.AppRunner
import de.welderex.app.R
import de.welderex.app.ui.pages.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Book a desk by the minute from the workspace, the access-pass
 * sheet, the active pass (QR code, cancel), the check-out costs and the tutorial.
 */
@RunWith(RobolectricTestRunner::class)
class MinuteSeatJobsTest {
    /**
     * Fixed space names as shown on their cards, and ids used in GraphQL mutations; every account
     * is created with PASSWORD, so token() only works for those accounts.
     */
    private companion object {
        const val PASSWORD = "Secret-123"
        const val MITTE = "Werkhalle Mitte"
        const val HAFEN = "Hafenbüro"
        const val HAFEN_ID = "5b0c7e52-3c1e-4f6a-9a55-0e6c1f2b7a02"
        const val MITTE_ID = "5b0c7e52-3c1e-4f6a-9a55-0e6c1f2b7a01"
        const val TEN_HOURS = "e7b1c3d5-2f4a-4b6c-8d0e-1a2b3c4d5e01"
    }

    @After
    fun stop() = AppRunner.stop()

    @Test
    fun bookingAsksToSignInThenForAPaymentMethod() {
        // A null payment method leaves the account without one, so booking shows the
        // incomplete-account alert instead of the sheet.
        val email = account("gates@minuteseat.example", null)
        val main = bookSignedIn(MITTE, email)
        val dialog = dialog()
        assertEquals(main.getString(R.string.account_not_setup_complety_alert_message), message(dialog))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForDestination(main, "selectPaymentFragment")
    }

    @Test
    fun accessPassSheetBooksWithThePayPalRiskId() {
        // Only the PayPal setup sends a risk session id with the booking; the card test below
        // checks that it stays null.
        val email = account("paypal@minuteseat.example", "paypal")
        bookSignedIn(MITTE, email)
        val sheet = sheet("0")
        val texts = texts(sheet)
        // The hourly price is 60 × 0,05 € = 3,00 €; "0" is the free-minute count the sheet waits
        // for, since a new account has no package.
        assertTrue(texts.toString(), texts.containsAll(listOf("0,05 €", "incl. 19% VAT", "0,05 € per minute incl. 19% VAT (3,00 € per hour)")))
        // Book stays disabled until the minute-desk box is ticked.
        assertFalse(sheet.findViewById<TextView>(R.id.btn_sticky_bottom_further)!!.isEnabled)
        sheet.findViewById<CheckBox>(R.id.cb_detail_minute_desk)!!.performClick()
        assertTrue(sheet.findViewById<TextView>(R.id.btn_sticky_bottom_further)!!.isEnabled)

        // Turned, the sheet keeps the ticked box and with it the enabled button.
        val main = AppRunner.recreate()
        // After recreation the old sheet object is gone, so the wait skips it by identity and
        // takes the newly shown dialog.
        val turned = AppRunner.waitFor("the sheet again") { ShadowDialog.getLatestDialog()?.takeIf { it !== sheet && it.isShowing } }
        assertTrue(turned.findViewById<CheckBox>(R.id.cb_detail_minute_desk)!!.isChecked)
        val bookNow = turned.findViewById<TextView>(R.id.btn_sticky_bottom_further)!!
        assertTrue(bookNow.isEnabled)
        bookNow.performClick()
        waitForDestination(main, "activePassFragment")
        assertNotNull(myVisit(email).riskSessionCorrelationIdentifier)
    }

    @Test
    fun corporateSheetHidesPricesAndAFullSpaceIsRefused() {
        // A second account books HAFEN first, which fills the space, so the corporate booking
        // below is refused with the limit message.
        val occupant = token(account("occupant@minuteseat.example", "creditcard"))
        gql(occupant, """mutation { createVisit(spaceId: "$HAFEN_ID") { qrCode } }""")
        try {
            val main = bookSignedIn(HAFEN, "desk-corporate@company.example", "corporate-secret")
            val sheet = sheet(null)
            val texts = texts(sheet)
            assertFalse(texts.toString(), texts.any { "€" in it || "VAT" in it })
            // The corporate sheet needs no ticked box: its button is already enabled.
            sheet.findViewById<TextView>(R.id.btn_sticky_bottom_further)!!.apply { assertTrue(isEnabled) }.performClick()
            assertEquals(main.getString(R.string.error_limit_reached_message), message(dialog()))
        } finally {
            // Cancelled in finally so that the occupying visit does not outlive a failed
            // assertion.
            gql(occupant, "mutation { cancelVisit { status } }")
        }
    }

    @Test
    fun activePassShowsTheQrCodeAndIsCancelled() {
        val email = account("pass@minuteseat.example", "creditcard")
        // The visit exists before the app books, so booking shows the "pass already active" alert,
        // and confirming it opens that pass.
        gql(token(email), """mutation { createVisit(spaceId: "$MITTE_ID") { qrCode } }""")
        val main = bookSignedIn(MITTE, email)
        val dialog = dialog()
        assertEquals(main.getString(R.string.error_pass_already_active_message), message(dialog))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForDestination(main, "activePassFragment")
        val qr = main.findViewById<ImageView>(R.id.iv_active_pass_qr_code)
        val bitmap = AppRunner.waitFor("the QR code") { (qr.drawable as? BitmapDrawable)?.bitmap }
        // getPixels fills one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // ZXing decodes the shown bitmap, so the check covers what the user sees and not only what
        // the app was sent.
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertEquals(myVisit(email).qrCode, decoded)
        assertTrue(AppRunner.visibleTexts(main).containsAll(listOf(main.getString(R.string.access__active_pass__status_not_checkedin), MITTE)))

        // clickable() climbs from the label to the ancestor that holds the click listener.
        clickable(find(main.window.decorView) { it is TextView && it.text == main.getString(R.string.access__active_pass_cancel_user_confirmation_button_cancellation_title) }!!).performClick()
        AppRunner.waitFor("the pass to close") { AppRunner.currentDestination(main).takeIf { it != "activePassFragment" } }
        // Cancelling removes the visit from the backend, so no stored visit carries the decoded
        // code any more.
        assertTrue(AppRunner.backend.visits().none { it.qrCode == decoded })
    }

    @Test
    fun checkOutAtTheDoorShowsTheCosts() {
        val email = account("checkout@minuteseat.example", "creditcard")
        // The bought package gives the 600 free minutes that the sheet waits for.
        gql(token(email), """mutation { purchaseFlexibleTimePackage(flexibleTimePackageId: "$TEN_HOURS") { id } }""")
        val main = bookSignedIn(MITTE, email)
        val sheet = sheet("600")
        sheet.findViewById<CheckBox>(R.id.cb_detail_minute_desk)!!.performClick()
        sheet.findViewById<TextView>(R.id.btn_sticky_bottom_further)!!.performClick()
        waitForDestination(main, "activePassFragment")
        val qrCode = myVisit(email).apply { assertNull(riskSessionCorrelationIdentifier) }.qrCode // a card sends no risk id

        // The door endpoints are posted to directly, as a check-in terminal would.
        AppRunner.post("/checkin", mapOf("qrCode" to qrCode))
        AppRunner.waitFor("checked in") { AppRunner.visibleTexts(main).takeIf { main.getString(R.string.access__active_pass__status_checkedin) in it } }
        // 600 free minutes: the notification comes when 30 of them are left.
        val notifications = shadowOf(main.getSystemService(android.app.NotificationManager::class.java))
        // Advancing the main looper by 570 minutes leaves 600 − 570 = 30 free minutes, which is
        // when the single reminder is posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(570))
        assertEquals("Only 30 minutes are left.", notifications.allNotifications.single().extras.getString("android.text"))

        // Checking out after 700 minutes uses the 600 package minutes; the other 100 minutes at
        // 0,05 € make the 5.00 € total.
        AppRunner.post("/checkout", mapOf("qrCode" to qrCode, "minutes" to 700))
        waitForDestination(main, "costOverviewCheckoutFragment")
        // 700 minutes show as 11:40 h (11 × 60 + 40).
        val costs = AppRunner.waitFor("the costs") { AppRunner.visibleTexts(main).takeIf { "11:40 h" in it } }
        assertTrue(costs.toString(), costs.containsAll(listOf("Minutes from packages (600)", "Total incl. 19% VAT", "5.00 €")))
        // The reminder is withdrawn once the pass is checked out.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun tutorialPagesAndClose() {
        val main = AppRunner.start()
        // closeTutorial = false stops openMinuteSeat on the tutorial's first page.
        openMinuteSeat(main, MITTE, closeTutorial = false)
        val title = main.findViewById<TextView>(R.id.tutorial_title)
        assertEquals("Your access pass", title.text.toString())
        main.findViewById<View>(R.id.tutorial_next).performClick()
        AppRunner.waitFor("page 2") { title.text.takeIf { it == "Check in" } }
        assertEquals(main.getString(R.string.tutorial_check_in_description), main.findViewById<TextView>(R.id.tutorial_description).text.toString())
        main.findViewById<View>(R.id.tutorial_previous).performClick()
        AppRunner.waitFor("page 1") { title.text.takeIf { it == "Your access pass" } }
        // From page 1, three Next clicks reach the last page, so the tutorial has four pages.
        repeat(3) { main.findViewById<View>(R.id.tutorial_next).performClick() }
        AppRunner.waitFor("the last page") { title.text.takeIf { it == "Check out" } }
        assertFalse(main.findViewById<View>(R.id.tutorial_next).isShown)
        main.findViewById<View>(R.id.tutorial_button_end).performClick()
        waitForDestination(main, "minuteSeatFragment")
        // Seen once, the tutorial does not open again by itself.
        main.findViewById<View>(R.id.ib_detail_close).performClick()
        waitForDestination(main, "workspaceOverviewFragment")
        clickable(find(main.window.decorView) { it.id == R.id.ll_minute_seat_title }!!).performClick()
        // Here the price is matched with its non-breaking space, because visibleTexts is not
        // normalised the way texts() is.
        AppRunner.waitFor("the seat's price") { AppRunner.visibleTexts(main).takeIf { "0,05\u00A0€" in it } }
        assertEquals("minuteSeatFragment", AppRunner.currentDestination(main))
    }

    // ---- the app's paths ----

    /** Home → the space's card → its workspace → "Desk by the minute"; a first visit shows the tutorial. */
    private fun openMinuteSeat(main: MainActivity, space: String, closeTutorial: Boolean = true) {
        // A RecyclerView lays out only the rows near the scroll position, so the card must be
        // scrolled into place before its text can be found.
        val spaces = main.findViewById<RecyclerView>(R.id.rc_spaces)!!
        val card = AppRunner.waitFor("the card of $space") {
            // MITTE's card is assumed to sit at position 1 and every other space's at 0; the
            // scroll is repeated on each attempt of the wait.
            spaces.scrollToPosition(if (space == MITTE) 1 else 0)
            find(spaces) { it is TextView && it.text.toString() == space }
        }
        clickable(card).performClick()
        waitForDestination(main, "workspaceOverviewFragment")
        clickable(find(main.window.decorView) { it.id == R.id.ll_minute_seat_title }!!).performClick()
        // Opening the seat from the workspace shows the tutorial first; closing it leads on to the
        // seat.
        waitForDestination(main, "tutorialFragment")
        if (!closeTutorial) return
        main.findViewById<View>(R.id.tutorial_ib_close).performClick()
        waitForDestination(main, "minuteSeatFragment")
    }

    /** From the app's start to the seat; "Book" asks the signed-out user to sign in, then "Book" again. */
    private fun bookSignedIn(space: String, email: String, password: String = PASSWORD): MainActivity {
        val main = AppRunner.start()
        openMinuteSeat(main, space)
        // The first Book press while signed out leads to sign-in; after it the app returns to the
        // seat, and the second press starts the booking itself.
        main.findViewById<View>(R.id.btn_sticky_bottom_further).performClick()
        waitForDestination(main, "signInFragment")
        main.findViewById<TextView>(R.id.login_edit_email).text = email
        main.findViewById<TextView>(R.id.login_edit_password).text = password
        main.findViewById<View>(R.id.login_button_signin).performClick()
        waitForDestination(main, "minuteSeatFragment")
        main.findViewById<View>(R.id.btn_sticky_bottom_further).performClick()
        return main
    }

    /** The access-pass sheet, once the free minutes of the wallets show (not to corporate accounts). */
    private fun sheet(freeMinutes: String?): Dialog {
        // The access-pass sheet is told apart from error and confirmation alerts because it is a
        // showing dialog that is not an AlertDialog.
        val sheet = AppRunner.waitFor("the access-pass sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !is AlertDialog } }
        // A null count skips the wait, since corporate sheets show no free minutes.
        if (freeMinutes != null) AppRunner.waitFor("$freeMinutes free minutes") { texts(sheet).takeIf { freeMinutes in it } }
        return sheet
    }

    /**
     * Takes the latest dialog only while it is a showing AlertDialog; a sheet shown on top keeps
     * the wait going.
     */
    private fun dialog() = AppRunner.waitFor("a dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun waitForDestination(main: MainActivity, name: String) =
        AppRunner.waitFor(name) { AppRunner.currentDestination(main).takeIf { it == name } }

    /**
     * Walks from the view up through its parents; first() throws if no ancestor has a click
     * listener.
     */
    private fun clickable(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    /**
     * Depth-first search in tree order that returns the first match; a hidden view and its whole
     * subtree are skipped.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * The predicate always returns false, so find visits every shown view and only collects their
     * non-blank texts; non-breaking spaces become plain spaces, so "0,05 €" can be written with an
     * ordinary space.
     */
    private fun texts(dialog: Dialog): List<String> = mutableListOf<String>().also { list ->
        find(dialog.window!!.decorView) { if (it is TextView && it.text.isNotBlank()) list += it.text.toString().replace('\u00A0', ' '); false }
    }

    // ---- the stand-in, as the server's other clients (sign-up, payment approval, the door) use it ----

    private fun gql(token: String?, query: String) = AppRunner.post("/graphql", mapOf("query" to query), token)

    /**
     * Password grant for a test client, always with PASSWORD.
     */
    private fun token(email: String) = AppRunner.post("/token", mapOf("client_id" to "test", "grant_type" to "password",
        "username" to email, "password" to PASSWORD))["access_token"].asString

    /** The account's active visit at the stand-in (its QR code, the risk id its booking sent). */
    private fun myVisit(email: String) = AppRunner.backend.visits().single {
        // The backend's myVisit query gives the account's QR code, and the stored visit with that
        // code must be the only match; the query runs again for each stored visit it is compared
        // against.
        it.qrCode == gql(token(email), "{ myVisit { qrCode } }").getAsJsonObject("data").getAsJsonObject("myVisit")["qrCode"].asString
    }

    /** A confirmed account at the stand-in, its payment method set up ("paypal", "creditcard" or none). */
    private fun account(email: String, payment: String?): String {
        gql(null, """mutation { createAccount(email: "$email", password: "$PASSWORD", profile: {firstName: "Jo", lastName: "Job",
            address: "Street 1", zip: "10115", city: "Berlin", country: "DE"}) { id } }""")
        // The confirmation token is taken from the last mail in the backend's outbox that was sent
        // to this address.
        gql(null, """mutation { confirmAccount(token: "${AppRunner.backend.outbox().last { it.to == email }.token}") { id } }""")
        val token = token(email)
        // The same return URLs are shared by both payment setups.
        val urls = """backurl: "x://b", errorurl: "x://e", successurl: "x://s""""
        if (payment == "creditcard") gql(token, """mutation { configureCreditcard($urls, cardExpiryDate: "3012", cardType: "V",
            pseudocardpan: "p", truncatedcardpan: "4111") { id } }""")
        // PayPal setup returns a redirect URL; reading the response code fires one request to it
        // without following redirects, and the code itself is not used.
        if (payment == "paypal") {
            val method = gql(token, "mutation { configurePaypal($urls) { redirecturl } }").getAsJsonObject("data").getAsJsonObject("configurePaypal")
            (URL(method["redirecturl"].asString).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.responseCode
        }
        return email
    }
}
