/*
 * Bundles one account's id, email and confirmation state, profile, payment method type, service
 * pin, terms documents with accepted and seen versions, active visits and corporate flag.
 */
package de.welderex.app.data.api.queries

import de.welderex.app.data.models.ProductType
import de.welderex.app.data.models.Profile
import de.welderex.app.query.fragment.TermsFragment
import de.welderex.app.query.type.PaymentMethodType

data class MeResponse(
  val id: String,
  val email: String,
  val profile: Profile,
  val paymentMethodType: PaymentMethodType,
  val servicePin: String,
  val emailConfirmedAt: String,
  val unconfirmedEmail: String,
  val termsDocumentAcceptedVersion: Int?,
  val termsDocumentSeenVersion: Int?,
  val terms: List<TermsFragment>,
  val activeVisits: List<ProductType>,
  val isCorporateAccount: Boolean
)
