/*
 * Models a bookable space with its contact details, images, location, pricing and weekly opening
 * hours, and derives display values from them. Prices come from the per-minute desk price in cents
 * and are formatted with German currency rules. Hours are either looked up for one weekday or
 * folded into runs of consecutive days that share a time range. Derived values are recomputed on
 * each access and fall back to null or an empty list.
 */
package de.welderex.app.data.models

import de.welderex.app.common.DateConverter
import de.welderex.app.query.fragment.SpaceHours
import de.welderex.app.query.fragment.SpaceProvider
import java.text.NumberFormat
import java.util.Locale

data class Workspace(
    val id: String,
    val name: String,
    val supportHotline: String?,
    val supportEmail: String?,
    val provider: SpaceProvider?,
    val headerImage: Image?,
    val locationAccessImage: Image?,
    val additionalImages: List<Image>,
    val address: String?,
    val spaceRulesUrl: String?,
    val lat: Double?,
    val long: Double?,
    val metadata: MetaData?,
    val minuteDeskPriceInCents: Int?,
    val minutesPerSlot: Int?,
    val openingHours: List<SpaceHours>,
    val reservables: List<WorkspaceReservable>,
    val vatPercent: Int
) {
    /**
     * Converts cents per minute to euros per hour: 5 cents gives 0.05 * 60 = 3.0, formatted as
     * 3,00 €. It is null when the minute price is null.
     */
    val formattedDeskPricePerHour: String?
        get() {
            var price: String? = null
            minuteDeskPriceInCents?.let {
                try {
                    val deskPrice = (it.toFloat() / 100) * 60
                    price = NumberFormat.getCurrencyInstance(Locale.GERMANY).format(deskPrice)
                } catch(ignore: IllegalArgumentException) {
                }
            }
            return price
        }

    /**
     * Uses the same formatting without the hourly factor, so 5 cents per minute yields 0,05 €.
     */
    val formattedMinuteDeskPrice: String?
        get() {
            var price: String? = null
            minuteDeskPriceInCents?.let {
                try {
                    val deskPrice = it.toFloat() / 100
                    price = NumberFormat.getCurrencyInstance(Locale.GERMANY).format(deskPrice)
                } catch(ignore: IllegalArgumentException) {
                }
            }
            return price
        }

    /**
     * Compares the caller's value against DateConverter.toCalendarDayOfWeek applied to each
     * entry's dayOfWeek. It returns the first match, or null if no entry matches.
     */
    fun findOpeningHours(dayWeek: Int): SpaceHours? {
        return openingHours.find { DateConverter.toCalendarDayOfWeek(it.dayOfWeek) == dayWeek }
    }

    // Groups consecutive weekdays (1..7) that share the same "HH:mm - HH:mm" range.
    val groupedOpeningHours: List<Pair<String, List<SpaceHours>>>
        get() {
            val appendedOpeningHours = mutableListOf<Pair<String, MutableList<SpaceHours>>>()
            try {
                // Builds one entry per day from 1 to 7 by parsing dayOfWeek as an Int. A day with
                // no entry gets a SpaceHours with null times, so no day is skipped.
                val _openingHours = (1..7).map {
                    openingHours.find { openingHour -> openingHour.dayOfWeek?.toIntOrNull() == it }
                        ?: SpaceHours("OpeningHour", null, it.toString(), null)
                }
                _openingHours.forEach {

                    // Keeps only the hours and minutes, so "08:00:00" becomes "08:00".
                    val openAt = it.opensAt?.split(":")?.take(2)?.joinToString(":")
                    val closeAt = it.closesAt?.split(":")?.take(2)?.joinToString(":")

                    // A day that lacks either time gets an empty string, so consecutive days
                    // without hours also form one group.
                    val time = if (openAt != null && closeAt != null)
                        "$openAt - $closeAt"
                    else
                        ""

                    // A new group starts whenever the range differs from the previous day's. For
                    // example, days 1–5 at 08:00 - 18:00 and days 6–7 without hours yield two
                    // pairs.
                    if (appendedOpeningHours.isEmpty())
                        appendedOpeningHours.add(Pair(time, mutableListOf(it)))
                    else if (appendedOpeningHours.last().first != time) {
                        appendedOpeningHours.add(Pair(time, mutableListOf(it)))
                    } else {
                        appendedOpeningHours.last().second.add(it)
                    }

                }
            } catch (e: Exception) {
            }
            // If anything inside the try throws, the groups collected up to that point are
            // returned.
            return appendedOpeningHours
        }

}
