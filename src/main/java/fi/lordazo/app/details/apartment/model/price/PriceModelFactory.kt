/*
 * Builds PriceModel values from raw price strings.
 */
package fi.lordazo.app.details.apartment.model.price

import fi.lordazo.base.formatter.Suffix
import fi.lordazo.domain.util.NumberFormatter
import javax.inject.Inject

class PriceModelFactory @Inject constructor(
    private val numberFormatter: NumberFormatter
) {

    /**
     * A null price gives null. "1200" parses, is formatted and keeps the suffix. Text that won't
     * parse, such as "on request", is kept raw and its suffix is dropped.
     */
    fun createPriceModel(
        price: String?,
        suffix: Suffix
    ) = price?.let { rawString ->
        rawString.toDoubleOrNull()
            ?.let { numberFormatter.formatNumber(it) }
            ?.let { formatted -> PriceModel(formatted, suffix) }
            ?: PriceModel(rawString, null)
    }
}
