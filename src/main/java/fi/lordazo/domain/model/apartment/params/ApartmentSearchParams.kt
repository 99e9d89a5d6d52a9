/*
 * Holds the criteria of one apartment search as an immutable value that can be passed wherever a
 * SearchParams is expected. A caller changes one criterion through the generated copy with a named
 * argument, which keeps every other field, and two instances with equal fields compare equal.
 */
package fi.lordazo.domain.model.apartment.params

import fi.lordazo.domain.model.apartment.params.inclusive.locations.InclusiveLocations
import fi.lordazo.domain.model.search.SearchParams

/**
 * Every Int field defaults to -1, every list or set to empty, and comingItemsForSale and
 * toriListings to null. A no-argument instance therefore holds only these defaults plus Sell,
 * Apartment, lotSizeInM2 true and petsAllowed false.
 */
data class ApartmentSearchParams(
    val searchType: SearchType = SearchType.Sell,
    val listingType: ListingType = ListingType.Apartment,
    val buildingTypes: List<BuildingType> = emptyList(),
    val vacationHouseTypes: List<VacationHouseType> = emptyList(),
    val roomCounts: List<RoomCount> = emptyList(),
    val bedCount: Int = -1,
    val minSize: Int = -1,
    val maxSize: Int = -1,
    val minPrice: Int = -1,
    val maxPrice: Int = -1,
    val minRent: Int = -1,
    val maxRent: Int = -1,
    val features: Set<Feature> = emptySet(),
    val keywords: List<String> = emptyList(),
    val conditions: List<ApartmentCondition> = emptyList(),
    val minConstructionYear: Int = -1,
    val maxConstructionYear: Int = -1,
    val newDevelopment: NewDevelopment = NewDevelopment.None,
    val minLotSize: Int = -1,
    val maxLotSize: Int = -1,
    val lotSizeInM2: Boolean = true,
    val lotOwnerships: List<LotOwnership> = emptyList(),
    val lotTypes: List<LotType> = emptyList(),
    val shoreOwnershipTypes: List<ShoreOwnershipType> = emptyList(),
    val shoreTypes: List<ShoreType> = emptyList(),
    val habitations: List<Habitation> = emptyList(),
    val onlineOffer: OnlineOffer = OnlineOffer.None,
    val vendorTypes: List<VendorType> = emptyList(),
    val petsAllowed: Boolean = false,
    val comingItemsForSale: ComingItemsForSale? = null,
    val toriListings: ToriListings? = null,
    val inclusiveLocations: InclusiveLocations = InclusiveLocations(),
) : SearchParams
