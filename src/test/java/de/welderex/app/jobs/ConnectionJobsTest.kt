package de.welderex.app.jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import de.welderex.app.AppRunner
import de.welderex.app.R
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.ui.pages.MainActivity
import de.welderex.app.ui.pages.payment.update.NativeInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A lost and regained connection, errors of the screens shown by MainActivity, and
 * rejected tokens; through the real app against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionJobsTest {
    @After
    fun stop() {
        AppRunner.backend.online(true)
        AppRunner.stop()
    }

    @Test
    fun lostConnectionShowsTheSnackbarAndRegainedOneReloads() {
        val email = account("lost-connection@jobs.example")
        val main = AppRunner.start()
        signIn(main, email)
        AppRunner.waitFor("home") { AppRunner.visibleTexts(main).takeIf { "Hafenbüro" in it } }
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        book(email)

        // on home, which loads nothing again: the regained connection refreshes the user's data (the visit's badge)
        AppRunner.network(main, available = false)
        AppRunner.network(main, available = true)
        AppRunner.waitFor("the badge of the new visit") { nav.getBadge(R.id.accessFragment)?.number?.takeIf { it == 1 } }

        AppRunner.network(main, available = false)
        main.findViewById<View>(R.id.accessFragment).performClick()
        val bar = snackbar(main, main.getString(R.string.error_general_no_network))
        assertTrue("the snackbar stands above the bottom navigation", bottom(bar) <= top(nav))
        assertTrue("Werkhalle Mitte" !in AppRunner.visibleTexts(main))
        AppRunner.network(main, available = true)
        AppRunner.waitFor("the reloaded access list") { AppRunner.visibleTexts(main).takeIf { "Werkhalle Mitte" in it } }
    }

    @Test
    fun screenErrorsShowAsDialogsAndACheckOutOpensItsCosts() {
        val email = account("screen-errors@jobs.example")
        val main = AppRunner.start()
        signIn(main, email)
        main.findViewById<View>(R.id.settingsFragment).performClick()
        click(main, main.getString(R.string.ui_payment_method))
        click(main, main.getString(R.string.ui_credit_card))
        val page = AppRunner.waitFor("the card page") {
            main.findViewById<WebView>(R.id.wv_update_payment)?.let { shadowOf(it).getJavascriptInterface("Android") as NativeInterface? }
        }
        // the card check's own message, and without one the app's text
        page.paymentCallback("""{"is_success": false, "error_message": "Card expired"}""")
        assertEquals(listOf(main.getString(R.string.error_payment_not_added_title), "Card expired", "OK"), dialog())
        page.paymentCallback("""{"is_success": false}""")
        assertEquals(main.getString(R.string.error_payment_not_added_message), dialog()[1])

        // checked out at the door while the pass is open: the visit's costs instead of an error
        val qrCode = book(email)
        AppRunner.post("/checkin", """{"qrCode": "$qrCode"}""")
        main.findViewById<View>(R.id.accessFragment).performClick()
        click(main, "Werkhalle Mitte")
        AppRunner.waitFor("the checked-in pass") { AppRunner.visibleTexts(main).takeIf { main.getString(R.string.access__active_pass__status_checkedin) in it } }
        AppRunner.post("/checkout", """{"qrCode": "$qrCode", "minutes": 30}""")
        AppRunner.waitFor("the checkout's costs") { AppRunner.currentDestination(main).takeIf { it == "costOverviewCheckoutFragment" } }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aRejectedTokenIsRefreshedOnceElseTheUserIsLoggedOut() {
        val email = account("rejected-token@jobs.example")
        book(email)
        val main = AppRunner.start()
        signIn(main, email)
        val tokens = GlobalContext.get().koin.get<TokenRepository>()
        // the access token expired: refreshed with the refresh token and the request sent again
        tokens.cachedToken = tokens.cachedToken.copy(accessToken = "expired")
        main.findViewById<View>(R.id.accessFragment).performClick()
        AppRunner.waitFor("the access list with the visit") { AppRunner.visibleTexts(main).takeIf { "Werkhalle Mitte" in it } }
        assertNotEquals("expired", tokens.cachedToken.accessToken)

        // the refresh token refused as well: logged out, back home as a guest
        tokens.cachedToken = tokens.cachedToken.copy(accessToken = "expired", refreshToken = "revoked")
        main.findViewById<View>(R.id.mainFragment).performClick()
        main.findViewById<View>(R.id.accessFragment).performClick()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        AppRunner.waitFor("the signed-out tabs") { menu.findItem(R.id.accessFragment).takeUnless { it.isVisible } }
        assertEquals("mainFragment", AppRunner.currentDestination(main))
    }

    private val password = "connection-secret"

    /** An account of the stand-in, signed up and confirmed through its GraphQL API. */
    private fun account(email: String): String {
        gql("""mutation { createAccount(email: "$email", password: "$password", profile: {firstName: "Nele", lastName: "Netz",
            address: "Kai 1", zip: "20457", city: "Hamburg", country: "DE"}) { id } }""")
        gql("""mutation { confirmAccount(token: "${AppRunner.backend.outbox().last { it.to == email }.token}") { id } }""")
        return email
    }

    /** Books a desk in Werkhalle Mitte for [email] at the stand-in (card on file first); returns the pass's QR code. */
    private fun book(email: String): String {
        val token = AppRunner.post("/token", mapOf("client_id" to "welderex-android",
            "grant_type" to "password", "username" to email, "password" to password))["access_token"].asString
        gql("""mutation { configureCreditcard(backurl: "b", cardExpiryDate: "2912", cardType: "V", errorurl: "e",
            pseudocardpan: "p", successurl: "s", truncatedcardpan: "4111") { id } }""", token)
        return gql("""mutation { createVisit(spaceId: "5b0c7e52-3c1e-4f6a-9a55-0e6c1f2b7a01") { qrCode } }""", token)
            .getAsJsonObject("data").getAsJsonObject("createVisit")["qrCode"].asString
    }

    private fun gql(query: String, token: String? = null) = AppRunner.post("/graphql", mapOf("query" to query), token)

    /** Signs in as a user does: a signed-in tab opens the sign-in screen. */
    private fun signIn(main: MainActivity, email: String) {
        main.findViewById<View>(R.id.servicesFragment).performClick()
        AppRunner.waitFor("the sign-in screen") { main.findViewById<EditText>(R.id.login_edit_email) }.setText(email)
        main.findViewById<EditText>(R.id.login_edit_password).setText(password)
        main.findViewById<View>(R.id.login_button_signin).performClick()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        AppRunner.waitFor("the signed-in tabs") { menu.findItem(R.id.accessFragment).takeIf { it.isVisible } }
    }

    /** The network as Android reports it to the app, and the stand-in out of reach while it is lost. */
    private fun click(main: MainActivity, text: String) {
        var v = AppRunner.waitFor("'$text'") { views(main.window.decorView).firstOrNull { it.isShown && it is TextView && it.text.toString() == text } }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** The texts of the shown dialog, which is then closed. */
    private fun dialog(): List<String> {
        val dialog = AppRunner.waitFor("a dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        return views(dialog.window!!.decorView).filter { it.isShown && it is TextView && it.text.isNotBlank() }
            .map { (it as TextView).text.toString() }.toList().also { dialog.dismiss() }
    }

    private fun snackbar(main: MainActivity, text: String): View = AppRunner.waitFor("the snackbar '$text'") {
        views(main.window.decorView).firstOrNull { bar ->
            bar is Snackbar.SnackbarLayout && bar.isShown && views(bar).any { it is TextView && it.text.toString() == text }
        }
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
    private fun bottom(v: View) = top(v) + v.height
}
