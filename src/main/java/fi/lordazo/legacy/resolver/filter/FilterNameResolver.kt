package fi.lordazo.legacy.resolver.filter

import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.legacy.R

object FilterNameResolver {
    /**
     * Wraps the string resource in a TextValue. The when has no else branch, so a new Filter
     * constant will not compile until it is mapped here.
     */
    fun getFilterText(filter: Filter) : TextValue {
        return TextValue(
            when (filter) {
                Filter.ALL -> R.string.apartment_filter_all
                Filter.NEW_PRODUCTION -> R.string.apartment_filter_new_production
                Filter.USED -> R.string.apartment_filter_used
                Filter.RENTAL -> R.string.apartment_filter_rental
                Filter.REDUCED_PRICE -> R.string.apartment_filter_reduced_price
                Filter.RENOVATED -> R.string.apartment_filter_renovated
            }
        )
    }
}
