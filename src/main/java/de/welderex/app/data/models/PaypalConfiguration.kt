package de.welderex.app.data.models

/**
 * The account and the return links sent when PayPal is set up.
 */
data class PaypalConfiguration(
    val accountId: String,
    val successUrl: String,
    val cancelUrl: String
)
