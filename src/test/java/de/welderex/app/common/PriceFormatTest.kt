/*
 * Checks that amounts in cents come out as German euro prices on the plain JVM. 1250 becomes 12,50
 * €, 100005 becomes 1.000,05 € with a dot grouping thousands, and a null Int stays null.
 */
package de.welderex.app.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PriceFormatTest {
    @Test
    fun centsAreShownAsGermanEuros() {
        // The German format puts a non-breaking space before the euro sign.
        assertEquals("12,50\u00a0€", formatPrice(1250))
        assertEquals("1.000,05\u00a0€", 100005.toCurrency())
        assertNull((null as Int?).toCurrency())
    }
}
