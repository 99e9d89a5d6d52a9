package fi.lordazo.model

/**
 * Two plain values, 1 and 2, which do not form a bit mask.
 */
enum class LotOwnership(val value: Int) {
    OWN_LOT(1),
    RENTED_LOT(2)
}
