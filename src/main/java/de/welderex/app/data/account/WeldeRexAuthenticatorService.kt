/*
 * Lets the system's account framework bind to the Koin-provided authenticator by returning that
 * authenticator's binder.
 */
package de.welderex.app.data.account

import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Exposes WeldeRexAuthenticator to the system's AccountManager (registered in the manifest with
 * the android.accounts.AccountAuthenticator action and res/xml/authenticator.xml).
 */
class WeldeRexAuthenticatorService : Service(), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, which is the first bind.
     */
    private val authenticator by inject<WeldeRexAuthenticator>()

    /**
     * iBinder comes from AbstractAccountAuthenticator and is the interface AccountManager talks
     * to.
     */
    override fun onBind(intent: Intent?): IBinder? = authenticator.iBinder
}
