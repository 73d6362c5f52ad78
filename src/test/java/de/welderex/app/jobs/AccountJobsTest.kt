/*
 * Drives the app's account flows end to end under Robolectric. Each test starts MainActivity
 * through AppRunner, taps views and types text through small helpers, and waits with
 * AppRunner.waitFor until the expected navigation destination, dialog or text appears. Accounts
 * are prepared directly against AppRunner.backend by posting the app's own GraphQL documents, with
 * confirmation tokens read from its outbox, so the UI steps cover only the flow under test.
 * Services come from the running Koin context, which lets tests read and overwrite tokens and call
 * use cases without the UI. Every test ends with AppRunner.stop, and tests that create accounts
 * each use their own address.
 */
package de.welderex.app.jobs

import android.accounts.AccountManager
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import de.welderex.app.AppRunner
import de.welderex.app.BuildConfig
import de.welderex.app.R
import de.welderex.app.data.BaseEnvironment
import de.welderex.app.data.account.WeldeRexAuthenticator
import de.welderex.app.data.api.queries.MeService
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.Credentials
import de.welderex.app.data.repositories.ClientTokenRepository
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.security.EncryptionService
import de.welderex.app.data.usecases.auth.SignInUseCase
import de.welderex.app.query.ConfirmAccountMutation
import de.welderex.app.query.CreateAccountWithProfileMutation
import de.welderex.app.query.MeQuery
import de.welderex.app.ui.common.MinuteMeetingButtonView
import de.welderex.app.ui.pages.AccountsActivity
import de.welderex.app.ui.pages.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account jobs from the app's start, and the token rules. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * The activity that every view helper searches. It is assigned when a test starts or launches
     * MainActivity, so a helper that touches views before that assignment fails on the
     * uninitialized lateinit.
     */
    private lateinit var main: MainActivity

    /**
     * Runs after every test, failed ones included, so a running app never carries over into the
     * next test.
     */
    @After
    fun stop() = AppRunner.stop()

    @Test
    fun startAsGuest() {
        // The app is started before any account exists, so it runs as a guest, and the hidden
        // access tab asserted below is the guest's sign.
        main = AppRunner.start()
        at("mainFragment")
        // ifEmpty turns an empty access token into null, which keeps the wait going until the
        // client token has really been fetched.
        AppRunner.waitFor("the client token") { koin<ClientTokenRepository>().token.accessToken.ifEmpty { null } }
        assertFalse(accessTab().isVisible)
        // Settings shows the terms the app has fetched by the time it opens.
        AppRunner.waitFor("the terms loaded") { (koin<TermsRepository>().loadTerms() as? Result.Success<List<*>>)?.successValue?.ifEmpty { null } }
        tab(R.id.settingsFragment)
        AppRunner.waitFor("the fetched terms") { AppRunner.visibleTexts(main).takeIf { "Version 3 of 2025-02-01" in it } }
    }

    @Test
    fun outdatedAppIsToldToUpdate() {
        // The id comes from the app's own environment, so the backend refuses exactly the client
        // this build identifies as.
        val clientId = koin<BaseEnvironment>().getClientInfo().clientId
        AppRunner.backend.refuseClient(clientId, true)
        // The finally clears the refusal even when an assertion fails, so the refusal never
        // outlasts this test.
        try {
            main = AppRunner.start()
            at("appDeprecatedFragment")
            shows(R.string.ui_this_version_is_no_longer_supported_plea)
        } finally {
            AppRunner.backend.refuseClient(clientId, false)
        }
    }

    @Test
    fun signIn() {
        // The account is created and confirmed at the backend before the app starts, so the app
        // itself is still signed out.
        createAccount("signin@jobs.example")
        main = AppRunner.start()
        tab(R.id.settingsFragment)
        click(R.string.ui_sign_in)
        // Each click waits for the last shown clickable view with that label, so the second click
        // reaches the view that the first click brought up.
        click(R.string.ui_sign_in)
        type(R.id.login_edit_email, "signin@jobs.example")
        // A wrong password must raise the login-failure dialog. Its OK closes it before the right
        // password is typed.
        type(R.id.login_edit_password, "wrong")
        click(R.string.ui_sign_in)
        click(R.string.button_ok, dialog(R.string.error__login_failure_title))
        type(R.id.login_edit_password, PASSWORD)
        click(R.string.ui_sign_in)
        // Both conditions are needed: the visible access tab shows the user is signed in, and the
        // destination shows navigation went back home.
        AppRunner.waitFor("home, signed in") { accessTab().takeIf { it.isVisible && dest() == "mainFragment" } }
        // The first name from createAccount's profile appears, so the profile was loaded after
        // sign-in.
        assertTrue(AppRunner.visibleTexts(main).contains("Jo"))
    }

    /** The token is kept encrypted in the account; a refused token is refreshed and the call retried, else the user is signed out. */
    @Test
    fun tokenIsStoredEncryptedRefreshedAndDroppedWhenRefreshFails() {
        createAccount("token@jobs.example")
        signInDirectly("token@jobs.example")
        val tokens = koin<TokenRepository>()
        val manager = AccountManager.get(RuntimeEnvironment.getApplication())
        // single() also asserts that exactly one account of the app's type exists after sign-in.
        // "bearer" is the token type the token is stored under.
        val stored = manager.peekAuthToken(manager.getAccountsByType(koin<BaseEnvironment>().accountType()).single(), "bearer")
        // The stored value differs from the cached token, yet it decrypts back to it, so the
        // account never holds the plain token.
        assertNotEquals(tokens.cachedToken.accessToken, stored)
        assertEquals(tokens.cachedToken.accessToken, (koin<EncryptionService>().decrypt(stored) as Result.Success).successValue)

        // Only the access token is spoiled and the refresh token stays valid, so fetchMe must
        // refresh and succeed, and the cache then holds a new access token.
        tokens.cachedToken = tokens.cachedToken.copy(accessToken = "expired")
        assertTrue(runBlocking { koin<MeService>().fetchMe() } is Result.Success)
        assertNotEquals("expired", tokens.cachedToken.accessToken)

        // With the refresh token unusable as well, the call fails and the account is removed from
        // AccountManager.
        tokens.cachedToken = tokens.cachedToken.copy(accessToken = "expired", refreshToken = "revoked")
        assertTrue(runBlocking { koin<MeService>().fetchMe() } is Result.Error)
        assertTrue(manager.getAccountsByType(koin<BaseEnvironment>().accountType()).isEmpty())
    }

    @Test
    fun signUp() {
        main = AppRunner.start()
        tab(R.id.settingsFragment)
        click(R.string.ui_sign_in)
        click(R.string.ui_sign_up)
        type(R.id.register_edit_email, "signup@jobs")
        type(R.id.register_edit_password, "longenough1!")
        click(R.string.ui_sign_up)
        // Both entries fail validation, and each error is set on its TextInputLayout, not on the
        // EditText.
        assertEquals(text(R.string.error__login_email_not_valid), layout(R.id.register_input_email).error)
        assertEquals(text(R.string.error__login_password_not_valid), layout(R.id.register_input_password).error)
        type(R.id.register_edit_email, "signup@jobs.example")
        type(R.id.register_edit_password, PASSWORD)
        type(R.id.edit_profile_company, "Jobs GmbH")
        tap(R.id.edit_profile_country)
        // With a company filled in, tapping the country field shows the business-account notice.
        // Clearing the company lets the next tap open the picker.
        click(R.string.button_ok, dialog(R.string.login__businessaccount_notification_title))
        type(R.id.edit_profile_company, "")
        tap(R.id.edit_profile_country)
        val picker = AppRunner.waitFor("the country picker") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        (all(picker.window!!.decorView).first { it is EditText } as EditText).setText("Germ")
        click("Germany", picker)
        click(R.string.ui_sign_up)
        // The personal fields are still empty, so the submit moves focus to the name field instead
        // of leaving the form.
        assertTrue(main.findViewById<View>(R.id.edit_profile_name).hasFocus())
        mapOf(R.id.edit_profile_name to "Sam", R.id.edit_profile_surname to "Signup", R.id.edit_profile_street to "Weg 2",
            R.id.edit_profile_zip to "20095", R.id.edit_profile_city to "Hamburg").forEach { (id, value) -> type(id, value) }
        click(R.string.ui_sign_up)
        at("emailUnconfirmedFragment")
        shows(R.string.register_email_verification_message, "signup@jobs.example")
        assertTrue(accessTab().isVisible)
        // Exactly one mail reached the new address: the confirmation mail sent on sign-up.
        assertEquals(1, AppRunner.backend.outbox().count { it.to == "signup@jobs.example" })
    }

    @Test
    fun confirmEmailByLink() {
        // The account stays unconfirmed and is signed in through the use case before the app
        // starts, so the app opens signed in.
        createAccount("confirm@jobs.example", confirmed = false)
        signInDirectly("confirm@jobs.example")
        main = AppRunner.start()
        at("mainFragment")
        // A token the backend does not know must produce the invalid-token dialog. The real link
        // is then taken from the last mail sent to the account.
        openLink("${BuildConfig.BACKEND_URL}/confirm_account?token=unknown")
        click(R.string.button_ok, dialog(R.string.account__email_token_invalid_or_unknown_error_title))
        openLink(AppRunner.backend.outbox().last { it.to == "confirm@jobs.example" }.link)
        at("emailUnconfirmedFragment")
        shows(R.string.settings_email_verification_success_title)
        click(R.string.ui_ok)
        at("mainFragment")
    }

    @Test
    fun changeEmailAndResendConfirmation() {
        createAccount("change@jobs.example")
        signInDirectly("change@jobs.example")
        main = AppRunner.start()
        tab(R.id.settingsFragment)
        click(R.string.ui_change_e_mail)
        // The field starts out filled with the current address, so the test waits for it before
        // checking the send button and typing.
        AppRunner.waitFor("the current e-mail") { field(R.id.edit_update_email).text.toString().ifEmpty { null } }
        assertFalse(main.findViewById<View>(R.id.btn_update_send).isEnabled)
        // An entry that is no address shows the error icon: a tap just left of it keeps the text, a tap on it clears it.
        type(R.id.edit_update_email, "changed@jobs")
        val edit = field(R.id.edit_update_email)
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the icon at the
        // end. It is read lazily because its bounds exist only after layout.
        val icon = { edit.compoundDrawables[2].bounds.width() }
        // The x offset lands 4 px left of the icon. With a width of 400 and an icon of 48, the
        // first tap hits 348, outside the icon's 352 to 400 span, and the second tap hits 376, its
        // middle.
        AppRunner.tap(edit) { edit.width - icon() - 4f }
        assertEquals("changed@jobs", edit.text.toString())
        AppRunner.tap(edit) { edit.width - icon() / 2f }
        assertEquals("", edit.text.toString())
        type(R.id.edit_update_email, "changed@jobs.example")
        click(R.string.ui_send)
        at("emailUnconfirmedFragment")
        shows(R.string.register_email_verification_message, "changed@jobs.example")
        click(R.string.ui_resend_confirmation_e_mail)
        shows(R.string.register_email_verification_snackbar_success)
        // Two mails reached the changed address, one from the change and one from the resend.
        assertEquals(2, AppRunner.backend.outbox().count { it.to == "changed@jobs.example" })
    }

    @Test
    fun resetAndChangePassword() {
        createAccount("reset@jobs.example")
        main = AppRunner.start()
        tab(R.id.settingsFragment)
        click(R.string.ui_sign_in)
        click(R.string.ui_sign_in)
        click(R.string.ui_forgot_password)
        type(R.id.edit_reset_email, "reset@jobs")
        assertFalse(main.findViewById<View>(R.id.btn_reset_send).isEnabled)
        // An address without a dotted domain keeps send disabled and sets the error on the layout.
        assertEquals(text(R.string.error__login_email_not_valid), layout(R.id.input_reset_email).error)
        type(R.id.edit_reset_email, "reset@jobs.example")
        click(R.string.ui_send)
        shows(R.string.ui_e_mail_sent)
        // A lambda, so each call counts the outbox afresh. Only mails whose link contains
        // reset_password count.
        val resetMails = { AppRunner.backend.outbox().count { it.to == "reset@jobs.example" && "reset_password" in it.link } }
        assertEquals(1, resetMails())

        // The sign-in runs through the use case while the app is open, and the running app must
        // pick it up by showing the access tab.
        signInDirectly("reset@jobs.example")
        AppRunner.waitFor("signed in") { accessTab().takeIf { it.isVisible } }
        tab(R.id.settingsFragment)
        click(R.string.ui_change_password)
        // Change-password reuses the reset screen and fills in the signed-in address itself.
        AppRunner.waitFor("the e-mail filled in") { field(R.id.edit_reset_email).text.toString().takeIf { it == "reset@jobs.example" } }
        click(R.string.ui_send)
        shows(R.string.ui_e_mail_sent)
        // After the change-password request the app signs the user out, and the backend has sent a
        // second reset mail.
        AppRunner.waitFor("signed out") { accessTab().takeIf { !it.isVisible } }
        assertEquals(2, resetMails())
    }

    @Test
    fun newTerms() {
        // signInDirectly asserts success, so this account must already exist at the backend with
        // PASSWORD.
        signInDirectly(TERMS_ACCOUNT)
        main = AppRunner.start()
        var sheet = termsSheet()
        // Opening the sheet is enough for the backend to record version 3 as seen, read back
        // through termsVersion.
        AppRunner.waitFor("seen at the stand-in") { termsVersion("termsDocumentSeen")?.takeIf { it == 3 } }
        click(text(R.string.terms__accept_reject_button_title, "3"), sheet)
        // The dialog's title text and its confirm button share one string, so the dialog is found
        // by that text. Cancel keeps the sheet open.
        click(R.string.general_cancel, dialog(R.string.terms__reject_alert_button))
        click(text(R.string.terms__accept_reject_button_title, "3"), sheet)
        click(R.string.terms__reject_alert_button, dialog(R.string.terms__reject_alert_button))
        at("mainFragment")

        // the meeting rooms of a space ask for the terms again while they are not accepted
        val spaces = main.findViewById<RecyclerView>(R.id.rc_spaces)
        // The scroll is repeated on every poll so that position 1 gets bound. The match is the
        // title TextView inside the card, not the card itself.
        val card = AppRunner.waitFor("a space with rooms") { spaces.scrollToPosition(1); all(spaces).find { (it as? TextView)?.text == "Werkhalle Mitte" } }
        // Walks up from the title through its parents and clicks the first view that has a click
        // listener.
        generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppRunner.waitFor("the space") { all(main.window.decorView).filterIsInstance<MinuteMeetingButtonView>().firstOrNull() }.binding.leftLayout.performClick()
        sheet = termsSheet()
        click(text(R.string.terms__accept_accept_button_title, "3"), sheet)
        // Accepting in the sheet that opens again must reach the backend as accepted version 3.
        AppRunner.waitFor("accepted at the stand-in") { termsVersion("termsDocumentAccepted")?.takeIf { it == 3 } }
    }

    @Test
    fun signedOutTapsAndAccountSettingsLeadToSignIn() {
        createAccount("gate@jobs.example")
        main = AppRunner.start()
        tab(R.id.servicesFragment)
        // For a guest the services tab leads straight to sign-in.
        at("signInFragment")
        // Calls the authenticator as the system account settings would. The returned bundle's
        // KEY_INTENT starts AccountsActivity, and the activity that AccountsActivity starts next
        // is launched as the new main.
        val add = koin<WeldeRexAuthenticator>().addAccount(null, koin<BaseEnvironment>().accountType(), null, null, null)
        val accounts = AppRunner.launch(AccountsActivity::class.java, add.getParcelable(AccountManager.KEY_INTENT))
        main = AppRunner.launch(MainActivity::class.java, shadowOf(accounts).nextStartedActivity)
        // Reached this way, the app shows the sign-in gate instead of the sign-in form.
        at("needToLoginFragment")
        shows(R.string.ui_please_sign_in)
        // Signing in there leads to the screen behind the gate.
        click(R.string.ui_sign_in)
        at("signInFragment")
        type(R.id.login_edit_email, "gate@jobs.example")
        type(R.id.login_edit_password, PASSWORD)
        click(R.string.ui_sign_in)
        AppRunner.waitFor("home, signed in") { accessTab().takeIf { it.isVisible && dest() == "mainFragment" } }
    }

    @Test
    fun logOutAndDeleteAccount() {
        createAccount("delete@jobs.example")
        signInDirectly("delete@jobs.example")
        main = AppRunner.start()
        tab(R.id.settingsFragment)
        click(R.string.ui_sign_out)
        // Cancel keeps the user signed in, so the sign-out is repeated and confirmed.
        click(R.string.general_cancel, dialog(R.string.settings__dialog_title_logout))
        click(R.string.ui_sign_out)
        click(R.string.settings__button_logout_title, dialog(R.string.settings__dialog_title_logout))
        AppRunner.waitFor("home as a guest") { accessTab().takeIf { !it.isVisible && dest() == "mainFragment" } }

        signInDirectly("delete@jobs.example")
        AppRunner.waitFor("signed in") { accessTab().takeIf { it.isVisible } }
        tab(R.id.settingsFragment)
        click(R.string.ui_delete_account)
        click(R.string.settings__button_title_delete, dialog(R.string.settings_delete_user_confirmation_title))
        AppRunner.waitFor("home as a guest") { accessTab().takeIf { !it.isVisible && dest() == "mainFragment" } }
        // Once the account is deleted, a password grant for its address comes back with an error
        // field.
        assertTrue(userToken("delete@jobs.example").has("error"))
    }

    /**
     * reified passes T through to Koin, so callers name only the type.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()
    private fun dest() = AppRunner.currentDestination(main)
    private fun at(destination: String) = AppRunner.waitFor(destination) { dest().takeIf { it == destination } }
    private fun text(id: Int, vararg args: Any) = main.getString(id, *args)
    private fun accessTab() = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.accessFragment)
    private fun field(id: Int) = main.findViewById<EditText>(id)
    private fun layout(id: Int) = main.findViewById<TextInputLayout>(id)
    private fun type(id: Int, value: String) = field(id).setText(value)
    /**
     * Flattens the view tree depth first, each view before its children in index order, so
     * lastOrNull on the result picks the matching view added latest.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun tab(id: Int) = tap(id)
    /**
     * The always-true wait still goes through AppRunner.waitFor after the click, before the next
     * step runs.
     */
    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        AppRunner.waitFor("a round") { true }
    }

    /**
     * Formats the string with args first, then waits until that exact text is among the visible
     * texts.
     */
    private fun shows(id: Int, vararg args: Any) = text(id, *args).let { wanted ->
        AppRunner.waitFor("'$wanted' shown") { AppRunner.visibleTexts(main).takeIf { wanted in it } }
    }

    private fun click(id: Int, dialog: Dialog? = null) = click(text(id), dialog)

    /** Clicks the last shown, clickable text view reading [label], in [dialog] or else on the screen. */
    private fun click(label: String, dialog: Dialog? = null) {
        AppRunner.waitFor("'$label' to click") {
            // Searches the given dialog's window, or else the activity's. Hidden and unclickable
            // views with the same text are skipped.
            all((dialog?.window ?: main.window).decorView).lastOrNull { it.isShown && it.isClickable && (it as? TextView)?.text?.toString() == label }
        }.performClick()
        AppRunner.waitFor("a round") { true }
    }

    private fun dialog(textId: Int): Dialog = text(textId).let { wanted ->
        AppRunner.waitFor("a dialog with '$wanted'") {
            // Matches any TextView in the dialog, so a button text or message works as well as a
            // title. The last showing match wins.
            ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && all(d.window!!.decorView).any { (it as? TextView)?.text?.toString() == wanted } }
        }
    }

    private fun termsSheet(): Dialog = AppRunner.waitFor("the new-terms sheet") {
        // The latest dialog counts only while navigation is on the new-terms sheet, so an older
        // dialog is never taken for it.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && dest() == "newTermsBottomSheetDialog" }
    }

    /** Hands the link to MainActivity, once Android would: the manifest gives it the link's filter. */
    private fun openLink(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).let {
        // single() asserts that exactly one activity, MainActivity, resolves the link before it is
        // handed over.
        assertEquals(MainActivity::class.java.name, main.packageManager.queryIntentActivities(it, 0).single().activityInfo.name)
        // Delivers the intent to the running activity as onNewIntent, without starting a new one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, it)
    }

    private fun signInDirectly(email: String) {
        AppRunner.backend
        assertTrue(runBlocking { koin<SignInUseCase>().signIn(Credentials(email, PASSWORD)) } is Result.Success)
    }

    /** Signs up at the stand-in with the app's own document and, unless told otherwise, confirms the e-mail. */
    private fun createAccount(email: String, confirmed: Boolean = true) {
        AppRunner.backend
        // The fixed profile every created account gets. Its first name is what signIn later looks
        // for on screen.
        val profile = """{"firstName":"Jo","lastName":"Job","address":"Weg 1","zip":"10115","city":"Berlin","country":"DE"}"""
        gql(CreateAccountWithProfileMutation.QUERY_DOCUMENT, """{"email":"$email","password":"$PASSWORD","profile":$profile}""")
        if (confirmed) {
            // The confirmation token is read from the last mail sent to the address during
            // sign-up.
            val token = AppRunner.backend.outbox().last { it.to == email }.token
            gql(ConfirmAccountMutation.OPERATION_DEFINITION, """{"token":"$token"}""")
        }
    }

    /** The version of the account's accepted or seen terms ([field]) at the stand-in. */
    private fun termsVersion(field: String): Int? = gql(MeQuery.queryDocument, "{}", userToken(TERMS_ACCOUNT).get("access_token").asString)
        .getAsJsonObject("data").getAsJsonObject("me").get(field).takeIf { it.isJsonObject }?.asJsonObject?.get("version")?.asInt

    /**
     * A password grant for the address at /token. The JSON result holds access_token on success
     * and error otherwise.
     */
    private fun userToken(email: String) =
        AppRunner.post("/token", """{"client_id":"jobs","grant_type":"password","username":"$email","password":"$PASSWORD"}""")

    /**
     * Gson quotes and escapes the query document into a JSON string, while variables are inserted
     * raw and must already be valid JSON.
     */
    private fun gql(query: String, variables: String, bearer: String? = null) =
        AppRunner.post("/graphql", """{"query":${Gson().toJson(query)},"variables":$variables}""", bearer)


    companion object {
        // The one password used for every account these tests create and sign in with.
        const val PASSWORD = "Secret-123"
        const val TERMS_ACCOUNT = "terms@jobs.example"
    }
}
