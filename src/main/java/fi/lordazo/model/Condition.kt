package fi.lordazo.model

/**
 * Distinct bits from 1 to 16, so all five together give 31.
 */
enum class Condition(val value: Int) {
    EXCELLENT(1),
    GOOD(1 shl 1),
    ACCEPTABLE(1 shl 2),
    TOLERABLE(1 shl 3),
    BAD(1 shl 4)
}
