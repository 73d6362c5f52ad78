/*
 * Environment that reads the app's own version name from the package manager on every
 * getClientInfo call.
 */
package de.welderex.app.data

import android.content.Context
import de.welderex.app.data.models.ClientInfo

/**
 * The environment of an installed app: it reports the installed version name.
 */
class Environment(private val context: Context) : BaseEnvironment() {

    override fun getClientInfo(): ClientInfo = ClientInfo(
        CLIENT_ID,
        CLIENT_SECRET,
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    )
}
