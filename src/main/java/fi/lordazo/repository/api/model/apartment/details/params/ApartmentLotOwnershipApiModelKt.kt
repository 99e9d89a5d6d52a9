/*
 * Wire enum for lot ownership, each constant carrying an integer code, plus an extension that maps
 * it onto the domain ApartmentLotOwnership enum.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import fi.lordazo.domain.model.apartment.details.item.information.ApartmentLotOwnership

/**
 * The when has no else branch, so a new constant fails compilation until it gets a mapping.
 */
fun ApartmentLotOwnershipApiModel.toApartmentLotOwnership(): ApartmentLotOwnership = when (this) {
    ApartmentLotOwnershipApiModel.LOT_FOR_OWN -> ApartmentLotOwnership.LOT_FOR_OWN
    ApartmentLotOwnershipApiModel.LOT_FOR_RENT -> ApartmentLotOwnership.LOT_FOR_RENT
    // The API name OPTIONAL_RENTAL_LOT maps to the differently named domain LOT_OPTIONAL_RENTAL.
    ApartmentLotOwnershipApiModel.OPTIONAL_RENTAL_LOT -> ApartmentLotOwnership.LOT_OPTIONAL_RENTAL
}

enum class ApartmentLotOwnershipApiModel(val code: Int) {
    LOT_FOR_OWN(1),
    LOT_FOR_RENT(2),
    OPTIONAL_RENTAL_LOT(3),
}
