/*
 * Checks DayValidator built from opening hours for days 1 to 5, using UTC-midnight millisecond
 * timestamps.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import de.welderex.app.query.fragment.SpaceHours
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters

/** The room date picker's days: open weekdays from today to today + 27 (picker days are UTC midnights). */
class DayValidatorTest {
    private fun day(date: LocalDate) = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    @Test
    fun onlyOpenWeekdaysFromTodayUntilFourWeeksAhead() {
        val validator = DayValidator((1..5).map { SpaceHours("OpeningHour", "18:00:00", "$it", "08:00:00") })
        // This Saturday lies 1 to 7 days ahead. The Monday two days later is 3 to 9 days ahead,
        // inside the window, and 30 days on is 31 to 37 days ahead, beyond it.
        val saturday = LocalDate.now().plusDays(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
        assertFalse(validator.isValid(day(saturday)))
        assertTrue(validator.isValid(day(saturday.plusDays(2))))
        assertFalse(validator.isValid(day(LocalDate.now().minusDays(1))))
        assertFalse(validator.isValid(day(saturday.plusDays(30))))
        // A validator built without hours accepts even the Saturday.
        assertTrue(DayValidator(null).isValid(day(saturday)))
    }
}
