package de.welderex.app.jobs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import de.welderex.app.AppRunner
import de.welderex.app.R
import de.welderex.app.databinding.FragmentSettingsBinding
import de.welderex.app.ui.pages.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URI

/** Settings and what it leads to (issue 19): jobs 19-21, 23, 24, 27, 29 of notes/jobs.md. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var main: MainActivity
    private val password = "Secret-123"

    @After
    fun stop() = AppRunner.stop()

    @Test
    fun settingsShowsTheRowsOfEachStatusAndOpensThem() {
        main = AppRunner.start()
        tab(R.id.settingsFragment)
        assertTrue(shown(settings().privacyItem) && !shown(settings().userDataEmail) && !shown(settings().privacyDocuments))
        for ((row, destination) in listOf<Pair<(FragmentSettingsBinding) -> View, String>>(
            { b: FragmentSettingsBinding -> b.privacyItem } to "chooseFragment", { b: FragmentSettingsBinding -> b.contactItem } to "contactFragment")) {
            row(settings()).performClick()
            at(destination)
            main.onBackPressedDispatcher.onBackPressed()
            at("settingsFragment")
        }

        signIn(newAccount("settings-rows"), password)
        AppRunner.waitFor("the account rows") { shown(settings().userDataEmail).takeIf { it } }
        assertFalse(shown(settings().privacyItem))
        val rows = listOf<(FragmentSettingsBinding) -> View>({ it.userDataEmail }, { it.userDataName }, { it.logoutItem },
            { it.loginItem }, { it.userDataLabel }, { it.userDataValue })
        val destinations = listOf("editProfileFragment", "updateEmailFragment", "passwordResetFragment",
            "selectPaymentFragment", "voucherFragment", "flexibleTimePackagesOverviewFragment")
        for ((row, destination) in rows.zip(destinations)) {
            assertTrue(destination, shown(row(settings())))
            row(settings()).performClick()
            at(destination)
            main.onBackPressedDispatcher.onBackPressed()
            at("settingsFragment")
        }
        settings().faqItem.performClick()
        assertTrue(main.getString(R.string.settings_delete_user_confirmation_title) in dialogTexts())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settings().privacyDocuments.performClick()
        assertTrue(main.getString(R.string.settings__dialog_title_logout) in dialogTexts())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        at("mainFragment")

        // A corporate account keeps only the password change and the sign-out of the account rows.
        signIn("corporate@company.example", "corporate-secret")
        val c = settings()
        assertTrue(shown(c.logoutItem) && shown(c.privacyDocuments))
        assertFalse(shown(c.userDataEmail) || shown(c.userDataLabel) || shown(c.loginItem) || shown(c.faqItem) || shown(c.privacyItem))
    }

    @Test
    fun editProfileSavesAChangedCompleteProfile() {
        main = AppRunner.start()
        val email = newAccount("edit-profile")
        signIn(email, password)
        settings().userDataEmail.performClick()
        at("editProfileFragment")
        val city = main.findViewById<EditText>(R.id.edit_profile_city)
        AppRunner.waitFor("the profile from MeQuery") { city.text.toString().takeIf { it == "Berlin" } }
        val save = main.findViewById<View>(R.id.btn_edit_profile)
        assertFalse(save.isEnabled)

        // Clearing a required field marks it and keeps Save off; filling it in again enables Save.
        city.setText("")
        assertEquals(main.getString(R.string.error__profile_edit_not_valid), main.findViewById<TextInputLayout>(R.id.profile_city).error)
        assertFalse(save.isEnabled)
        city.setText("Hamburg")
        assertTrue(save.isEnabled)

        // Company data blocks the country choice; without it the picker opens, and outside Germany
        // the company fields are off.
        val company = main.findViewById<EditText>(R.id.edit_profile_company)
        assertTrue(main.findViewById<View>(R.id.profile_company).isEnabled)
        company.setText("Acme")
        val country = main.findViewById<EditText>(R.id.edit_profile_country)
        country.performClick()
        assertTrue(main.getString(R.string.login__businessaccount_notification_title) in dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()
        company.setText("")
        country.performClick()
        val austria = java.util.Locale("", "AT").displayCountry
        val picker = AppRunner.waitFor("the country picker") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && find(it.window!!.decorView) { v -> v is EditText } != null }
        }
        (find(picker.window!!.decorView) { it is EditText } as EditText).setText(austria)
        AppRunner.waitFor("Austria in the list") { find(picker.window!!.decorView) { it is TextView && it !is EditText && it.text == austria } }!!.performClick()
        AppRunner.waitFor("the chosen country") { country.text.toString().takeIf { it == austria } }
        assertFalse(main.findViewById<View>(R.id.profile_company).isEnabled)

        save.performClick()
        AppRunner.waitFor("the snackbar") { AppRunner.visibleTexts(main).takeIf { main.getString(R.string.notification_update_user_successfull_message) in it } }
        val profile = api(email, "{ me { profile { city country company } } }")["data"].asJsonObject["me"].asJsonObject["profile"].asJsonObject
        assertEquals("Hamburg", profile["city"].asString)
        assertEquals("AT", profile["country"].asString)
    }

    @Test
    fun contactShowsCustomerIdAndServicePinAndWritesAnEmail() {
        main = AppRunner.start()
        val email = newAccount("contact")
        signIn(email, password)
        settings().contactItem.performClick()
        at("contactFragment")
        val me = api(email, "{ me { accountNumber servicePin } }")["data"].asJsonObject["me"].asJsonObject
        val customerId = main.findViewById<TextView>(R.id.tv_contact_customer_id)
        AppRunner.waitFor("the customer id") { customerId.text.toString().takeIf { it == me["accountNumber"].asString } }
        val pin = (1..6).joinToString("") { main.findViewById<TextView>(main.resources.getIdentifier("tv_service_pin_$it", "id", main.packageName)).text }
        assertEquals(me["servicePin"].asString, pin)

        main.findViewById<View>(R.id.btn_contact_send_email).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:" + main.getString(R.string.contact_email_address), intent.dataString)
    }

    @Test
    fun voucherRedeemsIntoTheWalletsAndRejectsUnknownAndUsedCodes() {
        main = AppRunner.start()
        signIn(newAccount("voucher"), password)
        settings().userDataLabel.performClick()
        at("voucherFragment")
        AppRunner.waitFor("the empty wallet list") { main.findViewById<View>(R.id.tv_free_minutes_empty).takeIf { it.isShown } }
        val code = main.findViewById<TextInputLayout>(R.id.input_add_voucher).editText!!
        val send = main.findViewById<View>(R.id.btn_voucher_code_send)
        code.setText("  ")
        assertFalse(send.isEnabled)

        code.setText("NO-SUCH-CODE")
        send.performClick()
        assertTrue(main.getString(R.string.settings__voucher_error_invalid_voucher_title) in dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()

        code.setText("AUTUMN90")
        send.performClick()
        AppRunner.waitFor("the snackbar") { AppRunner.visibleTexts(main).takeIf { main.getString(R.string.settings__voucher_reddem_success_message, 90) in it } }
        AppRunner.waitFor("the wallet") { AppRunner.visibleTexts(main).takeIf { main.getString(R.string.settings__voucher_reddemed_remaining_count, 90) in it } }
        assertTrue(main.getString(R.string.settings__voucher_free_minutes_individual_title, 90) in AppRunner.visibleTexts(main))
        assertTrue(AppRunner.visibleTexts(main).any { it.startsWith(main.getString(R.string.settings__voucher_reddemed_remaining_date, "")) })
        assertEquals("", code.text.toString())

        code.setText("AUTUMN90")
        send.performClick()
        assertTrue(main.getString(R.string.settings__voucher_error_already_redeemed_title) in dialogTexts())
    }

    @Test
    fun servicesTabOpensTheWifiLinkOnceSignedIn() {
        main = AppRunner.start()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.servicesFragment
        at("signInFragment")
        submitSignIn(newAccount("services"), password)
        at("mainFragment")
        tab(R.id.servicesFragment)
        main.findViewById<View>(R.id.tv_services_ssid_value).performClick()
        assertEquals(main.getString(R.string.services__wifi_pw_url), shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun legalPagesOpenInTheBrowserOrTheInAppBrowser() {
        main = AppRunner.start()
        tab(R.id.settingsFragment)
        val terms = post("/graphql", mapOf("query" to "{ termsDocuments { current version termsUrl(locale: \"${java.util.Locale.getDefault().language}\") } }"))["data"]
            .asJsonObject["termsDocuments"].asJsonArray.map { it.asJsonObject }.single { it["current"].asBoolean }
        AppRunner.waitFor("the terms version") { settings().agbVersion.text.toString().takeIf { it.startsWith("Version ${terms["version"].asInt} of ") } }
        val pages = listOf<Pair<(FragmentSettingsBinding) -> View, String>>({ b: FragmentSettingsBinding -> b.legalItem } to main.getString(R.string.url_faq),
            { b: FragmentSettingsBinding -> b.agbContainer } to terms["termsUrl"].asString,
            { b: FragmentSettingsBinding -> b.imprintItem } to main.getString(R.string.url_imprint),
            { b: FragmentSettingsBinding -> b.versionInfo } to main.getString(R.string.url_privacy))
        for ((row, url) in pages) {
            row(settings()).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        settings().licencesItem.performClick()
        at("inAppBrowserFragment")
        assertEquals(main.getString(R.string.url_local_licenses), shadowOf(main.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    private fun settings(): FragmentSettingsBinding = binding()

    // ---- helpers: the stand-in's API, the app's screens ----

    private fun post(path: String, body: Map<String, Any?>, token: String? = null): JsonObject {
        val c = URI(AppRunner.backend.url() + path).toURL().openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        return Gson().fromJson(c.inputStream.readBytes().decodeToString(), JsonObject::class.java)
    }

    /** Runs a GraphQL document at the stand-in as the given user. */
    private fun api(email: String, query: String): JsonObject {
        val token = post("/token", mapOf("client_id" to "test", "grant_type" to "password", "username" to email, "password" to password))
        return post("/graphql", mapOf("query" to query), token["access_token"].asString)
    }

    /** An account made at the stand-in (as sign-up makes it), named after the test. */
    private fun newAccount(name: String): String {
        val email = "$name-${System.nanoTime()}@test.example"
        post("/graphql", mapOf("query" to """mutation { createAccount(email: "$email", password: "$password", profile: {firstName: "Sam",
            lastName: "Settings", address: "Weg 1", zip: "10115", city: "Berlin", country: "DE"}) { id } }"""))
        return email
    }

    private fun signIn(email: String, password: String) {
        tab(R.id.settingsFragment)
        settings().privacyItem.performClick()
        at("chooseFragment")
        main.findViewById<View>(R.id.button_signin).performClick()
        at("signInFragment")
        submitSignIn(email, password)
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
        at(main.resources.getResourceEntryName(id))
    }

    private fun at(destination: String) =
        AppRunner.waitFor("the screen $destination (at ${AppRunner.currentDestination(main)})") {
            AppRunner.currentDestination(main).takeIf { it == destination }
        }

    private fun <T : ViewDataBinding> binding(): T {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    private fun shown(view: View) = view.isShown

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun dialogTexts(): List<String> = AppRunner.waitFor("a dialog") {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
