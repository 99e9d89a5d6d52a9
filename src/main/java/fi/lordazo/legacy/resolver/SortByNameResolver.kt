package fi.lordazo.legacy.resolver

import fi.lordazo.domain.model.apartment.SortBy
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.legacy.R.string

/**
 * Resolver class for getting localized string for provided sort by
 */
public object SortByNameResolver {
  /**
   * The when has no else branch, so adding a SortBy value breaks compilation here until it gets a
   * string.
   */
  public fun resolveName(sortBy: SortBy): TextValue = when(sortBy) {
      SortBy.Newest -> TextValue(string.sort_by_newest)
      SortBy.Oldest -> TextValue(string.sort_by_oldest)
      SortBy.PriceHightToLow -> TextValue(string.sort_by_price_hight_to_low)
      SortBy.PriceLowToHight -> TextValue(string.sort_by_price_low_to_hight)
      SortBy.PricePerSquareHightToLow -> TextValue(string.sort_by_price_per_square_hight_to_low)
      SortBy.PricePerSquareLowToHight -> TextValue(string.sort_by_price_per_square_low_to_hight)
      SortBy.SquareHightToLow -> TextValue(string.sort_by_square_hight_to_low)
      SortBy.SquareLowToHight -> TextValue(string.sort_by_square_low_to_hight)
  }
}
