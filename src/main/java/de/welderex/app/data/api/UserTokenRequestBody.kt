/*
 * User-token request body whose device name defaults to manufacturer plus model, and identifier to
 * the build fingerprint.
 */
package de.welderex.app.data.api

import android.os.Build

data class UserTokenRequestBody(
    val client_id: String,
    val client_secret: String,
    val username: String,
    val password: String,
    val grant_type: String,
    val device_name: String = "${Build.MANUFACTURER} ${Build.MODEL}",
    val device_identifier: String = Build.FINGERPRINT
)
