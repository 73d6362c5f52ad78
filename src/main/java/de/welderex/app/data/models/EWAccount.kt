/*
 * Account record holding email confirmation state, terms versions, the corporate flag and the
 * payment method; only the two email fields are mutable.
 */
package de.welderex.app.data.models

import de.welderex.app.query.type.PaymentMethodType

data class EWAccount(
    val email: String,
    val id: String,
    var emailConfirmedAt: String,
    var unconfirmedEmail: String,
    val termsDocumentAcceptedVersion: Int?,
    val termsDocumentSeenVersion: Int?,
    val isCorporateAccount: Boolean,
    val paymentMethodType: PaymentMethodType
)
