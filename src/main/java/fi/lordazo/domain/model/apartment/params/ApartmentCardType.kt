/*
 * Five card types, separating sell and rent listings, plus lots.
 */
package fi.lordazo.domain.model.apartment.params

enum class ApartmentCardType {
    ApartmentForSell,
    ApartmentForRent,
    VacationHouseForSell,
    VacationHouseForRent,
    LotForSell,
}
