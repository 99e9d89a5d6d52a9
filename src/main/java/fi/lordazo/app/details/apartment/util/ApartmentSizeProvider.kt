/*
 * Turns a size string into a formatted area, switching from m² to hectares above 9999, and hands
 * back any text it cannot parse unchanged.
 */
package fi.lordazo.app.details.apartment.util

import fi.lordazo.app.RegEx
import fi.lordazo.domain.util.NumberFormatter

internal object ApartmentSizeProvider {

    fun formatSize(textSize: String?): String? {
        if (textSize == null) return null
        val size = RegEx.SIZE.find(textSize)?.destructured?.match?.groupValues?.get(1)?.replace(",", ".")?.toFloatOrNull()
                ?: return textSize
        // For example, a parsed 12000 becomes 1.2 passed to the number formatter with " ha", while
        // 9999 stays in m².
        val (number, unit) =
            if (size > 9999) {
                NumberFormatter.formatNumber(size / 10000) to " ha"
            } else {
                NumberFormatter.formatNumber(size) to " m²"
            }
        return "$number$unit"
    }
}
