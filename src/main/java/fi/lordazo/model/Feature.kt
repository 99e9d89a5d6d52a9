package fi.lordazo.model

/**
 * Distinct bits from 1 to 8, e.g. BALCONY with SAUNA_IN_BUILDING gives 9.
 */
enum class Feature(val value: Int) {
    BALCONY(1),
    LIFT(1 shl 1),
    SAUNA_IN_APARTMENT(1 shl 2),
    SAUNA_IN_BUILDING(1 shl 3)
}
