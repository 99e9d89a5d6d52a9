package fi.lordazo.model

/**
 * Each value is a distinct bit, e.g. APARTMENT_BUILDING with HOUSE gives 5.
 */
enum class BuildingType(val value: Int) {
    APARTMENT_BUILDING(1),
    HOUSE(1 shl 2),
    SEMI_DETACHED(1 shl 3),
    ROW_HOUSE(1 shl 1),
    WOODEN_HOUSE(1 shl 4)
}
