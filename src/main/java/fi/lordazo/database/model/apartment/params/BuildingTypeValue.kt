/*
 * Converts a domain building type to a stored value coded as one distinct bit.
 */
package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.BuildingType

// Maps by the domain enum's declaration order.
fun BuildingType.toBuildingTypeValue(): BuildingTypeValue {
    return when (ordinal) {
        0 -> BuildingTypeValue.APARTMENT_BUILDING
        1 -> BuildingTypeValue.ROW_HOUSE
        2 -> BuildingTypeValue.HOUSE
        3 -> BuildingTypeValue.SEMI_DETACHED
        4 -> BuildingTypeValue.WOODEN_HOUSE
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Declared out of bit order: ROW_HOUSE (code 2) sits fourth here, though domain ordinal 1 selects
 * it.
 */
enum class BuildingTypeValue(val code: Int) {
    APARTMENT_BUILDING(1),
    HOUSE(1 shl 2),
    SEMI_DETACHED(1 shl 3),
    ROW_HOUSE(1 shl 1),
    WOODEN_HOUSE(1 shl 4)
}
