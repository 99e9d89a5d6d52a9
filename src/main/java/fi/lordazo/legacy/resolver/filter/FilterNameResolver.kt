/*
 * Maps each apartment Filter choice to its Android string resource and wraps that resource ID in a
 * TextValue for display.
 */
package fi.lordazo.legacy.resolver.filter

import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.legacy.R

object FilterNameResolver {
    /**
     * The when is used as an expression with no else branch, so every Filter constant needs its
     * own case, and a new constant fails compilation here until it is mapped.
     */
    fun getFilterText(filter: Filter) : TextValue {
        return TextValue(
            when (filter) {
                Filter.NONE -> R.string.apartment_filter_none
                Filter.ONLY_FAVORITES -> R.string.apartment_filter_only_favorites
                Filter.VIEWING_TODAY -> R.string.apartment_filter_viewing_today
                Filter.VIEWING_WITHIN_WEEK -> R.string.apartment_filter_viewing_within_week
                Filter.PUBLISHED_LAST_24H -> R.string.apartment_filter_published_last_24h
                Filter.PUBLISHED_LAST_WEEK -> R.string.apartment_filter_published_last_week
            }
        )
    }
}
