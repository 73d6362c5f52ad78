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
        main.findViewById<EditText>(R.id.login_edit_email).setText(email)
        main.findViewById<EditText>(R.id.login_edit_password).setText(password)
        main.findViewById<View>(R.id.login_button_signin).performClick()
        AppRunner.waitFor("the sign-in") { AppRunner.currentDestination(main).takeIf { it != "signInFragment" } }
        if (AppRunner.currentDestination(main) == "chooseFragment") main.onBackPressedDispatcher.onBackPressed()
        tab(R.id.settingsFragment)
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
