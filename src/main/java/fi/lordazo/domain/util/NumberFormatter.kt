/*
 * Formats numbers for display with a space as the grouping separator and a comma as the decimal
 * separator, adding euro or area units. formatNumber, formatPrice and formatArea share one
 * DecimalFormat built once, while formatThousands builds its own.
 */
package fi.lordazo.domain.util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object NumberFormatter {
    private val format = DecimalFormat().apply {
        isGroupingUsed = true
        decimalFormatSymbols = decimalFormatSymbols.apply {
            groupingSeparator = ' '
            decimalSeparator = ','
        }
    }

    fun formatNumber(number: Number): String = format.format(number)

    fun formatPrice(price: Double): String = "${formatNumber(price)} €"

    /**
     * Above 10 000 the area is shown in hectares: 25 000 becomes formatNumber(2.5), which is "2,5
     * ha". Exactly 10 000 stays in m².
     */
    fun formatArea(area: Double): String = if (area > 10_000) {
        "${formatNumber(area / 10_000)} ha"
    } else {
        "${formatNumber(area)} m²"
    }

    fun formatThousands(value: String): String {
        // Drops every non-digit, so "1,234 €" becomes 1234. A string with no digits makes toLong
        // throw NumberFormatException.
        val cleanString = value.replace("[^\\d]".toRegex(), "").toLong()
        val numberFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
        numberFormat.applyPattern("###,###,###")
        // Turns the US grouping commas into spaces: 1234567 becomes "1,234,567" and then "1 234
        // 567".
        return numberFormat.format(cleanString).replace(",", " ")
    }
}
