package fi.lordazo.model

/**
 * Plain values rather than bits, where each value is its ordinal plus one.
 */
enum class SearchType(val value: Int) {
    SELL(1),
    RENT(2)
}
