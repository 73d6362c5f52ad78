/*
 * Checks EWAccount's terms and e-mail rules on one sample account. The account has accepted terms
 * version 2, a confirmation time and an empty pending address. copy changes one field at a time.
 */
package de.welderex.app.data.models

import de.welderex.app.query.type.PaymentMethodType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The account rules the terms gates and the e-mail screens rest on. */
class AccountRulesTest {
    private val account = EWAccount("a@b.de", "1", "2024-01-01T00:00:00Z", "", 2, 2, false, PaymentMethodType.`$UNKNOWN`)

    @Test
    fun termsCountAsAcceptedFromTheAskedVersionOn() {
        // With version 2 accepted: 2 ≥ 1 and 2 ≥ 2 pass, and 2 ≥ 3 fails.
        assertEquals(listOf(true, true, false), listOf(1, 2, 3).map { account.isTermsAcceptedAtLeast(it) })
        // An account with no accepted version fails even against 0.
        assertEquals(false, account.copy(termsDocumentAcceptedVersion = null).isTermsAcceptedAtLeast(0))
    }

    @Test
    fun confirmationIsPendingUntilConfirmedAndWhileANewAddressWaits() {
        assertEquals(false, account.isEmailConfirmationPending())
        // An empty confirmation time counts as unconfirmed, and so does any new address still
        // waiting.
        assertEquals(true, account.copy(emailConfirmedAt = "").isEmailConfirmationPending())
        assertEquals(true, account.copy(unconfirmedEmail = "new@b.de").isEmailConfirmationPending())
    }
}
