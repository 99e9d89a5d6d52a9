package fi.lordazo.model

/**
 * Distinct bits 1, 2 and 4, so all three together give 7.
 */
enum class VacationHomeType(val value: Int) {
    BUILDING(1),
    TIME_SHARE(1 shl 1),
    APARTMENT(1 shl 2)
}
