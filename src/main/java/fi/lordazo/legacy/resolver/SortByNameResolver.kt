/*
 * Maps each SortBy value to a TextValue that wraps the matching string resource.
 */
package fi.lordazo.legacy.resolver

import fi.lordazo.domain.model.apartment.SortBy
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.legacy.R.string

/**
 * Resolver class for getting localized string for provided sort by
 */
public object SortByNameResolver {
  /**
   * This when is an expression with no else branch, so Kotlin requires it to cover every SortBy
   * constant, and a new constant will not compile until it is mapped here.
   */
  public fun resolveName(sortBy: SortBy): TextValue = when(sortBy) {
      SortBy.TIME_ASCENDING -> TextValue(string.sort_by_oldest)
      SortBy.TIME_DESCENDING -> TextValue(string.sort_by_newest)
      SortBy.PRICE_ASCENDING -> TextValue(string.sort_by_price_low_to_high)
      SortBy.PRICE_DESCENDING -> TextValue(string.sort_by_price_high_to_low)
      SortBy.SIZE_ASCENDING -> TextValue(string.sort_by_size_small_to_big)
      SortBy.SIZE_DESCENDING -> TextValue(string.sort_by_size_big_to_small)
      SortBy.NEXT_VIEWING_TIME -> TextValue(string.sort_by_next_viewing)
      SortBy.MOST_POPULAR -> TextValue(string.sort_by_most_popular)
  }
}
