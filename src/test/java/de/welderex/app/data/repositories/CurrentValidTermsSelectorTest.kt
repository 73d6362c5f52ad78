/*
 * Checks which terms document CurrentValidTermsSelector picks for an account and a list of terms,
 * given as a Pair.
 */
package de.welderex.app.data.repositories

import de.welderex.app.data.models.EWAccount
import de.welderex.app.query.fragment.TermsFragment
import de.welderex.app.query.type.PaymentMethodType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CurrentValidTermsSelectorTest {
    private fun terms(version: Int, current: Boolean?) =
        TermsFragment("TermsDocument", current, null, "t$version", null, null, null, null, null, version)

    private fun account(accepted: Int?) =
        EWAccount("ada@example.org", "1", "", "", accepted, null, false, PaymentMethodType.`$UNKNOWN`)

    @Test
    fun theAcceptedVersionWinsElseTheFirstCurrentTerms() {
        val all = listOf(terms(1, false), terms(2, true), terms(3, true))
        // Version 1 is picked because it is the accepted one, even though it is not marked
        // current.
        assertEquals("t1", CurrentValidTermsSelector(Pair(account(1), all))?.id)
        // With nothing accepted, the first current document wins: t2 rather than t3.
        assertEquals("t2", CurrentValidTermsSelector(Pair(account(null), all))?.id)
        // an accepted version that is not in the list does not fall back to the current terms
        assertNull(CurrentValidTermsSelector(Pair(account(4), all)))
        // A current flag of null does not count as current.
        assertNull(CurrentValidTermsSelector(Pair(account(null), listOf(terms(1, null)))))
    }
}
