/*
 * Models the data for access visits: an overview split into active and past visits, reservation
 * details with their reservable room and workspace, and an invoice that turns minute counts into
 * cost lines. AccessReservation implements Visit, exposing its date as the name and showing costs
 * only for past visits. AccessInvoice sums every minute category into totalMinutes and builds
 * label and amount pairs, each priced at basePriceCents per minute, returning null when a line has
 * nothing to show.
 */
package de.welderex.app.data.models

import android.content.Context
import android.os.Parcelable
import de.welderex.app.R
import de.welderex.app.common.DateConverter
import de.welderex.app.common.PriceUtils
import de.welderex.app.query.type.ReservationState
import kotlinx.android.parcel.Parcelize

data class AccessOverview(val active: List<Visit>, val past: List<Visit>) {

    @Parcelize
    data class AccessReservation(
        override val id: String,
        val startsAt: String,
        val date: String,
        val endsAt: String,
        val hostQrCode: String,
        val guestInvitationUrl: String,
        val fromSlot: Int?,
        val toSlot: Int?,
        val reservable: AccessReservable,
        val vatPercent: Int?,
        val title: String,
        val totalCents: Int?,
        val guests: List<String>,
        val reservationState: ReservationState,
        override val productType: ProductType = ProductType.MEETING_ROOM,
        private val pastVisit: Boolean
    ) : Parcelable, Visit {

        /**
         * Costs appear only for reservations created with pastVisit set to true.
         */
        override val showsCosts: Boolean
            get() = pastVisit

        override val name: String
            get() = date
        val ids: String
            get() = id

        val state: ReservationState
            get() = reservationState

        /**
         * Parses startsAt and endsAt as times, reformats both, and joins them as "start - end"
         * followed by the localized hour label.
         */
        fun formatTimeSpan(mContext: Context) = mContext.resources.getString(R.string.access__history__hour).let {
            String.format("%s - %s %s",
                    DateConverter.instance.formatTime(DateConverter.instance.parseTime(startsAt)),
                    DateConverter.instance.formatTime(DateConverter.instance.parseTime(endsAt)), it)
        }

        val formattedDate: String get() {
            // Falls back to an empty string when formatDate returns null, so callers always get a
            // non-null value.
            return DateConverter.instance.formatDate(date) ?: ""
        }
    }

    @Parcelize
    data class AccessReservable(
        val name: String,
        val pricePerSlotInCents: Int?,
        val capacity: Int?,
        val space: AccessWorkspace
    ) : Parcelable {
        val workspace: AccessWorkspace
            get() = space
    }

    @Parcelize
    data class AccessWorkspace(
        val id: String,
        val name: String,
        val providerName: String,
        val lat: Double?,
        val long: Double?
    ) : Parcelable


    @Parcelize
    data class AccessInvoice(
        val workspace: String,
        val info: String,
        val productType: ProductType,
        val totalPrice: String,
        val vatPercent: Int,
        val prepTimeInMinutes: Int,
        val invoicedMinutes: Int,
        val discountedMinutes: Int,
        val freeMinutes: Pair<Int, Int>,
        val basePriceCents: Int
    ) : Parcelable {
        /**
         * Computed once at construction from all five minute fields; for example 60 invoiced, 15
         * prep, free (10, 20) and 5 discounted give 110.
         */
        val totalMinutes = invoicedMinutes + prepTimeInMinutes + freeMinutes.first + freeMinutes.second + discountedMinutes

        /**
         * Priced at the base rate per minute and formatted as a deduction; 5 minutes at 50 cents
         * gives 250 cents. Returns null when either the count or the base price is zero or
         * negative.
         */
        fun buildDiscountedMinutesItem(context: Context): Pair<String, String>? {
            if (discountedMinutes <= 0 || basePriceCents <= 0) return null
            val title = context.getString(R.string.cost_overview__discounted_minutes_title, discountedMinutes)
            return title to PriceUtils.instance.formatEuroMinus(context, discountedMinutes * basePriceCents)
        }

        fun buildMinuteBundlesItem(context: Context): Pair<String, String>? {
            // The second element of freeMinutes holds the bundle minutes, while
            // buildFreeMinutesItem uses the first element.
            if (freeMinutes.second <= 0 || basePriceCents <= 0) return null
            val title = context.getString(R.string.cost_overview__minute_bundles_title, freeMinutes.second)
            return title to PriceUtils.instance.formatEuroMinus(context, freeMinutes.second * basePriceCents)
        }

        fun buildFreeMinutesItem(context: Context): Pair<String, String>? {
            if (freeMinutes.first <= 0 || basePriceCents <= 0) return null
            val title = context.getString(R.string.cost_overview__freeminutes_title, freeMinutes.first)
            return title to PriceUtils.instance.formatEuroMinus(context, freeMinutes.first * basePriceCents)
        }

        fun buildPrepTimeItem(context: Context): Pair<String, String>? {
            if (prepTimeInMinutes <= 0 || basePriceCents <= 0) return null
            val title = context.getString(R.string.cost_overview__preptime_title, prepTimeInMinutes)
            return title to PriceUtils.instance.formatEuroMinus(context, prepTimeInMinutes * basePriceCents)
        }

        fun buildTotalHoursItem(context: Context): Pair<String, String>? {
            // Only an empty total is skipped, so this line still appears at a zero base price; 110
            // minutes at 50 cents gives 5500 cents, with the rate shown in the title.
            if (totalMinutes <= 0) return null
            return context.getString(R.string.cost_overview__total_hours_cost_title, totalMinutes, PriceUtils.instance.formatEuro(context, basePriceCents)) to PriceUtils.instance.formatEuro(context, totalMinutes * basePriceCents)
        }
    }
}
