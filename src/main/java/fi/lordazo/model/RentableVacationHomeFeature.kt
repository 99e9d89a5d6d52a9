/*
 * Vacation home features, where each value is a distinct single bit, so they combine into one
 * mask.
 */
package fi.lordazo.model

enum class RentableVacationHomeFeature(val value: Int) {
    SAUNA(1 shl 2),
    SHOWER(1 shl 6),
    WC(1 shl 4),
    PETS_ALLOWED(1 shl 5),
    SHORE(1 shl 7),
    ON_ISLAND(1 shl 8),
    IN_SKIRESORT(1 shl 9)
}
