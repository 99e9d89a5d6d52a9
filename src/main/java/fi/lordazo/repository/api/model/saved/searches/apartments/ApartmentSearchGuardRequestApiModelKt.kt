/*
 * Converts the domain search params and save options into the request body for a search guard.
 * toGuardRequestApiModel builds the inputs from the save options and the login email. It then adds
 * one frequency entry for each enabled notification channel and picks a card type from the search
 * and listing type. Finally it maps each filter into ApartmentSearchParamsRequestApiModel, running
 * unset numeric filters, marked -1, through nullIfMinusOne. A search and listing pair without a
 * card type stops the conversion with WrongTypeException.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.save.search.SaveSearchParams
import fi.lordazo.repository.api.error.exception.WrongTypeException
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.FeatureApiModel
import fi.lordazo.repository.api.model.apartment.params.toFeatureApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.frequency.NotificationFrequencyApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.frequency.toValueApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.inclusive.locations.toRequestApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.input.ApartmentSearchGuardInputsApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.min.max.MinMaxApiModel

/**
 * Fails before any params are built when the pair has no card type, for example Rent with Lot.
 */
fun toGuardRequestApiModel(
    apartmentSearchParams: ApartmentSearchParams,
    params: SaveSearchParams,
    loginEmail: String
): ApartmentSearchGuardRequestApiModel {
    // The login email is always the primary address, and an empty secondaryEmail is sent as null
    // rather than as an empty string.
    val inputs = ApartmentSearchGuardInputsApiModel(
        searchName = params.searchName,
        primaryEmail = loginEmail,
        secondaryEmail = params.secondaryEmail.ifEmpty { null },
        notifyViewings = params.notifyViewings
    )

    // The email entry, if any, comes before the push entry, following the order of the checks
    // below.
    val frequencies = mutableListOf<NotificationFrequencyApiModel>()
    // Converted even when email notifications are off, though only the email entry uses its code.
    val value = params.notificationFrequency.toValueApiModel()

    // Email carries the chosen frequency code, while push is always sent with frequency 1, so with
    // both enabled the list has two entries.
    if (params.emailNotificationsEnabled) {
        frequencies += NotificationFrequencyApiModel(2, notificationFrequency = value.code)
    }

    if (params.pushNotificationsEnabled) {
        frequencies += NotificationFrequencyApiModel(
            1,
            notificationFrequency = 1
        )
    }

    // Only five pairs map to a card type, and Lot is supported only for Sell.
    val cardType = when {
        apartmentSearchParams.searchType == SearchType.Sell && apartmentSearchParams.listingType == ListingType.Apartment -> ApartmentCardTypeApiModel.ApartmentForSell
        apartmentSearchParams.searchType == SearchType.Sell && apartmentSearchParams.listingType == ListingType.VacationHouse -> ApartmentCardTypeApiModel.VacationHouseForSale
        apartmentSearchParams.searchType == SearchType.Sell && apartmentSearchParams.listingType == ListingType.Lot -> ApartmentCardTypeApiModel.LotForSell
        apartmentSearchParams.searchType == SearchType.Rent && apartmentSearchParams.listingType == ListingType.Apartment -> ApartmentCardTypeApiModel.ApartmentForRent
        apartmentSearchParams.searchType == SearchType.Rent && apartmentSearchParams.listingType == ListingType.VacationHouse -> ApartmentCardTypeApiModel.VacationHouseForRent
        else -> throw WrongTypeException()
    }

    val searchParams = ApartmentSearchParamsRequestApiModel(
        cardType = cardType.code,
        buildingType = apartmentSearchParams.buildingTypes,
        vacationHouseType = apartmentSearchParams.vacationHouseTypes,
        roomCount = apartmentSearchParams.roomCounts,
        bedCount = apartmentSearchParams.bedCount.nullIfMinusOne(),
        size = MinMaxApiModel(
            min = when (apartmentSearchParams.listingType) {
                // For lots the size filter carries the lot size, scaled when lotSizeInM2 is false,
                // while other listings use minSize and maxSize.
                ListingType.Lot -> if (apartmentSearchParams.lotSizeInM2) {
                    apartmentSearchParams.minLotSize
                } else {
                    // When lotSizeInM2 is false the value is scaled, so 3 becomes 30 000. An
                    // unset -1 is kept as -1 so that nullIfMinusOne still sees it.
                    if (apartmentSearchParams.minLotSize == -1) apartmentSearchParams.minLotSize else apartmentSearchParams.minLotSize * 10_000
                }

                else -> apartmentSearchParams.minSize
            }.nullIfMinusOne(),
            max = when (apartmentSearchParams.listingType) {
                // Uses the same scaling as the minimum: maxLotSize 5 becomes 50 000, and -1 stays
                // -1.
                ListingType.Lot -> if (apartmentSearchParams.lotSizeInM2) {
                    apartmentSearchParams.maxLotSize
                } else {
                    if (apartmentSearchParams.maxLotSize == -1) apartmentSearchParams.maxLotSize else apartmentSearchParams.maxLotSize * 10_000
                }

                else -> apartmentSearchParams.maxSize
            }.nullIfMinusOne(),
        ),
        price = MinMaxApiModel(
            min = when (apartmentSearchParams.searchType) {
                // Rent searches filter on rent, and every other search type filters on price.
                SearchType.Rent -> apartmentSearchParams.minRent
                else -> apartmentSearchParams.minPrice
            }.nullIfMinusOne(),
            max = when (apartmentSearchParams.searchType) {
                SearchType.Rent -> apartmentSearchParams.maxRent
                else -> apartmentSearchParams.maxPrice
            }.nullIfMinusOne(),
        ),
        feature = apartmentSearchParams.features.map { it.toFeatureApiModel() }
            .plus(if (apartmentSearchParams.petsAllowed) listOf(FeatureApiModel.PetsAllowed) else listOf()),
        keywords = apartmentSearchParams.keywords.ifEmpty { null },
        condition = apartmentSearchParams.conditions,
        constructionYear = MinMaxApiModel(
            min = apartmentSearchParams.minConstructionYear.nullIfMinusOne(),
            max = apartmentSearchParams.maxConstructionYear.nullIfMinusOne(),
        ),
        newDevelopment = apartmentSearchParams.newDevelopment,
        lotSize =
            MinMaxApiModel(
                min = when (apartmentSearchParams.listingType) {
                    // For lots the lot size has already gone into size, so lotSize is sent as
                    // null, while other listings send their lot size range here.
                    ListingType.Lot -> null
                    else -> apartmentSearchParams.minLotSize.nullIfMinusOne()
                },
                max = when (apartmentSearchParams.listingType) {
                    ListingType.Lot -> null
                    else -> apartmentSearchParams.maxLotSize.nullIfMinusOne()
                }
            ),
        lotOwnership = apartmentSearchParams.lotOwnerships,
        lotType = apartmentSearchParams.lotTypes,
        shoreOwnershipType = apartmentSearchParams.shoreOwnershipTypes,
        shoreType = apartmentSearchParams.shoreTypes,
        habitation = apartmentSearchParams.habitations,
        onlineOffer = apartmentSearchParams.onlineOffer,
        vendorType = apartmentSearchParams.vendorTypes,
        comingItemsForSale = apartmentSearchParams.comingItemsForSale,
        toriListings = apartmentSearchParams.toriListings,
        inclusiveLocations = apartmentSearchParams.inclusiveLocations.toRequestApiModel()
    )

    // toList gives the request its own list, so later changes to the local mutable list do not
    // reach it.
    return ApartmentSearchGuardRequestApiModel(
        inputs = inputs,
        frequencies = frequencies.toList(),
        params = searchParams,
    )
}
