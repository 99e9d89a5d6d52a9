package fi.lordazo.model

/**
 * Sequential values from 1 to 3, which are not bit flags.
 */
enum class ListingType(val value: Int) {
    APARTMENT(1),
    VACATION_HOME(2),
    LOT(3)
}
