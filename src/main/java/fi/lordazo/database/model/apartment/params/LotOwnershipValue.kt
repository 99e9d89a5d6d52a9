package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.LotOwnership

// Maps by the domain enum's declaration order.
fun LotOwnership.toLotOwnershipValue(): LotOwnershipValue {
    // Reordering LotOwnership constants silently remaps them; ordinal 3 or higher throws
    // NoWhenBranchMatchedException.
    return when (ordinal) {
        0 -> LotOwnershipValue.OWN_LOT
        1 -> LotOwnershipValue.RENTED_LOT
        2 -> LotOwnershipValue.OPTIONAL_LOT
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Plain values 1 to 3, which do not form a bit mask.
 */
enum class LotOwnershipValue(val code: Int) {
    OWN_LOT(1),
    RENTED_LOT(2),
    OPTIONAL_LOT(3)
}
