package fi.lordazo.base.formatter

/**
 * Unit shown after a price or an area. SuffixResolver picks the text by ordinal, so the order
 * matters.
 */
enum class Suffix {
    EURO,
    EURO_PER_MONTH,
    EURO_SQUARED_METER,
    EURO_DAY,
    EURO_WEEK,
    EURO_WEEKEND,
    EURO_YEAR,
    SQUARED_METERS
}
