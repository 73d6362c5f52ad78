package de.welderex.app.data.models

import de.welderex.app.query.type.PaymentMethodType

/**
 * The account's stored payment method, or an empty one (id "") that only carries the payment
 * types the server offers.
 */
data class PaymentMethod(
    val cardExpiryDate: String,
    val cardType: String,
    val id: String,
    val truncatedCardPan: String,
    val type: PaymentMethodType,
    val redirectUrl: String?,
    val confirmedAt: String,
    val payments: List<PaymentMethodType>
) {
    val isEmpty: Boolean
        get() = id.isEmpty()

    /**
     * Only a stored method of a known type that the payment provider has confirmed can pay.
     */
    fun isInvalid(): Boolean =
        isEmpty || type == PaymentMethodType.`$UNKNOWN` || confirmedAt.isBlank()
}

/**
 * No method stored yet: only the available payment types.
 */
fun emptyPaymentMethod(payments: List<PaymentMethodType>): PaymentMethod =
    PaymentMethod("", "", "", "", PaymentMethodType.`$UNKNOWN`, null, "", payments)
