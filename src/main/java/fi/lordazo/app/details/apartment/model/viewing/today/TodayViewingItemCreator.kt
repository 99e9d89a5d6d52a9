/*
 * Builds the today-viewing row from a list of viewings: TodayViewingTimeProvider selects the
 * viewing, and its start and optional end are formatted into one display string.
 */
package fi.lordazo.app.details.apartment.model.viewing.today

import fi.lordazo.base.formatter.time.TimeFormatter
import fi.lordazo.domain.model.apartment.details.viewings.ApartmentViewing
import javax.inject.Inject

/**
 * With an end time the text is two formatted times joined by an en dash; without one it is just
 * the formatted start time.
 */
internal class TodayViewingItemCreator @Inject constructor(
    private val todayViewingsTimeProvider: TodayViewingTimeProvider
) {

    /**
     * Null when no viewing is open today.
     */
    fun create(viewings: List<ApartmentViewing>): TodayViewingItem? =
        todayViewingsTimeProvider.getTodayViewingTime(viewings)?.let { time ->
            TodayViewingItem(listOfNotNull(time.startDate, time.endDate).joinToString("–") { TimeFormatter.formatTime(it) })
        }
}
