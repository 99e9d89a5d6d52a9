package fi.lordazo.database.model.apartments

import fi.lordazo.app.feed.model.SavedSearchFeedItem
import fi.lordazo.core.logging.ExceptionLogger
import fi.lordazo.model.BuildingType
import fi.lordazo.model.Condition
import fi.lordazo.model.Development
import fi.lordazo.model.Feature
import fi.lordazo.model.Habitation
import fi.lordazo.model.ListingType
import fi.lordazo.model.LotOwnership
import fi.lordazo.model.LotType
import fi.lordazo.model.OnlineOffer
import fi.lordazo.model.RentableVacationHomeFeature
import fi.lordazo.model.RoomCount
import fi.lordazo.model.SearchType
import fi.lordazo.model.Shore
import fi.lordazo.model.ShoreType
import fi.lordazo.model.VacationHomeType
import fi.lordazo.model.Vendor
import fi.lordazo.search.ApartmentSearchParams

/**
 * Multi-value fields keep only enum constants whose value is stored, in declaration order; unknown
 * stored values are dropped. An unmatched apartmentSearchType makes `!!` throw
 * NullPointerException. An unmatched listingType falls back to APARTMENT with logging. An
 * unmatched newDevelopment or onlineOffer name becomes NONE with no logging.
 */
fun SavedApartmentSearch.toDomainModel() = SavedSearchFeedItem(
    savedSearchId = savedSearchId,
    searchName = searchName,
    params = ApartmentSearchParams(
        searchType = SearchType.values().firstOrNull { it.name == apartmentSearchType }!!,
        listingType = ListingType.values()
            .firstOrNull { it.value == listingType } ?: getDefaultListingTypeAndLog(listingType),
        locationSearchItems = locations,
        buildingTypes = BuildingType.values().filter { it.value in buildingType },
        vacationHomeTypes = VacationHomeType.values().filter { it.value in vacationHomeType },
        roomCounts = RoomCount.values().filter { it.value in roomCount },
        bedCount = bedCount,
        minSize = minSize,
        maxSize = maxSize,
        minPrice = minPrice,
        maxPrice = maxPrice,
        minRent = minRent,
        maxRent = maxRent,
        features = Feature.values().filter { it.value in feature },
        rentableApartmentFeatures =
        RentableVacationHomeFeature.values().filter { it.value in rentableVacationHomeFeature },
        keywords = keywords,
        conditions = Condition.values().filter { it.value in condition },
        minConstructionYear = minConstructionYear,
        maxConstructionYear = maxConstructionYear,
        newDevelopment = Development.values().firstOrNull { it.name == newDevelopment } ?: Development.NONE,
        minLotSize = minLotSize,
        maxLotSize = maxLotSize,
        lotOwnerships = LotOwnership.values().filter { it.value in lotOwnership },
        lotTypes = LotType.values().filter { it.value in lotType },
        shores = Shore.values().filter { it.value in shore },
        shoreTypes = ShoreType.values().filter { it.value in shoreType },
        habitations = Habitation.values().filter { it.value in habitation },
        onlineOffer = OnlineOffer.values().firstOrNull { it.name == onlineOffer } ?: OnlineOffer.NONE,
        vendorTypes = Vendor.values().filter { it.value in vendorType },
        minLatitude = minLatitude,
        maxLatitude = maxLatitude,
        minLongitude = minLongitude,
        maxLongitude = maxLongitude,
        ownLocation = ownLocation
    )
)

/**
 * Always returns APARTMENT, logging the unrecognised listing type so the mapping still completes.
 */
fun getDefaultListingTypeAndLog(listingType: Int) = ListingType.APARTMENT.also {
    ExceptionLogger.e(Exception("Listing type incorrect: $listingType"))
}
