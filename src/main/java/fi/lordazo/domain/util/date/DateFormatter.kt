/*
 * Formats dates in the Finnish locale. The formatter objects are built once and shared by every
 * call through this object.
 */
package fi.lordazo.domain.util.date

import fi.lordazo.domain.util.locale.Locales
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

object DateFormatter {

    private val hiddenDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locales.FINLAND)
    private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locales.FINLAND)
    private val shortDateFormat = SimpleDateFormat("EE d.M.yyyy", Locales.FINLAND)

    /**
     * Uses the Finnish medium date style.
     */
    fun formatDate(date: Date): String = dateFormat.format(date)
}
