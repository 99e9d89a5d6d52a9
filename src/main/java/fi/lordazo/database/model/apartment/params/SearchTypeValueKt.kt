package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.SearchType

/**
 * No else branch, so a new SearchType must get a code here before this compiles.
 */
fun SearchType.toSearchTypeValue(): SearchTypeValue = when (this) {
    SearchType.Sell -> SearchTypeValue.SELL
    SearchType.Rent -> SearchTypeValue.RENT
}

/**
 * Plain values rather than bits, where each value is its ordinal plus one.
 */
enum class SearchTypeValue(val code: Int) {
    SELL(1),
    RENT(2)
}
