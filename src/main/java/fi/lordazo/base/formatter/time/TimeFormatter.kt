/*
 * Formats a Date as 24-hour hours and minutes through one shared formatter with the Finland
 * locale.
 */
package fi.lordazo.base.formatter.time

import fi.lordazo.domain.util.locale.Locales

import java.text.SimpleDateFormat
import java.util.Date

object TimeFormatter {
    private val timeFormat = SimpleDateFormat("HH:mm", Locales.FINLAND)

    fun formatTime(date: Date): String = timeFormat.format(date)
}
