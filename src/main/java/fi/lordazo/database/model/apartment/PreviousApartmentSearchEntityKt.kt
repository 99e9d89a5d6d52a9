/*
 * Turns a stored previous search back into a SavedApartmentSearch, copying the plain numbers and
 * strings and translating each stored code to its domain value. Lists go through decode, which
 * looks up each stored code among the domain entries and keeps the matches in stored order. For
 * example, three stored codes with one unmatched yield two values, and a code stored twice yields
 * its value twice, except for features, which become a set. Each lookup scans all entries, so
 * decoding costs entries times stored codes. The pets flag tests the raw feature list for
 * PETS_ALLOWED_CODE, whatever decode makes of that code. Inclusive locations are the stored
 * location objects followed by the location keywords, and both are empty when the entity has none.
 */
package fi.lordazo.database.model.apartment

import fi.lordazo.database.model.apartment.location.toDomain
import fi.lordazo.database.model.apartment.params.ComingItemsForSaleValue
import fi.lordazo.database.model.apartment.params.NewDevelopmentValue
import fi.lordazo.database.model.apartment.params.OnlineOfferValue
import fi.lordazo.database.model.apartment.params.toApartmentConditionValue
import fi.lordazo.database.model.apartment.params.toBuildingTypeValue
import fi.lordazo.database.model.apartment.params.toFeatureValue
import fi.lordazo.database.model.apartment.params.toHabitationValue
import fi.lordazo.database.model.apartment.params.toListingTypeValue
import fi.lordazo.database.model.apartment.params.toLotOwnershipValue
import fi.lordazo.database.model.apartment.params.toLotTypeValue
import fi.lordazo.database.model.apartment.params.toRoomCountValue
import fi.lordazo.database.model.apartment.params.toSearchTypeValue
import fi.lordazo.database.model.apartment.params.toShoreTypeValue
import fi.lordazo.database.model.apartment.params.toShoreValue
import fi.lordazo.database.model.apartment.params.toVacationHouseTypeValue
import fi.lordazo.database.model.apartment.params.toVendorValue
import fi.lordazo.domain.model.apartment.params.ApartmentCondition
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.BuildingType
import fi.lordazo.domain.model.apartment.params.ComingItemsForSale
import fi.lordazo.domain.model.apartment.params.Feature
import fi.lordazo.domain.model.apartment.params.Habitation
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.LotOwnership
import fi.lordazo.domain.model.apartment.params.LotType
import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.domain.model.apartment.params.OnlineOffer
import fi.lordazo.domain.model.apartment.params.RoomCount
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.apartment.params.ShoreOwnershipType
import fi.lordazo.domain.model.apartment.params.ShoreType
import fi.lordazo.domain.model.apartment.params.ToriListings
import fi.lordazo.domain.model.apartment.params.VacationHouseType
import fi.lordazo.domain.model.apartment.params.VendorType
import fi.lordazo.domain.model.apartment.params.inclusive.locations.InclusiveLocations
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.domain.model.search.SavedApartmentSearch

/**
 * Stored codes are looked up through the same `to*Value` mappings that wrote them; a code with no
 * matching domain value is dropped, and an unknown single code falls back to the params' default.
 * Bit 32 in the feature list is the pets-allowed flag.
 */
fun PreviousApartmentSearchEntity.toDomainModel() = SavedApartmentSearch(
    id = savedSearchId,
    timestamp = timestamp,
    searchName = searchName,
    searchParams = ApartmentSearchParams(
        searchType = SearchType.entries.firstOrNull { it.toSearchTypeValue().code == searchType }
            ?: SearchType.Sell,
        listingType = ListingType.entries.firstOrNull { it.toListingTypeValue().code == listingType }
            ?: ListingType.Apartment,
        buildingTypes = buildingType.decode(BuildingType.entries) { it.toBuildingTypeValue().code },
        vacationHouseTypes = vacationHomeType.decode(VacationHouseType.entries) { it.toVacationHouseTypeValue().code },
        roomCounts = roomCount.decode(RoomCount.entries) { it.toRoomCountValue().code },
        bedCount = bedCount,
        minSize = minSize,
        maxSize = maxSize,
        minPrice = minPrice,
        maxPrice = maxPrice,
        minRent = minRent,
        maxRent = maxRent,
        features = feature.decode(Feature.entries) { it.toFeatureValue().code }.toSet(),
        keywords = keywords.toList(),
        conditions = condition.decode(ApartmentCondition.entries) { it.toApartmentConditionValue().code },
        minConstructionYear = minConstructionYear,
        maxConstructionYear = maxConstructionYear,
        newDevelopment = when (newDevelopment) {
            // Only the two filter codes map to a filter; None's code and any unknown code give
            // NewDevelopment.None.
            NewDevelopmentValue.OnlyNewDevelopment.code -> NewDevelopment.OnlyNewDevelopment
            NewDevelopmentValue.NoNewDevelopment.code -> NewDevelopment.NoNewDevelopment
            else -> NewDevelopment.None
        },
        minLotSize = minLotSize,
        maxLotSize = maxLotSize,
        lotOwnerships = lotOwnership.decode(LotOwnership.entries) { it.toLotOwnershipValue().code },
        lotTypes = lotType.decode(LotType.entries) { it.toLotTypeValue().code },
        shoreOwnershipTypes = shore.decode(ShoreOwnershipType.entries) { it.toShoreValue().code },
        shoreTypes = shoreType.decode(ShoreType.entries) { it.toShoreTypeValue().code },
        habitations = habitation.decode(Habitation.entries) { it.toHabitationValue().code },
        onlineOffer = when (onlineOffer) {
            // Same three-way mapping as newDevelopment: anything but the two filter codes gives
            // OnlineOffer.None.
            OnlineOfferValue.OnlyOnlineOffer.code -> OnlineOffer.OnlyOnlineOffer
            OnlineOfferValue.NoOnlineOffer.code -> OnlineOffer.NoOnlineOffer
            else -> OnlineOffer.None
        },
        vendorTypes = vendorType.decode(VendorType.entries) { it.toVendorValue().code },
        petsAllowed = PETS_ALLOWED_CODE in feature,
        comingItemsForSale = when (comingItemsForSale) {
            // Unlike the two mappings above, an unset or unknown value gives null rather than a
            // None value. A null stored field matches neither branch, because the when compares it
            // with both codes by equality.
            ComingItemsForSaleValue.OnlyItemsComingForSale.code -> ComingItemsForSale.OnlyItemsComingForSale
            ComingItemsForSaleValue.NoItemsComingForSale.code -> ComingItemsForSale.NoItemsComingForSale
            else -> null
        },
        toriListings = if (toriListing == 1) ToriListings.OnlyToriListings else null,
        inclusiveLocations = InclusiveLocations(
            locations = inclusiveLocations?.locationObjects?.map { it.toTextInclusiveLocation() }.orEmpty() +
                inclusiveLocations?.locationKeywords?.map { TextInclusiveLocation.LocationKeyword(it) }.orEmpty(),
            geoData = inclusiveLocations?.geoData?.toDomain()
        )
    )
)

/**
 * Pets allowed is stored as an extra feature code
 */
internal const val PETS_ALLOWED_CODE = 32

/**
 * Keeps the stored order.
 */
private inline fun <T> List<Int>.decode(values: List<T>, code: (T) -> Int): List<T> =
    mapNotNull { stored -> values.firstOrNull { code(it) == stored } }
