package de.welderex.app.data.models

/**
 * A checked credit card to store as the payment method, with the BS PAYONE merchant and account
 * ids and the link the app is sent back to.
 */
data class ConfigureCreditCard(
    val merchantId: String,
    val transactionId: String,
    val reference: String,
    val accountId: String,
    val pseudoCardPan: String,
    val successUrl: String,
    val cardExpireDate: String
)
