package fi.lordazo.legacy.resolver.listing.type

import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.legacy.R

object ListingTypeNameResolver {

    fun getListingTypeNameRes(listingType: ListingType): Int {
        // Exhaustive over ListingType with no else branch. SOLD_APARTMENT takes its label from the
        // search_filter strings, not property_filter.
        return when (listingType) {
            ListingType.SALE -> R.string.property_filter_sale
            ListingType.RENTAL -> R.string.property_filter_rental
            ListingType.SOLD_APARTMENT -> R.string.search_filter_sold_apartment
        }
    }
}
