package fi.lordazo.model

/**
 * Distinct bits from 1 to 16, and NO_SHORE is a bit of its own, not zero.
 */
enum class Shore(val value: Int) {
    NO_SHORE(1),
    OWN_SHORE(1 shl 1),
    RIGHT_TO_USE_SHORE(1 shl 2),
    RIGHT_FOR_WATER_AREA(1 shl 3),
    OTHER(1 shl 4)
}
