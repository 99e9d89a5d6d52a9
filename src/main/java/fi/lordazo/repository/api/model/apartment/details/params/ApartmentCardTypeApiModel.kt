/*
 * Turns the API's numeric listing codes into an enum, and that enum into the domain
 * ApartmentCardType. Use fromCode on a raw code first, then toApartmentCardType on a non-null
 * result.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import fi.lordazo.domain.model.apartment.params.ApartmentCardType

fun ApartmentCardTypeApiModel.toApartmentCardType(): ApartmentCardType {
    // The when covers every entry with no else, so adding an enum entry will not compile until it
    // gets a domain mapping here.
    return when (this) {
        ApartmentCardTypeApiModel.ApartmentForSell -> ApartmentCardType.ApartmentForSell
        ApartmentCardTypeApiModel.ApartmentForRent -> ApartmentCardType.ApartmentForRent
        ApartmentCardTypeApiModel.VacationHouseForSale -> ApartmentCardType.VacationHouseForSell
        ApartmentCardTypeApiModel.VacationHouseForRent -> ApartmentCardType.VacationHouseForRent
        ApartmentCardTypeApiModel.LotForSell -> ApartmentCardType.LotForSell
    }
}

/**
 * The listing's card type as the API codes it.
 */
enum class ApartmentCardTypeApiModel(val code: Int) {
    ApartmentForSell(100),
    ApartmentForRent(101),
    VacationHouseForSale(102),
    VacationHouseForRent(103),
    LotForSell(104);

    companion object {
        /**
         * Searches entries one by one for a matching code. For example, fromCode(102) gives
         * VacationHouseForSale, while any code outside 100–104, such as 105, gives null.
         */
        fun fromCode(code: Int): ApartmentCardTypeApiModel? = entries.firstOrNull { it.code == code }
    }
}
