package de.welderex.app.data.models

/**
 * What the credit-card page hands to Android.paymentCallback as JSON after BS PAYONE checked the
 * card; the card fields are only set when isSuccess is true.
 */
data class PaymentBSPayoneCallback(
    val isSuccess: Boolean = false,
    val errorMessage: String? = null,
    val transactionId: String? = null,
    val reference: String? = null,
    val pseudoCardPan: String? = null,
    val cardExpireDate: String? = null
)
