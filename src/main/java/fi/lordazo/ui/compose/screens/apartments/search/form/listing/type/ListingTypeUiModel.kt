package fi.lordazo.ui.compose.screens.apartments.search.form.listing.type

/**
 * Declared in the order of ListingType, which the view model maps by ordinal.
 */
enum class ListingTypeUiModel {
    Apartment, VacationHouse, Lot
}
