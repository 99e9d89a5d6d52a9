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
