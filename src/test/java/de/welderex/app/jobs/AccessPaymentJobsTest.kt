/*
 * Drives the app end to end under Robolectric. Each test first seeds the Backend over HTTP with
 * GraphQL mutations and token and checkout posts. It then starts the app with AppRunner, signs in
 * through the UI, and clicks and waits on shown texts and navigation destinations. The first group
 * of helpers acts on the app; the second acts as the server side and the browser. Every wait goes
 * through until, which adds the current screen to a timeout. AppRunner.stop after each test closes
 * the activities and Koin.
 */
package de.welderex.app.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import de.welderex.app.AppRunner
import de.welderex.app.R
import de.welderex.app.query.*
import de.welderex.app.ui.pages.MainActivity
import de.welderex.app.ui.pages.payment.update.NativeInterface
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The Access tab, the cost overview of a past visit, and setting up
 * PayPal or a credit card, each from the app's start against the backend stand-in. A tall screen
 * keeps the whole access list laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class AccessPaymentJobsTest {
    /**
     * Each test sets this with AppRunner.start before any helper runs, since every helper reads
     * it.
     */
    private lateinit var main: MainActivity
    /**
     * This is a getter rather than a stored value, so it looks the bar up in whichever activity
     * main holds at the time.
     */
    private val nav get() = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)

    @After
    fun stop() = AppRunner.stop()

    @Test
    fun accessTabListsPassesAndPastVisitsWithCostsBadgeOpenPassAndCache() {
        // The account stays unconfirmed. The card, voucher and package are all applied to it
        // before the app starts, so the first overview already includes them.
        val token = account("access-tab@jobs.example")
        gql(token, ConfigureCreditCardMutation.query, CARD)
        gql(token, RedeemVoucherMutation.queryDocument, mapOf("code" to "ACCESS30"))
        gql(token, PurchaseFlexibleTimePackageMutation.QUERY_DOCUMENT, mapOf("flexibleTimePackageId" to PACKAGE_10H))
        // This first visit is checked out at once with 700 minutes, which makes it the past visit.
        // The visit created next stays open as the active pass.
        AppRunner.post("/checkout", mapOf("qrCode" to visit(token), "minutes" to 700))
        val qrCode = visit(token)
        // The reservation covers slots 20 to 22 tomorrow. Its id is kept so it can be cancelled at
        // the end.
        val reservation = gql(token, ReserveSlotMutation.QUERY_DOCUMENT, mapOf("date" to LocalDate.now().plusDays(1).toString(),
            "reservableId" to SPREE, "fromSlot" to 20, "toSlot" to 22, "title" to "Planning"))
            .getAsJsonObject("createReservation").get("id").asString

        main = AppRunner.start()
        // The Access tab stays hidden until sign-in.
        assertFalse(nav.menu.findItem(R.id.accessFragment).isVisible)
        signIn("access-tab@jobs.example")
        // The badge counts the open visit and the reservation. takeIf keeps waiting while it shows
        // any other number.
        until("the badge") { nav.getBadge(R.id.accessFragment)?.number?.takeIf { it == 2 } }
        tab(R.id.accessFragment)
        // Waiting for the past visit's price, which is the last entry, makes sure the whole list
        // has loaded before the order check.
        val shown = waitText("3,50 € incl. 19% VAT")
        // The active section holds the desk pass and the reservation, the past one the visit.
        val at = listOf("Active pass", "Desk by the minute", "Planning", "45,00 € incl. 19% VAT", "Past visits", "3,50 € incl. 19% VAT")
            .map { shown.indexOf(it) }
        // `a in 0 until b` fails for a missing text (index -1) and for any pair out of order. The
        // last text must lie past its predecessor, so it too must be present.
        assertTrue(at.zipWithNext().all { (a, b) -> a in 0 until b })

        // A past visit opens its costs: all minutes at the minute price, less the voucher's and the package's.
        click("3,50 € incl. 19% VAT")
        waitAt("costOverviewFragment")
        // The costs screen writes prices with dots, unlike the list. 700 min is 11:40 h, and 700 ×
        // 0.05 € = 35.00 €. The 30 free minutes take off 30 × 0.05 = 1.50 € and the 600 package
        // minutes take off 30.00 €. That leaves 35.00 - 1.50 - 30.00 = 3.50 €, the price shown in
        // the list.
        assertTrue(texts().containsAll(listOf("11:40 h", "700 min at 0.05 €", "35.00 €", "Free minutes (30)", "-1.50 €",
            "Minutes from packages (600)", "-30.00 €", "Total incl. 19% VAT", "3.50 €")))
        main.onBackPressedDispatcher.onBackPressed()

        // openPass opens the active pass at once.
        waitAt("accessFragment")
        // The openPass argument is the open visit's QR code, and the global action goes straight
        // to its pass.
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.action_global_open_access_fragment, bundleOf("openPass" to qrCode))
        waitAt("activePassFragment")
        main.onBackPressedDispatcher.onBackPressed()

        // Without a network the last overview still shows, and the app says it is offline.
        AppRunner.backend.online(false)
        try {
            tab(R.id.mainFragment)
            tab(R.id.accessFragment)
            waitText(main.getString(R.string.error_general_no_network))
            until("the cached overview") { texts().takeIf { it.containsAll(listOf("Planning", "3,50 € incl. 19% VAT")) } }
        } finally {
            // Restored in finally so that a timed-out wait still leaves the server reachable for
            // the cancellations below and for later tests.
            AppRunner.backend.online(true)
        }

        // With nothing active any more the badge goes.
        gql(token, CancelVisitMutation.QUERY_DOCUMENT, mapOf())
        // Both the visit and the reservation are cancelled only on the server. Switching tabs
        // makes the app fetch the overview again.
        gql(token, CancelReservationMutation.QUERY_DOCUMENT, mapOf("reservationId" to reservation))
        tab(R.id.mainFragment)
        tab(R.id.accessFragment)
        waitText(main.getString(R.string.access__active__no_active_pass))
        // true.takeIf is non-null only once the badge is gone, which ends the wait.
        until("the badge to go") { true.takeIf { nav.getBadge(R.id.accessFragment) == null } }
    }

    @Test
    fun corporateAccessTabHidesPrices() {
        // Only a token is fetched here; no account is created first.
        val token = token("access-corporate@company.example")
        // A 20-minute visit that is already checked out leaves no active pass and gives one past
        // visit.
        AppRunner.post("/checkout", mapOf("qrCode" to visit(token), "minutes" to 20))

        main = AppRunner.start()
        signIn("access-corporate@company.example")
        tab(R.id.accessFragment)
        val shown = waitText("Werkhalle Mitte")
        assertTrue(shown.containsAll(listOf(main.getString(R.string.access__active__no_active_pass), "Past visits", "Desk by the minute")))
        // No shown text contains a euro sign, so prices are hidden everywhere on the tab.
        assertTrue(shown.none { "€" in it })
        // With nothing active there is no badge.
        assertNull(nav.getBadge(R.id.accessFragment))
    }

    @Test
    fun payPalIsSetUpFromSettingsAndReplacingAsksFirst() {
        // The account is confirmed up front, so the payment entry leads straight to the selection.
        // The card test shows that an unconfirmed account is sent to the e-mail screen first.
        account("paypal@jobs.example", confirmed = true)
        main = AppRunner.start()
        signIn("paypal@jobs.example")
        tab(R.id.settingsFragment)
        click(main.getString(R.string.ui_payment_method))
        waitAt("selectPaymentFragment")
        assertTrue(waitText("PayPal").containsAll(listOf("Credit card", "PayPal")))
        // The current-method label only appears once a method is stored.
        assertFalse(texts().contains(main.getString(R.string.ui_current_payment_method)))

        // PayPal's page opens; approving it there sends the browser to the app's return link.
        click("PayPal")
        // started skips any intents that are not VIEW and returns the first page opened.
        val page = started()
        assertTrue(page.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        // browse requests the PayPal page without following redirects. The Location it sends back
        // is handed to the app as a new intent, the way a browser returning to the app would do
        // it.
        returnTo(browse(page.data!!))
        waitText(main.getString(R.string.notification_update_payment_successfull_message))
        waitAt("selectPaymentFragment")
        until("PayPal as the current method") { texts().takeIf { main.getString(R.string.ui_current_payment_method) in it } }

        // Replacing it asks first; cancelling keeps it.
        click("Credit card")
        val confirm = dialog()
        assertEquals(listOf("Change payment method?", "Your current payment method will be replaced."), dialogTexts(confirm))
        // The negative button cancels the change, so the screen stays where it was.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals("selectPaymentFragment", AppRunner.currentDestination(main))

        // Coming back from PayPal without approving reports the failed check.
        returnTo("exampleapp://payment/paypal/back")
        // Passing the cancelled confirmation as after stops it from being returned again: it stays
        // the latest dialog until a new one shows.
        val failed = dialog(after = confirm)
        assertEquals(listOf("No payment method", "Please add a payment method first."), dialogTexts(failed))
        // The return brought the payment screen up once: Back leaves it in one step.
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // One Back reaches settings. That would fail if the return had stacked a second payment
        // screen.
        main.onBackPressedDispatcher.onBackPressed()
        waitAt("settingsFragment")
    }

    @Test
    fun creditCardAfterConfirmingTheEmailCompletesTheRegistration() {
        // The account stays unconfirmed, so the payment entry first shows the e-mail screen.
        account("card@jobs.example")
        main = AppRunner.start()
        signIn("card@jobs.example")
        tab(R.id.settingsFragment)
        click(main.getString(R.string.ui_payment_method))
        // The e-mail comes first; once its link is followed (on the server here), OK leads on to the payment.
        waitAt("emailUnconfirmedFragment")
        // The account is confirmed on the server with the mailed token while the app still shows
        // the e-mail screen.
        confirm("card@jobs.example")
        waitText(main.getString(R.string.register_email_verification_success_title))
        click(main.getString(R.string.ui_ok))
        waitAt("selectPaymentFragment")
        click("Credit card")
        waitAt("updatePaymentFragment")

        // The card page is loaded with the app's texts; once it has finished loading (the WebView
        // tells its client) the app hands it the card check parameters.
        val web = main.findViewById<WebView>(R.id.wv_update_payment)
        // Waits for the page passed to loadDataWithBaseURL that defines the save function. It also
        // has to carry the app's translated card label.
        val page = until("the card page") { shadowOf(web).lastLoadDataWithBaseURL?.data?.takeIf { "nativeCallSave" in it } }
        assertTrue(main.getString(R.string.payment_method__credit_card__form_number) in page)
        // Called by hand with the asset base URL, as a real WebView would call it once loading
        // ends. This is what makes the app send the parameters checked next.
        web.webViewClient.onPageFinished(web, "file:///android_asset/")
        // The app passes the card check parameters, including a hash, by loading a javascript:
        // URL.
        until("the card check parameters") { shadowOf(web).lastLoadedUrl?.takeIf { "nativeCallSetupCreditCardParams" in it && "hash" in it } }
        // The save button does not submit anything itself; it only asks the page to save.
        main.findViewById<View>(R.id.btn_update_payment_save).performClick()
        until("save handed to the page") { shadowOf(web).lastLoadedUrl?.takeIf { it == "javascript:nativeCallSave()" } }
        // The page answers through the bridge (Robolectric runs no JavaScript): first with empty fields.
        val bridge = shadowOf(web).getJavascriptInterface("Android") as NativeInterface
        // A toast from the page must show up among the shown texts.
        bridge.toast(main.getString(R.string.error_fields_cannot_be_empty))
        waitText(main.getString(R.string.error_fields_cannot_be_empty))
        // A failed check brings up a dialog whose message is the page's error_message.
        bridge.paymentCallback("""{"is_success":false,"error_message":"card check failed"}""")
        val failed = dialog()
        assertEquals(listOf("No payment method", "card check failed"), dialogTexts(failed))
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A successful answer makes the app open a bank page in the browser. Returning from it
        // completes the registration.
        bridge.paymentCallback("""{"is_success":true,"transaction_id":"411111XXXXXX1111","reference":"V","pseudo_card_pan":"9410000001111","card_expire_date":"2912"}""")
        val bank = started()
        returnTo(browse(bank.data!!))
        waitAt("registrationSuccessfulFragment")

        // Closing it shows the card as the current method, by its brand.
        main.findViewById<View>(R.id.ib_registration_successful_close).performClick()
        waitAt("selectPaymentFragment")
        // The truncated card number shows as the current method, next to the card's brand.
        assertTrue(waitText("Visa").containsAll(listOf(main.getString(R.string.ui_current_payment_method), "411111XXXXXX1111")))
    }

    // ---- the app ----

    private fun signIn(email: String) {
        // Sign-in always starts from the Settings tab.
        tab(R.id.settingsFragment)
        click(main.getString(R.string.ui_sign_in))
        // The same label is clicked a second time. Because click waits, this one goes to whichever
        // shown view carries the label once the first click has run.
        click(main.getString(R.string.ui_sign_in))
        // until returns the EditText as soon as it exists, and the e-mail is then set on it.
        until("the sign-in form") { main.findViewById<EditText>(R.id.login_edit_email) }.setText(email)
        main.findViewById<EditText>(R.id.login_edit_password).setText(PASSWORD)
        // performClick skips tap's wait for uncovered views and acts on the button directly.
        main.findViewById<View>(R.id.login_button_signin).performClick()
        // Sign-in counts as done once the Access tab becomes visible.
        until("signed in") { nav.menu.findItem(R.id.accessFragment).takeIf { it.isVisible } }
        waitAt("mainFragment")
    }

    private fun tab(id: Int) {
        // Waits until the bar is shown, then clicks the menu item's view by its id.
        until("the bottom bar") { nav.takeIf { it.isShown } }.findViewById<View>(id).performClick()
    }

    /** Opens a link in the app, as Android does with MainActivity (singleTask). */
    private fun returnTo(link: String) =
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /**
     * Every comparison in these tests goes through plain, so expected texts are written with
     * ordinary spaces.
     */
    private fun texts() = AppRunner.visibleTexts(main).map { it.plain() }

    /**
     * The price format puts a non-breaking space before the euro sign. Replacing it lets "3,50 €
     * incl. 19% VAT" match.
     */
    private fun CharSequence.plain() = toString().replace('\u00A0', ' ').trim()

    /** The page the app opened in a browser or Custom Tab. */
    private fun started() = until("a page opened") {
        // The sequence ends at the first null, and then until tries again. Intents that are not
        // VIEW are taken off the queue and dropped.
        generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
    }

    /**
     * Returns every shown text once the wanted one is among them, so callers can check more texts
     * at the same moment.
     */
    private fun waitText(text: String) = until("'$text'") { texts().takeIf { text in it } }

    /**
     * Returns the destination name once it matches; until keeps polling until then.
     */
    private fun waitAt(destination: String) = until(destination) { AppRunner.currentDestination(main).takeIf { it == destination } }

    /** Clicks what shows [text]: the first shown text view with it that is, or sits in, a clickable view. */
    private fun click(text: String) = until("'$text' to click") { clickable(main.window.decorView, text) }.performClick()

    /**
     * Searches depth-first in child order, so the first match in layout order wins. From a
     * matching text view it walks up to the first clickable ancestor. A match with no clickable
     * ancestor gives null, and the search goes on to later siblings.
     */
    private fun clickable(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.plain() == text)
            return generateSequence(view as View) { it.parent as? View }.firstOrNull { it.isClickable }
        return (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it), text) } }
    }

    /**
     * Takes the title first, then the message, and drops either one if the dialog has none.
     */
    private fun dialogTexts(dialog: AlertDialog) =
        listOf(androidx.appcompat.R.id.alertTitle, android.R.id.message).mapNotNull { dialog.findViewById<TextView>(it)?.text?.plain() }

    /**
     * Only the latest dialog is looked at, and only while it is an AlertDialog that is showing.
     */
    private fun dialog(after: AlertDialog? = null) =
        until("a dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== after && it.isShowing } }

    /**
     * Rethrows a timeout with main's screen appended, so the failure shows where the app stood.
     */
    private fun <T : Any> until(what: String, value: () -> T?): T = try {
        AppRunner.waitFor(what, value = value)
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; screen:\n${AppRunner.screen(main)}")
    }

    // ---- the stand-in, as the server side and the browser ----

    private fun account(email: String, confirmed: Boolean = false): String {
        // The profile fields sent with the new account.
        val profile = mapOf("firstName" to "Ada", "lastName" to "Jobs", "address" to "Main St 1", "zip" to "10115", "city" to "Berlin", "country" to "DE")
        // No token is sent: the account does not exist yet.
        gql(null, CreateAccountWithProfileMutation.QUERY_DOCUMENT, mapOf("email" to email, "password" to PASSWORD, "profile" to profile))
        if (confirmed) confirm(email)
        return token(email)
    }

    /**
     * The confirmation token is taken from the last mail in the Backend's outbox addressed to this
     * e-mail.
     */
    private fun confirm(email: String) =
        gql(null, ConfirmAccountMutation.OPERATION_DEFINITION, mapOf("token" to AppRunner.backend.outbox().last { it.to == email }.token))

    /**
     * A password grant to /token; the response's access_token becomes the bearer token for gql.
     */
    private fun token(email: String) =
        AppRunner.post("/token", mapOf("client_id" to "jobs", "grant_type" to "password", "username" to email, "password" to PASSWORD))
            .get("access_token").asString

    /**
     * Opens a visit at the space MITTE and returns its QR code. The code identifies the visit for
     * /checkout and openPass.
     */
    private fun visit(token: String) =
        gql(token, CreateVisitMutation.QUERY_DOCUMENT, mapOf("spaceId" to MITTE)).getAsJsonObject("createVisit").get("qrCode").asString

    /**
     * A response containing "errors" fails at once with the whole JSON as the message. Otherwise
     * only the "data" object is returned.
     */
    private fun gql(token: String?, document: String, variables: Map<String, Any>): JsonObject =
        AppRunner.post("/graphql", mapOf("query" to document, "variables" to variables), token)
            .also { check(!it.has("errors")) { it } }.getAsJsonObject("data")


    /** Opens a page as the browser would, and gives where it sends the browser next. */
    private fun browse(url: Any): String =
        http.newCall(Request.Builder().url(url.toString()).build()).execute().use { it.header("Location") ?: it.request.url.toString() }

    companion object {
        /**
         * Redirects are not followed, so browse sees the first hop's Location header. One client
         * is shared by all tests.
         */
        private val http = OkHttpClient.Builder().followRedirects(false).build()
        private const val PASSWORD = "Secret-123"
        private const val MITTE = "5b0c7e52-3c1e-4f6a-9a55-0e6c1f2b7a01"
        private const val SPREE = "c2a4e6f8-0b1d-4e3f-9a5b-7c9d1e3f5a01"
        private const val PACKAGE_10H = "e7b1c3d5-2f4a-4b6c-8d0e-1a2b3c4d5e01"
        /**
         * The card data sent by ConfigureCreditCardMutation in the Access tab test. It gives that
         * account a stored card before the app starts.
         */
        private val CARD = mapOf("backurl" to "-", "cardExpiryDate" to "2912", "cardType" to "V", "errorurl" to "-",
            "pseudocardpan" to "9410000001111", "successurl" to "-", "truncatedcardpan" to "411111XXXXXX1111")
    }
}
