package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ListingType

fun ListingType.toListingTypeValue(): ListingTypeValue {
    // No else branch: a new ListingType constant fails to compile until mapped.
    return when (this) {
        ListingType.APARTMENT -> ListingTypeValue.APARTMENT
        ListingType.VACATION_HOME -> ListingTypeValue.VACATION_HOME
        ListingType.LOT -> ListingTypeValue.LOT
    }
}
