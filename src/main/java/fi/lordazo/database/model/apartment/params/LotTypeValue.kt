package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.LotType

// Maps by the domain enum's declaration order.
fun LotType.toLotTypeValue(): LotTypeValue {
    // Reordering LotType constants remaps silently; ordinal 4 or higher throws
    // NoWhenBranchMatchedException.
    return when (ordinal) {
        0 -> LotTypeValue.PRIVATE
        1 -> LotTypeValue.LEISURE
        2 -> LotTypeValue.ROW
        3 -> LotTypeValue.LOT
        else -> throw NoWhenBranchMatchedException()
    }
}
