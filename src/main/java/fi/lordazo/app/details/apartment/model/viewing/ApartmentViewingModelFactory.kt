/*
 * Maps domain viewings to display rows, using date and time formatter objects shared through the
 * companion.
 */
package fi.lordazo.app.details.apartment.model.viewing

import fi.lordazo.base.formatter.time.TimeFormatter
import fi.lordazo.domain.model.apartment.details.viewings.ApartmentViewing
import fi.lordazo.domain.util.date.DateFormatter
import javax.inject.Inject

class ApartmentViewingModelFactory @Inject constructor() {

    /**
     * One row per viewing, in the order given. The time is "start–end", or the start alone when the
     * viewing has no end.
     */
    fun create(viewings: List<ApartmentViewing>): List<ViewingItemModel> = viewings.map { viewing ->
        ViewingItemModel(
            timeText = listOfNotNull(viewing.startTime, viewing.endTime).joinToString("–") { timeFormatter.formatTime(it) },
            dateText = dateFormatter.formatDate(viewing.startTime),
            startDate = viewing.startTime,
            endDate = viewing.endTime,
            description = viewing.description,
            url = viewing.url?.let { url ->
                if (url.startsWith("https://") || url.startsWith("http://")) ViewingItemUrl.ValidUrl(url) else ViewingItemUrl.InvalidUrl
            }
        )
    }

    /**
     * Holds no per-instance state, so every factory instance formats dates and times through the
     * same objects.
     */
    companion object {
        val dateFormatter = DateFormatter
        val timeFormatter = TimeFormatter
    }
}
