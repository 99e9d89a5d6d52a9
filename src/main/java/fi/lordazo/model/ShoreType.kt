package fi.lordazo.model

/**
 * NO_SHORE is bit 32, above OTHER, so all six together give 63.
 */
enum class ShoreType(val value: Int) {
    NO_SHORE(1 shl 5),
    LAKE(1),
    SEA(1 shl 1),
    RIVER(1 shl 2),
    POND(1 shl 3),
    OTHER(1 shl 4)
}
