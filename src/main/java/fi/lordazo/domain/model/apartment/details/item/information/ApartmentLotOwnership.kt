/*
 * Three lot ownership options: own lot, rented, or optional rental.
 */
package fi.lordazo.domain.model.apartment.details.item.information

enum class ApartmentLotOwnership {
    LOT_FOR_OWN,
    LOT_FOR_RENT,
    LOT_OPTIONAL_RENTAL,
}
