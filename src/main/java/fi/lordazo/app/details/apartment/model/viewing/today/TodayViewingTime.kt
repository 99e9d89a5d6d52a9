/*
 * Start and optional end of the viewing chosen for today's row.
 */
package fi.lordazo.app.details.apartment.model.viewing.today

import java.util.Date

internal data class TodayViewingTime(
    val startDate: Date,
    val endDate: Date?
)
