package fi.lordazo.model

/**
 * Distinct bits from 1 to 8, so all four together give 15.
 */
enum class LotType(val value: Int) {
    PRIVATE(1),
    LEISURE(1 shl 1),
    ROW(1 shl 2),
    LOT(1 shl 3)
}
