package fi.lordazo.repository.api.model.apartment.details.params

import fi.lordazo.domain.model.apartment.params.ApartmentCardType

fun ApartmentCardTypeApiModel.toApartmentCardType(): ApartmentCardType {
    // There is no else branch, so adding an ApartmentCardTypeApiModel constant fails to compile
    // until it is mapped here.
    return when (this) {
        ApartmentCardTypeApiModel.APARTMENT_FOR_SELL -> ApartmentCardType.ApartmentForSell
        ApartmentCardTypeApiModel.APARTMENT_FOR_RENT -> ApartmentCardType.ApartmentForRent
        ApartmentCardTypeApiModel.VACATION_HOUSE_FOR_SELL -> ApartmentCardType.VacationHouseForSell
        ApartmentCardTypeApiModel.VACATION_HOUSE_FOR_RENT -> ApartmentCardType.VacationHouseForRent
        ApartmentCardTypeApiModel.LOT_FOR_SELL -> ApartmentCardType.LotForSell
    }
}
