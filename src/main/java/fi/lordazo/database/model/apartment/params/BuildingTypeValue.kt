package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.BuildingType

// Maps by the domain enum's declaration order.
fun BuildingType.toBuildingTypeValue(): BuildingTypeValue {
    // Inserting or reordering BuildingType constants silently changes the mapping; any ordinal
    // above 4 throws NoWhenBranchMatchedException.
    return when (ordinal) {
        0 -> BuildingTypeValue.APARTMENT_BUILDING
        1 -> BuildingTypeValue.ROW_HOUSE
        2 -> BuildingTypeValue.HOUSE
        3 -> BuildingTypeValue.SEMI_DETACHED
        4 -> BuildingTypeValue.WOODEN_HOUSE
        else -> throw NoWhenBranchMatchedException()
    }
}
