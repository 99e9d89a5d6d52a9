/*
 * Maps each ListingType to the string resource ID that names it.
 */
package fi.lordazo.legacy.resolver.listing.type

import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.legacy.R

object ListingTypeNameResolver {

    /**
     * Returns a raw resource ID rather than text, so callers must resolve it through Android
     * Resources to get the display string.
     */
    fun getListingTypeNameRes(listingType: ListingType): Int {
        // Exhaustive over ListingType with no else branch.
        return when (listingType) {
            ListingType.Apartment -> R.string.listing_type_apartment
            ListingType.VacationHouse -> R.string.listing_type_vacation_house
            ListingType.Lot -> R.string.listing_type_lot
        }
    }
}
