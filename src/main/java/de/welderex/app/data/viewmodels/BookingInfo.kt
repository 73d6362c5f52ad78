/*
 * Holds a booking choice, meaning a run of time slots on one date plus an optional reservable, and
 * turns it into display text, a capped price string and a Booking. The price and range helpers
 * read the same slot list; toString combines both for logging.
 */
package de.welderex.app.data.viewmodels

import de.welderex.app.common.DateConverter
import de.welderex.app.data.models.Booking
import de.welderex.app.data.models.PaymentType
import de.welderex.app.data.models.ProductType
import de.welderex.app.data.models.TimeTable
import de.welderex.app.data.models.WorkspaceReservable
import java.text.NumberFormat
import java.util.Locale

data class BookingInfo(
    val slots: List<TimeTable> = emptyList(),
    val date: String,
    val reservable: WorkspaceReservable? = null
) {

    fun toBooking(): Booking? {
        // Without a reservable there is nothing to book, so the caller gets null instead of a
        // Booking.
        val bookable = reservable ?: return null
        return Booking("", bookable.id, ProductType.MEETING_ROOM, PaymentType.MINUTE)
    }

    fun formatTimeRange(hstring: String): String {
        // One slot is not enough: the range needs at least two slots and takes the first slot's
        // start and the last slot's end, so slots should be in time order.
        return if (slots.size >= 2) {
            "${DateConverter.formatDate(date)}, ${slots.first().startTimeWithoutSeconds} - ${slots.last().endTimeWithoutSeconds} ${hstring}"
        } else {
            ""
        }
    }

    fun formatPrice(): String? {
        val price = reservable?.pricePerSlotInCents?.toFloat() ?: return null
        return try {
            val format = NumberFormat.getCurrencyInstance(Locale.GERMANY)
            if (slots.isNotEmpty()) {
                // Example: 3 slots at 1500 cents give 4500; a cap of 4000 lowers it to 4000, which
                // is divided by 100 and formatted as 40 in German currency style.
                val totalPrice = slots.size * price
                val priceCap = reservable?.priceCapInCents?.toFloat()
                // The total is limited by the cap when one is set
                format.format((priceCap?.let { totalPrice.coerceAtMost(it) } ?: totalPrice) / 100)
            } else {
                // Having no slots gives null, not a zero price.
                null
            }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * A missing name or price is appended as the text "null".
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("Timeslot: ")
            append(formatTimeRange("h"))
            append(" - ")
            append(reservable?.name)
            append(" Price: ")
            append(formatPrice())
        }.toString()
    }
}
