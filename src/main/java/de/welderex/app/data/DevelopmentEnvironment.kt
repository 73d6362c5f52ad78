/*
 * Environment for builds without a context: the fixed client identity constants plus a literal
 * version label.
 */
package de.welderex.app.data

import de.welderex.app.data.models.ClientInfo

/**
 * The environment without a context; it reports the version as "development".
 */
class DevelopmentEnvironment : BaseEnvironment() {

    override fun getClientInfo(): ClientInfo = ClientInfo(CLIENT_ID, CLIENT_SECRET, "development")
}
