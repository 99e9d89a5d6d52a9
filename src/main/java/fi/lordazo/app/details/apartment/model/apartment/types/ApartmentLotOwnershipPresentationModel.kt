/*
 * Maps the domain lot-ownership value onto a presentation enum with one entry per domain case.
 * Only the optional-rental entry is renamed. The when expression has no else branch, so a domain
 * entry added without a mapping here stops compilation.
 */
package fi.lordazo.app.details.apartment.model.apartment.types

import fi.lordazo.domain.model.apartment.details.item.information.ApartmentLotOwnership

enum class ApartmentLotOwnershipPresentationModel {

    LOT_FOR_OWN, LOT_FOR_RENT, OPTIONAL_RENTAL_LOT
}

fun ApartmentLotOwnership.toPresentationModel(): ApartmentLotOwnershipPresentationModel {
    return when (this) {
        ApartmentLotOwnership.LOT_FOR_OWN -> ApartmentLotOwnershipPresentationModel.LOT_FOR_OWN
        ApartmentLotOwnership.LOT_FOR_RENT -> ApartmentLotOwnershipPresentationModel.LOT_FOR_RENT
        ApartmentLotOwnership.LOT_OPTIONAL_RENTAL -> ApartmentLotOwnershipPresentationModel.OPTIONAL_RENTAL_LOT
    }
}
