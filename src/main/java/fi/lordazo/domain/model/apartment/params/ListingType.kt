/*
 * Three kinds of listing, declared without values, so only name and ordinal identify them.
 */
package fi.lordazo.domain.model.apartment.params

enum class ListingType {
    Apartment,
    VacationHouse,
    Lot,
}
