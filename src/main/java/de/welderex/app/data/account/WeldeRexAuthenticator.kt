/*
 * Answers AccountManager for the app's account type. Adding an account, or asking for a token when
 * none is cached, returns an intent to AccountsActivity. A cached token is handed out as it
 * stands. Removing the account runs LogoutUseCase first, and feature queries are always answered
 * negatively.
 */
package de.welderex.app.data.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.welderex.app.data.usecases.auth.LogoutUseCase
import de.welderex.app.ui.pages.AccountsActivity

/**
 * The authenticator of the app's accounts (BaseEnvironment.accountType()). The app stores the
 * tokens itself when the user signs in; adding an account from the system settings opens
 * AccountsActivity, which leads to the sign-in, and removing it signs the user out.
 */
class WeldeRexAuthenticator(
    private val context: Context,
    private val logoutUseCase: LogoutUseCase
) : AbstractAccountAuthenticator(context) {

    /**
     * Returning KEY_INTENT instead of account data makes AccountManager launch the activity. The
     * account type, token type, features and options are not read, so every request opens the same
     * screen.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle = Bundle().apply {
        // The response travels with the intent so that AccountsActivity can report the result to
        // the caller that is waiting.
        putParcelable(AccountManager.KEY_INTENT, Intent(context, AccountsActivity::class.java)
            .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response))
    }

    /**
     * Hands out the token the app stored; without one the user has to sign in again.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account,
        authTokenType: String?,
        options: Bundle?
    ): Bundle {
        // peekAuthToken only reads the token AccountManager has cached; nothing here contacts the
        // server or refreshes the token.
        val token = AccountManager.get(context).peekAuthToken(account, authTokenType)
        return if (token.isNullOrEmpty()) {
            // A null or empty token reuses addAccount, so the caller gets the sign-in intent
            // rather than an error.
            addAccount(response, account.type, authTokenType, null, options)
        } else Bundle().apply {
            putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
            putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            putString(AccountManager.KEY_AUTHTOKEN, token)
        }
    }

    override fun getAccountRemovalAllowed(response: AccountAuthenticatorResponse?, account: Account?): Bundle {
        // LogoutUseCase.run is called before the answer is built, and removal is never refused.
        logoutUseCase.run()
        return Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true) }
    }

    /**
     * The token type string itself is used as its label.
     */
    override fun getAuthTokenLabel(authTokenType: String?): String? = authTokenType

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null

    /**
     * The answer is always false, so the account never matches a request that requires features.
     */
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
        Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false) }
}
