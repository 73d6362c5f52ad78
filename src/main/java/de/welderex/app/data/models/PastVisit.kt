/*
 * Describes a finished desk visit and formats its times for the access list. The name is the day
 * used for sorting, and it is empty when both times are null. timeRange shows the day and
 * formatTimeSpan shows the times. The cost figures (invoiced, discounted and free minutes,
 * totalCents, VAT, prep time and base price) are kept as given and never computed here.
 */
package de.welderex.app.data.models

import android.content.Context
import de.welderex.app.R
import de.welderex.app.common.DateConverter
import java.util.Date

/**
 * A checked-out (or cancelled) desk visit with what it cost. freeMinutes holds the minutes paid
 * from vouchers first, then those paid from minute packages. showsCosts is what the access list
 * hands on as "show costs", so it is true for a past visit.
 */
data class PastVisit(
    override val id: String,
    val workspace: AccessOverview.AccessWorkspace,
    val checkInTime: Date?,
    val checkOutTime: Date?,
    val invoicedMinutes: Int,
    val totalCents: Int?,
    val vatPercent: Int,
    val prepTimeInMinutes: Int,
    val discountedMinutes: Int,
    val freeMinutes: Pair<Int, Int>,
    val basePriceCents: Int,
    override val productType: ProductType = ProductType.DESK
) : Visit {

    /**
     * The day of the check-out (of the check-in without one) as "yyyy-MM-dd": the access list
     * sorts its past rows, these and reservations, by the date their name holds.
     */
    override val name: String
        get() = DateConverter.formatDate(checkOutTime ?: checkInTime) ?: ""

    override val showsCosts: Boolean
        get() = true

    /**
     * The day of the visit, e.g. "05.03.2024", shown before its time span as a reservation shows
     * its date.
     */
    val timeRange: String
        get() = DateConverter.format(checkInTime)

    /**
     * Check-in and check-out time, then the hour text, as a reservation shows its span.
     */
    fun formatTimeSpan(context: Context): String =
        String.format(
            "%s - %s %s",
            DateConverter.formatTime(checkInTime),
            DateConverter.formatTime(checkOutTime),
            context.getString(R.string.access__history__hour)
        )
}
