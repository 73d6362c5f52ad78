package de.welderex.app.ui.pages

import android.accounts.AccountAuthenticatorActivity
import android.content.Intent
import android.os.Bundle
import de.welderex.app.R
import timber.log.Timber

class AccountsActivity : AccountAuthenticatorActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.tag("ACCOUNTS ACTIVITY").d("onCreate")
        // super.onCreate runs before setContentView inflates the activity's layout.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accounts)
        // An account is added by signing in, which MainActivity opens for NEW_ACCOUNT.
        startActivity(Intent(this, MainActivity::class.java).putExtra("NEW_ACCOUNT", true))
        finish()
    }
}
