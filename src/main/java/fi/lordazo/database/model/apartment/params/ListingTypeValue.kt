/*
 * Maps a domain listing type to a stored value with plain codes 1 to 3, which are not bit flags.
 */
package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ListingType

fun ListingType.toListingTypeValue(): ListingTypeValue {
    // Matched by entry, not by ordinal, and exhaustive without an else branch.
    return when (this) {
        ListingType.Apartment -> ListingTypeValue.APARTMENT
        ListingType.VacationHouse -> ListingTypeValue.VACATION_HOME
        ListingType.Lot -> ListingTypeValue.LOT
    }
}

enum class ListingTypeValue(val code: Int) {
    APARTMENT(1),
    VACATION_HOME(2),
    LOT(3)
}
