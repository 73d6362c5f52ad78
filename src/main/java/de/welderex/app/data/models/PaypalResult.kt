package de.welderex.app.data.models

/**
 * The PayPal page to open so the user approves the payment method.
 */
data class PaypalResult(
    val url: String
)
