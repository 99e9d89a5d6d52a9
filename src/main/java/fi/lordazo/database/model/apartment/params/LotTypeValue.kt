/*
 * Converts a domain lot type to a stored value coded as one distinct bit, from 1 to 8.
 */
package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.LotType

// Maps by the domain enum's declaration order.
fun LotType.toLotTypeValue(): LotTypeValue {
    // Ordinal 2 gives ROW, code 4; any ordinal above 3 throws.
    return when (ordinal) {
        0 -> LotTypeValue.PRIVATE
        1 -> LotTypeValue.LEISURE
        2 -> LotTypeValue.ROW
        3 -> LotTypeValue.LOT
        else -> throw NoWhenBranchMatchedException()
    }
}

enum class LotTypeValue(val code: Int) {
    PRIVATE(1),
    LEISURE(1 shl 1),
    ROW(1 shl 2),
    LOT(1 shl 3)
}
