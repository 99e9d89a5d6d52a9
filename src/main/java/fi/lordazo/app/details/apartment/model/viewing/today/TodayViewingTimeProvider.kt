/*
 * Picks, from a list of viewings, the first one that falls on the current calendar day and is not
 * yet over, and returns its times for TodayViewingItemCreator.
 */
package fi.lordazo.app.details.apartment.model.viewing.today

import fi.lordazo.domain.model.apartment.details.viewings.ApartmentViewing
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

internal class TodayViewingTimeProvider @Inject constructor() {

    /**
     * The first viewing that starts today and has not ended yet, or null.
     */
    fun getTodayViewingTime(viewings: List<ApartmentViewing>, now: Date = Date()): TodayViewingTime? {
        // The now parameter defaults to the current instant; passing a value fixes the reference
        // time for both the day match and the end check.
        val today = Calendar.getInstance().apply { time = now }
        return viewings.firstOrNull { viewing ->
            val start = Calendar.getInstance().apply { time = viewing.startTime }
            // The day match compares year and day-of-year in the default Calendar time zone. A
            // viewing without endTime stays eligible only while its start is at or after now, so
            // one starting 10:00 with no end is skipped at 10:01. List order, not the earliest
            // start, decides which match wins.
            start.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                start.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) &&
                (viewing.endTime ?: viewing.startTime) >= now
        }?.let { TodayViewingTime(it.startTime, it.endTime) }
    }
}
