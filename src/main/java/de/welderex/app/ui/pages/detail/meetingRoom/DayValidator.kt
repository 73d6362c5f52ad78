/*
 * Limits a Material date picker to days whose weekday appears in the opening hours, that
 * DateConverter does not place before now, and that come before the moment 28 days from now.
 * isValid reuses one UTC calendar: it first reads the picked day and then moves the calendar to
 * compute the upper limit.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import de.welderex.app.common.DateConverter
import de.welderex.app.query.fragment.SpaceHours
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DayValidator(private val openingHours: List<SpaceHours>?) :
    CalendarConstraints.DateValidator {
    private val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    override fun isValid(date: Long): Boolean {
        // Null opening hours accept every day. An empty list rejects every day, because any finds
        // no match.
        val openingHours = openingHours ?: return true
        val now = Date()
        calendar.timeInMillis = date
        // getTime returns a new Date, so dayDate keeps the picked day after the calendar is moved
        // to now below.
        val dayDate = calendar.time
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val dateInPeriod = openingHours.any {
            DateConverter.toCalendarDayOfWeek(it.dayOfWeek) == dayOfWeek
        }

        val nowValid = !DateConverter.isBefore(calendar.time, now)

        // Days can be picked up to 28 days from now
        calendar.timeInMillis = now.time
        // Adding to DAY_OF_MONTH rolls over into the next month; for example, 10 March plus 28
        // gives 7 April.
        calendar.add(Calendar.DAY_OF_MONTH, 28)
        val atMax = calendar.time
        val maxValid = DateConverter.isBefore(dayDate, atMax)
        return nowValid && maxValid && dateInPeriod
    }

    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {}

    class Creator(val self: DayValidator) : Parcelable.Creator<DayValidator> {
        override fun createFromParcel(parcel: Parcel): DayValidator {
            // The validator is rebuilt from the held instance's opening hours; nothing is read
            // from the parcel.
            return DayValidator(self.openingHours)
        }

        override fun newArray(size: Int): Array<DayValidator?> {
            return arrayOfNulls(size)
        }
    }


    override fun hashCode(): Int = Arrays.hashCode(arrayOf<Any>())
}
