/*
 * Pairs a price text with an optional suffix; the secondary constructor wraps a plain string in
 * TextValue.
 */
package fi.lordazo.app.details.apartment.model.price

import fi.lordazo.base.formatter.Suffix
import fi.lordazo.domain.model.text.TextValue

data class PriceModel(
    val price: TextValue,
    val suffix: Suffix?
) {
    constructor(
        price: String,
        suffix: Suffix?
    ) : this(
        TextValue(price),
        suffix
    )
}
