/*
 * Robolectric tests drive MainActivity through the settings tab and the screens it opens, checking
 * both the UI and the backend reached through AppRunner. Each test sets main with AppRunner.start,
 * and the @After method stops it again. Navigation helpers act on the bottom navigation or on
 * settings rows, then poll AppRunner.currentDestination until the expected screen name appears.
 * Backend helpers create and confirm accounts over GraphQL and read them back with a
 * password-grant token. An account must exist and be confirmed before signIn can use it.
 */
package de.welderex.app.jobs

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import de.welderex.app.AppRunner
import de.welderex.app.R
import de.welderex.app.data.common.Result
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.databinding.FragmentSettingsBinding
import de.welderex.app.ui.pages.MainActivity
import de.welderex.app.ui.pages.settings.editprofile.ProfileLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Settings and what it leads to, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * Set by each test's first call to AppRunner.start; every helper reads it, so calling a helper
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    /**
     * Shared password: newAccount creates accounts with it, api requests tokens with it, and
     * signIn uses it by default.
     */
    private val password = "Secret-123"

    /**
     * JUnit runs this after every test, whether it passes or fails, so each test starts from its
     * own AppRunner.start.
     */
    @After
    fun stop() = AppRunner.stop()

    @Test
    fun settingsShowsTheRowsOfEachStatusAndOpensThem() {
        main = AppRunner.start()
        tab(R.id.settingsFragment)
        // While signed out, sign-in is the only one of these three rows on screen.
        assertTrue(row { signInItem }.isShown && !row { editProfileItem }.isShown && !row { signOutItem }.isShown)
        opens({ signInItem }, "chooseFragment")
        opens({ contactItem }, "contactFragment")

        // Signing in re-creates the settings screen; row reads the new binding on each call.
        signIn(newAccount("settings-rows"))
        // waitFor polls until the lambda gives non-null; takeIf { it } turns false into null, so
        // polling goes on while the row is hidden.
        AppRunner.waitFor("the account rows") { row { editProfileItem }.isShown.takeIf { it } }
        assertFalse(row { signInItem }.isShown)
        opens({ editProfileItem }, "editProfileFragment")
        opens({ changeEmailItem }, "updateEmailFragment")
        opens({ changePasswordItem }, "passwordResetFragment")
        opens({ paymentMethodItem }, "selectPaymentFragment")
        opens({ vouchersItem }, "voucherFragment")
        opens({ minutePackagesItem }, "flexibleTimePackagesOverviewFragment")
        // Cancelling the delete confirmation keeps the account, so sign-out can still follow.
        row { deleteAccountItem }.performClick()
        dialogShows(main.getString(R.string.settings_delete_user_confirmation_title))
        answer(DialogInterface.BUTTON_NEGATIVE)
        row { signOutItem }.performClick()
        dialogShows(main.getString(R.string.settings__dialog_title_logout))
        answer(DialogInterface.BUTTON_POSITIVE)
        at("mainFragment")

        // A corporate account keeps only the password change and the sign-out of the account rows.
        signIn("corporate@company.example", "corporate-secret")
        // The corporate account uses an explicit password rather than the shared one.
        assertTrue(row { changePasswordItem }.isShown && row { signOutItem }.isShown)
        assertFalse(listOf(row { editProfileItem }, row { vouchersItem }, row { paymentMethodItem }, row { deleteAccountItem }, row { signInItem }).any { it.isShown })
    }

    @Test
    fun editProfileSavesAChangedCompleteProfile() {
        main = AppRunner.start()
        val email = newAccount("edit-profile")
        signIn(email)
        // back = false leaves the test on the edit screen instead of returning to settings.
        opens({ editProfileItem }, "editProfileFragment", back = false)
        val city = main.findViewById<EditText>(R.id.edit_profile_city)
        // newAccount stores city "Berlin", so seeing it in the field shows the profile has loaded.
        AppRunner.waitFor("the profile from MeQuery") { city.text.toString().takeIf { it == "Berlin" } }
        val save = main.findViewById<View>(R.id.btn_edit_profile)
        // Save stays disabled while the form matches the loaded profile.
        assertFalse(save.isEnabled)
        // Clearing a required field marks it and keeps Save off; filling it in again enables Save.
        city.setText("")
        assertEquals(main.getString(R.string.error__profile_edit_not_valid), main.findViewById<TextInputLayout>(R.id.profile_city).error)
        assertFalse(save.isEnabled)
        city.setText("Hamburg")
        assertTrue(save.isEnabled)

        // Company data blocks the country choice; without it the picker opens; outside Germany the company fields are off.
        val company = main.findViewById<EditText>(R.id.edit_profile_company)
        assertTrue(main.findViewById<View>(R.id.profile_company).isEnabled)
        // With a company entered, clicking the country field shows the business-account notice
        // instead of the picker.
        company.setText("Acme")
        val country = main.findViewById<EditText>(R.id.edit_profile_country)
        country.performClick()
        dialogShows(main.getString(R.string.login__businessaccount_notification_title))
        ShadowDialog.getLatestDialog().dismiss()
        company.setText("")
        country.performClick()
        // The name in the JVM's default locale; the test types it into the search field and then
        // clicks it in the list.
        val austria = Locale("", "AT").displayCountry
        // The picker is taken to be the latest showing dialog whose view tree holds an EditText,
        // its search field; until then the lambda gives null and the wait retries.
        val picker = AppRunner.waitFor("the country picker") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { find(it) { v -> v is EditText } != null }
        }
        (find(picker) { it is EditText } as EditText).setText(austria)
        // The match excludes EditText, so the search field holding the same text is not the view
        // clicked.
        AppRunner.waitFor("Austria in the list") { find(picker) { it is TextView && it !is EditText && it.text == austria } }.performClick()
        AppRunner.waitFor("the chosen country") { country.text.toString().takeIf { it == austria } }
        assertFalse(main.findViewById<View>(R.id.profile_company).isEnabled)
        assertTrue(save.isEnabled)

        // Edits not yet saved stay when the app is left and resumed.
        AppRunner.leaveAndReturn()
        AppRunner.tap(save)
        onScreen(main.getString(R.string.notification_update_user_successfull_message))
        // Read from the backend: the city is stored as typed, and the country is stored as the
        // code "AT" while the field shows the display name.
        val profile = me(email, "profile { city country }")["profile"].asJsonObject
        assertEquals("Hamburg" to "AT", profile["city"].asString to profile["country"].asString)

        // A German profile with a company, set while Austria shows, keeps the company and counts as unchanged.
        val layout = main.findViewById<ProfileLayout>(R.id.edit_profile_layout)
        // copy keeps the saved city Hamburg and changes only the company and the country.
        layout.setProfile(layout.getProfile().copy(company = "Acme", country = "DE"))
        assertEquals("Acme", company.text.toString())
        assertFalse(save.isEnabled)
    }

    @Test
    fun contactShowsCustomerIdAndServicePinAndWritesAnEmail() {
        main = AppRunner.start()
        val email = newAccount("contact")
        signIn(email)
        opens({ contactItem }, "contactFragment", back = false)
        val me = me(email, "accountNumber servicePin")
        val customerId = main.findViewById<TextView>(R.id.tv_contact_customer_id)
        AppRunner.waitFor("the customer id") { customerId.text.toString().takeIf { it == me["accountNumber"].asString } }
        // The six PIN digit views are looked up by name, tv_service_pin_1 to tv_service_pin_6;
        // joined in that order, their texts must spell the whole PIN.
        val digits = (1..6).map { main.resources.getIdentifier("tv_service_pin_$it", "id", main.packageName) }
        assertEquals(me["servicePin"].asString, digits.joinToString("") { main.findViewById<TextView>(it).text })

        main.findViewById<View>(R.id.btn_contact_send_email).performClick()
        // Returns the intent the activity last started and consumes it, so each check sees a new
        // one.
        val intent = shadowOf(main).nextStartedActivity
        // Comparing pairs checks the action and the data URI in one assertion.
        assertEquals(Intent.ACTION_SENDTO to "mailto:" + main.getString(R.string.contact_email_address), intent.action to intent.dataString)
    }

    @Test
    fun voucherRedeemsIntoTheWalletsAndRejectsUnknownAndUsedCodes() {
        main = AppRunner.start()
        signIn(newAccount("voucher"))
        opens({ vouchersItem }, "voucherFragment", back = false)
        // A fresh account has no wallets, so the empty-list text is shown.
        AppRunner.waitFor("the empty wallet list") { main.findViewById<View>(R.id.tv_free_minutes_empty).takeIf { it.isShown } }
        val code = main.findViewById<TextInputLayout>(R.id.input_add_voucher).editText!!
        val send = main.findViewById<View>(R.id.btn_voucher_code_send)
        // Whitespace-only input keeps Send disabled.
        code.setText("  ")
        assertFalse(send.isEnabled)
        code.setText("NO-SUCH-CODE")
        send.performClick()
        dialogShows(main.getString(R.string.settings__voucher_error_invalid_voucher_title))
        ShadowDialog.getLatestDialog().dismiss()

        code.setText("AUTUMN90")
        send.performClick()
        // Both messages are formatted with 90, the minute count this code grants.
        onScreen(main.getString(R.string.settings__voucher_reddem_success_message, 90))
        onScreen(main.getString(R.string.settings__voucher_reddemed_remaining_count, 90))
        val texts = AppRunner.visibleTexts(main)
        assertTrue(main.getString(R.string.settings__voucher_free_minutes_individual_title, 90) in texts)
        // Formatting the date string with an empty argument gives its fixed prefix, so any date
        // after it matches.
        assertTrue(texts.any { it.startsWith(main.getString(R.string.settings__voucher_reddemed_remaining_date, "")) })
        assertEquals("", code.text.toString())

        // Redeeming the same code a second time is rejected as already redeemed.
        code.setText("AUTUMN90")
        send.performClick()
        dialogShows(main.getString(R.string.settings__voucher_error_already_redeemed_title))
    }

    @Test
    fun minutePackagesAreListedShownAndBought() {
        main = AppRunner.start()
        val email = newAccount("packages")
        // The card is set on the account over the API, before the app signs in.
        api(email, """mutation { configureCreditcard(backurl: "b", cardExpiryDate: "2912", cardType: "V", errorurl: "e",
            pseudocardpan: "9410010000000000001", successurl: "s", truncatedcardpan: "411111XXXXXX1111") { id } }""")
        signIn(email)
        opens({ minutePackagesItem }, "flexibleTimePackagesOverviewFragment", back = false)
        // This is the first purchase, so no warning about remaining minutes is expected.
        buyTenHours(warned = false)
        at("flexibleTimePackagesOverviewFragment")
        onScreen(main.getString(R.string.minutes__packages_booking_successful_message))
        onScreen(main.getString(R.string.minutes__section_user_title))
        // The purchase is checked in the backend: exactly one wallet, named after the package;
        // single() throws if there are more.
        val wallets = api(email, "{ myMinuteWallets { flexibleTimePackage { name } } }")["data"].asJsonObject["myMinuteWallets"].asJsonArray
        assertEquals("10 hours", wallets.single().asJsonObject["flexibleTimePackage"].asJsonObject["name"].asString)

        // With 600 minutes left, buying more asks first; Cancel leaves the dialog ready again.
        val buy = buyTenHours(warned = true)
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(buy.isEnabled)
        // Still one wallet, so cancelling bought nothing.
        assertEquals(1, api(email, "{ myMinuteWallets { id } }")["data"].asJsonObject["myMinuteWallets"].asJsonArray.size())
    }

    @Test
    fun servicesTabOpensTheWifiLinkOnceSignedIn() {
        main = AppRunner.start()
        // Choosing the services tab while signed out leads to the sign-in screen instead.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.servicesFragment
        at("signInFragment")
        // Already on signInFragment, so the form is submitted directly, without signIn's detour
        // through settings.
        submitSignIn(newAccount("services"), password)
        at("mainFragment")
        tab(R.id.servicesFragment)
        assertEquals("Coworking-Guest", main.findViewById<TextView>(R.id.tv_services_ssid_value).text.toString())
        AppRunner.tap(main.findViewById(R.id.tv_services_pw_value))
        // nextStartedActivity is null until the browser intent has been started, so the wait polls
        // for it.
        assertEquals(main.getString(R.string.services__wifi_pw_url), AppRunner.waitFor("the Wi-Fi page") { shadowOf(main).nextStartedActivity }.dataString)
    }

    @Test
    fun legalPagesOpenInTheBrowserOrTheInAppBrowser() {
        main = AppRunner.start()
        // Settings shows the terms the app has fetched by the time it opens.
        AppRunner.waitFor("the terms loaded") { (GlobalContext.get().koin.get<TermsRepository>().loadTerms() as? Result.Success<List<*>>)?.successValue?.ifEmpty { null } }
        tab(R.id.settingsFragment)
        // The terms URL is requested for the default locale's language; single throws unless
        // exactly one document is marked current.
        val terms = AppRunner.post("/graphql", mapOf("query" to "{ termsDocuments { current version termsUrl(locale: \"${Locale.getDefault().language}\") } }"))["data"]
            .asJsonObject["termsDocuments"].asJsonArray.map { it.asJsonObject }.single { it["current"].asBoolean }
        // The row's text must begin with the version number that the backend reports for the
        // current document.
        AppRunner.waitFor("the terms version") { (row { agbVersion } as TextView).text.takeIf { it.startsWith("Version ${terms["version"].asInt} of ") } }
        // Each property reference serves as the receiver lambda that row takes, and is paired with
        // the URL the ACTION_VIEW intent must carry.
        val pages = listOf<Pair<FragmentSettingsBinding.() -> View, String>>(FragmentSettingsBinding::faqPageItem to main.getString(R.string.url_faq),
            FragmentSettingsBinding::agbContainer to terms["termsUrl"].asString, FragmentSettingsBinding::imprintItem to main.getString(R.string.url_imprint),
            FragmentSettingsBinding::privacyPolicyItem to main.getString(R.string.url_privacy))
        for ((page, url) in pages) {
            row(page).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to url, intent.action to intent.dataString)
        }
        // Licences open inside the app; the WebView's last loaded URL is checked instead of an
        // intent.
        opens({ licencesItem }, "inAppBrowserFragment", back = false)
        assertEquals(main.getString(R.string.url_local_licenses), shadowOf(main.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /** Overview (a purchasable card) -> detail pager -> booking dialog: Buy stays off until the withdrawal box is ticked. */
    private fun buyTenHours(warned: Boolean): View {
        // A purchasable card is a card_view with a price_text and a TextView reading "10 hours";
        // the first match, depth-first, is tapped.
        AppRunner.waitFor("the 10 hours package") {
            find(main.findViewById(R.id.rv_flexible_packages)) {
                it.id == R.id.card_view && it.findViewById<View>(R.id.price_text) != null && find(it) { t -> t is TextView && t.text == "10 hours" } != null
            }
        }.let(AppRunner::tap)
        at("flexibleTimePackagesDetailFragment")
        AppRunner.waitFor("the package's page") { main.findViewById<TextView>(R.id.toolbar_title).text.takeIf { it == "10 hours" } }
        // The sticky bottom bar on the detail page opens the booking dialog.
        main.findViewById<View>(R.id.sticky_bottom_container).performClick()
        at("flexibleTimePackageBookingDialog")
        // The booking sheet is the latest dialog; its Buy button sits inside bottom_card.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val buy = sheet.findViewById<View>(R.id.bottom_card).findViewById<View>(R.id.btn_sticky_bottom_further)
        assertFalse(buy.isEnabled)
        sheet.findViewById<CheckBox>(R.id.cb_time_package).isChecked = true
        assertTrue(buy.isEnabled)
        buy.performClick()
        // When warned, the click ends on the warning dialog; the returned button lets the caller
        // answer it and then check Buy's state.
        if (warned) dialogShows(main.getString(R.string.minutes__detail_additional_minutes_warning_title))
        return buy
    }

    // ---- helpers: the stand-in's API, the app's screens ----


    /** Runs a GraphQL document at the stand-in as the given user. */
    private fun api(email: String, query: String): JsonObject {
        // Each call requests a new token with the password grant, and the access_token it returns
        // authorises the GraphQL request.
        val token = AppRunner.post("/token", mapOf("client_id" to "test", "grant_type" to "password", "username" to email, "password" to password))
        return AppRunner.post("/graphql", mapOf("query" to query), token["access_token"].asString)
    }

    /**
     * Returns the data.me object with only the requested fields.
     */
    private fun me(email: String, fields: String) = api(email, "{ me { $fields } }")["data"].asJsonObject["me"].asJsonObject

    /** An account made and confirmed at the stand-in (as sign-up and the mail's link make it), named after the test. */
    private fun newAccount(name: String): String {
        // The nanoTime suffix keeps addresses distinct between tests sharing one backend.
        val email = "$name-${System.nanoTime()}@test.example"
        AppRunner.post("/graphql", mapOf("query" to """mutation { createAccount(email: "$email", password: "$password", profile: {firstName: "Sam",
            lastName: "Settings", address: "Weg 1", zip: "10115", city: "Berlin", country: "DE"}) { id } }"""))
        // The newest mail sent to this address carries the confirmation token; last throws
        // NoSuchElementException if no mail has been sent.
        val token = AppRunner.backend.outbox().last { it.to == email }.token
        AppRunner.post("/graphql", mapOf("query" to """mutation { confirmAccount(token: "$token") { id } }"""))
        return email
    }

    /** Settings' sign-in row -> choose -> sign in; back on the settings tab. */
    private fun signIn(email: String, password: String = this.password) {
        tab(R.id.settingsFragment)
        opens({ signInItem }, "chooseFragment", back = false)
        main.findViewById<View>(R.id.button_signin).performClick()
        at("signInFragment")
        submitSignIn(email, password)
        // If sign-in returns to the choose screen, Back leaves it before the tab switch.
        if (AppRunner.currentDestination(main) == "chooseFragment") main.onBackPressedDispatcher.onBackPressed()
        tab(R.id.settingsFragment)
    }

    private fun submitSignIn(email: String, password: String) {
        main.findViewById<EditText>(R.id.login_edit_email).setText(email)
        main.findViewById<EditText>(R.id.login_edit_password).setText(password)
        main.findViewById<View>(R.id.login_button_signin).performClick()
        AppRunner.waitFor("the sign-in") { AppRunner.currentDestination(main).takeIf { it != "signInFragment" } }
    }

    private fun tab(id: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        // Each tab's destination name equals its menu id's entry name, for example
        // R.id.settingsFragment gives "settingsFragment".
        at(main.resources.getResourceEntryName(id))
    }

    private fun at(destination: String) = AppRunner.waitFor("the screen $destination") {
        AppRunner.currentDestination(main).takeIf { it == destination }
    }

    /** A view of the settings screen shown now (its binding is made anew each time the screen is). */
    private fun row(pick: FragmentSettingsBinding.() -> View): View {
        // The nav host's primary navigation fragment is the screen now shown; its root view's
        // binding is looked up on every call, so a binding from an earlier showing is never used.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return DataBindingUtil.getBinding<FragmentSettingsBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.pick()
    }

    /** Clicks a settings row, waits for the screen it opens and (with [back]) goes back to settings. */
    private fun opens(pick: FragmentSettingsBinding.() -> View, destination: String, back: Boolean = true) {
        // The message names the expected destination, so a hidden row fails with that name.
        assertTrue(destination, row(pick).isShown)
        row(pick).performClick()
        at(destination)
        if (back) {
            main.onBackPressedDispatcher.onBackPressed()
            at("settingsFragment")
        }
    }

    /**
     * Polls the visible texts until they contain the given text.
     */
    private fun onScreen(text: String) = AppRunner.waitFor("'$text' on screen") { AppRunner.visibleTexts(main).takeIf { text in it } }

    /**
     * Clicks the positive or negative button of the latest dialog, cast to the androidx
     * AlertDialog.
     */
    private fun answer(button: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()

    /**
     * Depth-first, in pre-order: the view itself is checked first, then its children in order; the
     * first match is returned, or null when nothing matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun dialogShows(text: String) = AppRunner.waitFor("a dialog with '$text'") {
        // A dialog counts only while it is showing and the text is among its visible texts.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && text in texts(it.window!!.decorView) }
    }

    /**
     * Hidden views are cut off with their whole subtree; EditText counts as a TextView, so typed
     * text is included.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
