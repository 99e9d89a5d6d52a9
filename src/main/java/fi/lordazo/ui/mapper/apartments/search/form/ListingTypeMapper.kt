/*
 * Converts listing types between the search form model and the domain model in both directions,
 * each case to its same-named counterpart.
 */
package fi.lordazo.ui.mapper.apartments.search.form

import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeUiModel

/**
 * With no else branch, this when must cover every case, so a new listing type fails to compile
 * until mapped here.
 */
fun ListingTypeUiModel.toDomainListingType(): ListingType {
    return when (this) {
        ListingTypeUiModel.Apartment -> ListingType.Apartment
        ListingTypeUiModel.VacationHouse -> ListingType.VacationHouse
        ListingTypeUiModel.Lot -> ListingType.Lot
    }
}

fun ListingType.toListingTypeUiModel(): ListingTypeUiModel {
    return when (this) {
        ListingType.Apartment -> ListingTypeUiModel.Apartment
        ListingType.VacationHouse -> ListingTypeUiModel.VacationHouse
        ListingType.Lot -> ListingTypeUiModel.Lot
    }
}
