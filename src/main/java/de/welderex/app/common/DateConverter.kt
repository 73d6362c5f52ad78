/*
 * Converts between the backend's date strings, Date values and texts shown to the user. Every
 * public method goes through a private parse helper and a new formatter. Most public names are
 * aliases that forward to one of a few core conversions: parseDate, fromIso8601, format and
 * formatTime. ISO date-times are read as UTC, while plain dates and all shown texts use the
 * device's zone. It also maps weekday numbers to Calendar weekdays and splits the day into equal
 * slots.
 */
package de.welderex.app.common

import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses and formats the server's dates: `Date` values as yyyy-MM-dd (sent back unchanged as
 * query arguments) and `UTCDateTime` values as ISO-8601 in UTC, e.g. 2024-05-01T09:30:00Z.
 * Shown dates and times use the device's time zone.
 */
object DateConverter {

    private const val API_DATE = "yyyy-MM-dd"
    private const val ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    private const val DISPLAY_DATE = "dd.MM.yyyy"
    private const val DISPLAY_TIME = "HH:mm"

    /**
     * Some callers reach the converter through instance.
     */
    val instance: DateConverter get() = this

    /**
     * A new formatter is built on every call, because SimpleDateFormat keeps parse state and none
     * is shared; with utc false it uses the device's default time zone.
     */
    private fun formatter(pattern: String, utc: Boolean = false) =
        SimpleDateFormat(pattern, Locale.GERMANY).apply {
            // Strict parsing rejects out-of-range fields: "2024-13-01" gives null instead of
            // rolling over into the next year.
            isLenient = false
            // The ISO pattern has no zone field, so without this "09:30:00" would be read as local
            // time; the trailing Z is never read.
            if (utc) timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * Reads the leading part that matches the pattern, so "2024-05-01T09:30:00.000Z" reads as an
     * ISO date-time and its first ten characters as a date. Null or unreadable text gives null.
     */
    private fun parse(value: String?, pattern: String, utc: Boolean = false): Date? =
        try {
            // A null value skips the formatter and yields null without an exception.
            value?.let { formatter(pattern, utc).parse(it) }
        } catch (e: ParseException) {
            null
        }

    /** yyyy-MM-dd of a Date argument, in local time. */
    fun formatDate(date: Date?): String? = date?.let { formatter(API_DATE).format(it) }

    /** A yyyy-MM-dd date as shown to the user, e.g. "2024-05-01" gives "01.05.2024". */
    fun formatDate(date: String?): String? = formatDisplayDate(date)

    /**
     * Works in two steps: "2024-05-01" first becomes local midnight, then "01.05.2024"; unreadable
     * text gives null rather than the fallback of format.
     */
    fun formatDisplayDate(date: String?): String? = parseDate(date)?.let { format(it) }

    /** Local midnight of a yyyy-MM-dd date (the date part of a date-time also reads). */
    fun parseDate(date: String?): Date? = parse(date, API_DATE)

    fun convert(date: String?): Date? = parseDate(date)

    fun fromIso8601(dateTime: String?): Date? = parse(dateTime, ISO_DATE_TIME, true)

    fun toDate(dateTime: String?): Date? = fromIso8601(dateTime)

    fun parseTime(dateTime: String?): Date? = fromIso8601(dateTime)

    fun formatToISO8601Date(dateTime: String?): Date? = fromIso8601(dateTime)

    /** Shown date, or "" without a date. */
    fun format(date: Date?): String = date?.let { formatter(DISPLAY_DATE).format(it) } ?: ""

    fun formatIso8601Date(date: Date?): String = format(date)

    /** Shown time "HH:mm", or "" without a date. */
    fun formatTime(date: Date?): String = date?.let { formatter(DISPLAY_TIME).format(it) } ?: ""

    fun formatIso8601Time(date: Date?): String = formatTime(date)

    fun formatTimeWithoutSeconds(date: Date): String = formatTime(date)

    fun date(date: Date?): String = formatTime(date)

    /**
     * Compares calendar days only: any time of an earlier day is before, any time of the same day
     * is not.
     */
    fun isBefore(date: Date, other: Date): Boolean {
        // Both calendars use the device's zone, so day boundaries are local ones.
        val day = Calendar.getInstance().apply { time = date }
        val otherDay = Calendar.getInstance().apply { time = other }
        // The year is compared first, then the day of the year, so 31.12.2023 counts as before
        // 01.01.2024 even though its day of the year is larger.
        return day.get(Calendar.YEAR) < otherDay.get(Calendar.YEAR) ||
            (day.get(Calendar.YEAR) == otherDay.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) < otherDay.get(Calendar.DAY_OF_YEAR))
    }

    /**
     * Opening hours number the weekdays "1" (Monday) to "7" (Sunday); this gives the matching
     * Calendar.DAY_OF_WEEK value, or null for anything else.
     */
    fun toCalendarDayOfWeek(dayOfWeek: String?): Int? =
        dayOfWeek?.toIntOrNull()?.takeIf { it in 1..7 }?.let { it % 7 + 1 }

    /** Weekday name of "1" (Monday) to "7" (Sunday), or "" for anything else. */
    fun formatDayOfWeek(dayOfWeek: String?): String =
        toCalendarDayOfWeek(dayOfWeek)?.let { DateFormatSymbols.getInstance().weekdays[it] } ?: ""

    /**
     * "HH:mm" of each slot of a day of minutesPerSlot-long slots: its start, or with start false
     * its end. With 30 minutes slot 0 starts at "00:00" and ends at "00:30".
     */
    fun getSlotTimes(minutesPerSlot: Int, start: Boolean): List<String> =
        (0 until 24 * 60 / minutesPerSlot).map {
            // A slot ends where the next one starts, so with 30 minutes the last of the 48 slots
            // ends at "24:00".
            val minutes = (if (start) it else it + 1) * minutesPerSlot
            // Prints whole hours and leftover minutes, zero-padded: 90 minutes gives "01:30".
            String.format(Locale.GERMANY, "%02d:%02d", minutes / 60, minutes % 60)
        }

    /**
     * The slot that starts at an "HH:mm" time, or with start false the slot that ends at it:
     * with 30 minutes "10:00" starts slot 20 and ends slot 19. Null when unreadable.
     */
    fun timeToSlot(time: String, start: Boolean, minutesPerSlot: Int): Int? {
        val parts = time.split(":")
        // Only the first two parts count, so "10:00:59" reads as 10:00; a missing or non-numeric
        // part returns null.
        val hours = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val minutes = parts.getOrNull(1)?.toIntOrNull() ?: return null
        // Integer division puts a time between two borders into the slot that contains it: with 30
        // minutes, "10:15" gives 20. A minutesPerSlot of zero throws ArithmeticException here and
        // in getSlotTimes.
        val slot = (hours * 60 + minutes) / minutesPerSlot
        // With start false, "00:00" gives -1, which lies before the first slot.
        return if (start) slot else slot - 1
    }
}
