/*
 * Groups nine string parameters of a credit card request, including a hash and a mode, with no
 * validation.
 */
package de.welderex.app.data.models

data class CreditCardParams(
    val aid: String,
    val encoding: String,
    val hash: String,
    val mid: String,
    val mode: String,
    val portalid: String,
    val request: String,
    val responsetype: String,
    val storecarddata: String
)
