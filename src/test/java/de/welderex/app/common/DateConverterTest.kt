/*
 * Pins how DateConverter reads and writes server dates, compares days, maps weekday numbers and
 * builds time slots. It runs under Robolectric with a plain Application, so App's startup and Koin
 * are not involved.
 */
package de.welderex.app.common

import android.app.Application
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateConverterTest {
    @Test
    fun serverDatesAndDateTimesAreReadAndWritten() {
        assertEquals("2024-05-01", DateConverter.formatDate(DateConverter.parseDate("2024-05-01")))
        assertEquals("01.05.2024", DateConverter.formatDate("2024-05-01"))
        // A date-time string parses to a Date that formats back as its date part alone.
        assertEquals("2024-05-01", DateConverter.formatDate(DateConverter.parseDate("2024-05-01T09:30:00Z")))
        // The same instant is read with and without milliseconds, and both give identical epoch
        // milliseconds.
        assertEquals(1714555800000L, DateConverter.fromIso8601("2024-05-01T09:30:00Z")?.time)
        assertEquals(1714555800000L, DateConverter.fromIso8601("2024-05-01T09:30:00.000Z")?.time)
        // An unreadable string gives null rather than an exception.
        assertNull(DateConverter.fromIso8601("tomorrow"))
        assertEquals("", DateConverter.format(null))
    }

    @Test
    fun isBeforeComparesWholeDays() {
        val morning = DateConverter.parseDate("2024-05-01")!!
        // 23 hours after the start of the parsed day is still the same day.
        val evening = Calendar.getInstance().apply { time = morning; add(Calendar.HOUR_OF_DAY, 23) }.time
        // One minute before the parsed day falls on the previous day.
        val dayBefore = Calendar.getInstance().apply { time = morning; add(Calendar.MINUTE, -1) }.time
        // This is false even though morning is earlier, because both fall on the same day.
        assertFalse(DateConverter.isBefore(morning, evening))
        assertTrue(DateConverter.isBefore(dayBefore, morning))
        assertFalse(DateConverter.isBefore(evening, dayBefore))
    }

    @Test
    fun weekdaysAndSlotsMatch() {
        assertEquals(Calendar.MONDAY, DateConverter.toCalendarDayOfWeek("1"))
        assertEquals(Calendar.SUNDAY, DateConverter.toCalendarDayOfWeek("7"))
        assertNull(DateConverter.toCalendarDayOfWeek("8"))
        // With 30-minute slots there are two per hour, so 10:00 is index 10 × 2 = 20 in the list
        // built with true. In the list built with false it sits one place lower, at 19.
        assertEquals("10:00", DateConverter.getSlotTimes(30, true)[20])
        assertEquals("10:00", DateConverter.getSlotTimes(30, false)[19])
        // timeToSlot gives the same indices back for the same flag, so it inverts getSlotTimes. A
        // time it cannot read gives null.
        assertEquals(20, DateConverter.timeToSlot("10:00", true, 30))
        assertEquals(19, DateConverter.timeToSlot("10:00", false, 30))
        assertNull(DateConverter.timeToSlot("ten", true, 30))
    }
}
