/*
 * Account data with an embedded Profile and a PaymentMethodType; only the two terms version
 * numbers are nullable.
 */
package de.welderex.app.data.api.mutations

import de.welderex.app.data.models.Profile
import de.welderex.app.query.type.PaymentMethodType

data class AccountResponse(val id: String,
                      val email: String,
                      val servicePin: String,
                      val profile: Profile,
                      val emailConfirmedAt: String,
                      val termsDocumentAcceptedVersion: Int?,
                      val termsDocumentSeenVersion: Int?,
                      val paymentMethodType: PaymentMethodType)
