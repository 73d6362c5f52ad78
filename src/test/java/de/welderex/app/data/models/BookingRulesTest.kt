/*
 * Checks on the plain JVM which TimeTable slots can be selected and which PaymentMethod values
 * count as usable.
 */
package de.welderex.app.data.models

import de.welderex.app.query.type.PaymentMethodType
import de.welderex.app.query.type.TimeslotReservationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class BookingRulesTest {
    /**
     * Each slot runs from 0 to 1,800,000 ms, which is 30 minutes. Only its reservation type
     * varies.
     */
    private fun slot(type: TimeslotReservationType?) = TimeTable(Date(0), Date(1_800_000), 0, type, false, false)

    @Test
    fun onlyFreeSlotsCanBeSelectedAndAnySlotDeselected() {
        // Only FREE becomes selected; BUSY, OWN and a missing type stay unselected.
        assertEquals(listOf(true, false, false, false),
            listOf(TimeslotReservationType.FREE, TimeslotReservationType.BUSY, TimeslotReservationType.OWN, null)
                .map { slot(it).apply { setSelectedIfFree(true) }.isSelected })
        val own = slot(TimeslotReservationType.OWN).apply { isSelected = true }
        // Deselecting works on any type, including a slot the user already holds.
        own.setSelectedIfFree(false)
        assertFalse(own.isSelected)
    }

    @Test
    fun onlyAConfirmedStoredMethodOfAKnownTypeCanPay() {
        val card = PaymentMethod("12/30", "V", "pm1", "4111", PaymentMethodType.CREDITCARD, null, "2024-01-01", emptyList())
        assertFalse(card.isInvalid())
        // A blank confirmation counts as missing, an unknown type makes the method invalid, and
        // the empty method built from a type list is invalid too.
        assertTrue(card.copy(confirmedAt = " ").isInvalid())
        assertTrue(card.copy(type = PaymentMethodType.`$UNKNOWN`).isInvalid())
        assertTrue(emptyPaymentMethod(listOf(PaymentMethodType.PAYPAL)).isInvalid())
    }
}
