/*
 * Turns the app's apartment search settings into the flat key/value parameters of the search API,
 * held in a LordazoMultiMap. createSearchParamsMap asks RequiredSearchFieldsResolver which form
 * sections apply to the search and listing type. It then lets each of those sections write its own
 * keys, so a value in a section that is not resolved is never sent. The smaller add methods write
 * filter, sort, card id, limit and map bounds keys into a map the caller already holds, so the
 * caller chooses which of them to apply and in what order. createApartmentIdsParams builds a
 * separate map for fetching cards by id.
 */
package fi.lordazo.repository.api._new

import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.apartment.SortBy
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.ComingItemsForSale
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.OnlineOffer
import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.apartment.params.VendorType
import fi.lordazo.domain.model.apartment.search.form.RequiredSearchFieldsResolver
import fi.lordazo.domain.model.apartment.search.form.SearchFieldSection
import fi.lordazo.domain.model.map.ViewportCoordinates
import fi.lordazo.repository.api._legacy.LordazoMultiMap
import fi.lordazo.repository.api.model.apartment.filter.sort.FilterApiData
import fi.lordazo.repository.api.model.apartment.filter.sort.SortByApiData
import fi.lordazo.repository.api.model.apartment.params.toApartmentConditionApiModel
import fi.lordazo.repository.api.model.apartment.params.toBuildingTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.ComingItemsForSaleApiModel
import fi.lordazo.repository.api.model.apartment.params.toHabitationApiModel
import fi.lordazo.repository.api.model.apartment.params.toLotOwnershipApiModel
import fi.lordazo.repository.api.model.apartment.params.toLotTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.toNewDevelopmentApiModel
import fi.lordazo.repository.api.model.apartment.params.toOnlineOfferApiModel
import fi.lordazo.repository.api.model.apartment.params.toRoomCountApiModel
import fi.lordazo.repository.api.model.apartment.params.toShoreOwnershipTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.toShoreTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.toApiModel
import fi.lordazo.repository.api.model.apartment.params.toVacationHouseTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.VendorApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.inclusive.locations.toRequestApiModel

/**
 * Holds no state: every method either writes into a map passed to it or returns a new map, so one
 * instance can serve any number of requests.
 */
class ApartmentSearchParamsApiModelCreator {

    /**
     * Writes at most two entries, one for the filter and one for the sort. Each domain value is
     * first mapped to its API counterpart.
     */
    fun addFilterAndSortParams(searchParamsMap: LordazoMultiMap, filter: Filter, sortBy: SortBy?) {
        when (filter) {
            // NONE and ONLY_FAVORITES add no filter key at all, so a favourites-only view sends
            // the same parameters as an unfiltered one.
            Filter.NONE,
            Filter.ONLY_FAVORITES -> Unit
            else -> {
                // This when is an expression over the enum, so it must list every value to
                // compile. That is why NONE and ONLY_FAVORITES appear here although they are
                // caught above and never reach this point. The filter's own key is used, so
                // different filters can go under different parameter names.
                val apiFilter = when (filter) {
                    Filter.NONE -> FilterApiData.NONE
                    Filter.ONLY_FAVORITES -> FilterApiData.ONLY_FAVORITES
                    Filter.VIEWING_TODAY -> FilterApiData.VIEWING_TODAY
                    Filter.VIEWING_WITHIN_WEEK -> FilterApiData.VIEWING_WITHIN_WEEK
                    Filter.PUBLISHED_LAST_24H -> FilterApiData.PUBLISHED_LAST_24H
                    Filter.PUBLISHED_LAST_WEEK -> FilterApiData.PUBLISHED_LAST_WEEK
                }
                searchParamsMap.add(apiFilter.value, apiFilter.key)
            }
        }
        // A null sort writes nothing. Any other value goes under the fixed key "sortBy" as the API
        // value of the matching SortByApiData entry.
        when (sortBy) {
            null -> Unit
            else -> {
                val apiSort = when (sortBy) {
                    SortBy.TIME_DESCENDING -> SortByApiData.TIME_DESCENDING
                    SortBy.TIME_ASCENDING -> SortByApiData.TIME_ASCENDING
                    SortBy.PRICE_ASCENDING -> SortByApiData.PRICE_ASCENDING
                    SortBy.PRICE_DESCENDING -> SortByApiData.PRICE_DESCENDING
                    SortBy.SIZE_ASCENDING -> SortByApiData.SIZE_ASCENDING
                    SortBy.SIZE_DESCENDING -> SortByApiData.SIZE_DESCENDING
                    SortBy.NEXT_VIEWING_TIME -> SortByApiData.NEXT_VIEWING_TIME
                    SortBy.MOST_POPULAR -> SortByApiData.MOST_POPULAR
                }
                searchParamsMap.add(apiSort.value, "sortBy")
            }
        }
    }

    /**
     * Puts every id under the single key "cardIds" with addValues, so the list stays one
     * multi-valued parameter.
     */
    fun addCardIds(map: LordazoMultiMap, ids: List<Any>) {
        map.addValues("cardIds", ids)
    }

    fun addLimit(map: LordazoMultiMap, limit: Int) {
        map.setValue(limit, "limit")
    }

    /**
     * The viewport becomes a two-corner box: index 0 is the north-west corner and index 1 the
     * south-east, each as latitude then longitude. For example, a north-west corner of 60.2, 24.9
     * gives bounds[0][0]=60.2 and bounds[0][1]=24.9.
     */
    fun addBounds(map: LordazoMultiMap, viewportCoordinates: ViewportCoordinates) {
        map.add(viewportCoordinates.northWest.latitude, "bounds[0][0]")
        map.add(viewportCoordinates.northWest.longitude, "bounds[0][1]")
        map.add(viewportCoordinates.southEast.latitude, "bounds[1][0]")
        map.add(viewportCoordinates.southEast.longitude, "bounds[1][1]")
    }

    @Suppress("unused")
    fun addFields(map: LordazoMultiMap) {
        val fields = listOf(
            "id", "cardType", "size", "price", "images", "brand", "description", "coordinates",
            "buildingData",
            "roomConfiguration",
            "isOnlineOffer", "priceChanged", "newDevelopment", "nextViewing", "extraVisibility",
            "sellStatus",
            "published"
        )
        map.addValues("fields", fields)
    }

    /**
     * Each resolved section reads only its own fields from params. Numeric fields use sentinels
     * for "not set": 0 or below for price, area and bed count, and -1 for rent, construction year
     * and lot size. List fields are sent as codes under one key each.
     */
    fun createSearchParamsMap(params: ApartmentSearchParams): LordazoMultiMap {
        return LordazoMultiMap().apply {
            val searchType = params.searchType
            val listingType = params.listingType
            // The resolved sections decide which of the branches below run. The map holds entries
            // in the order the resolver lists its sections.
            val formInfoGeneratedFields = RequiredSearchFieldsResolver.resolveFields(searchType, listingType)
            // Lot sizes are read once here because two sections, LotSize and Lot, both send them,
            // each under its own keys.
            val minLotSize = params.minLotSize
            val maxLotSize = params.maxLotSize
            formInfoGeneratedFields.forEach {
                when (it) {
                    SearchFieldSection.ListingType,
                    SearchFieldSection.ListingTypeRent -> {
                        // API card type id from search type and listing type
                        val apiCardTypeId = when (searchType) {
                            // The card type code combines both inputs. For example, Sell with
                            // VacationHouse gives "102", and Rent with Apartment gives "101".
                            SearchType.Sell -> {
                                when (listingType) {
                                    ListingType.Apartment -> "100"
                                    ListingType.VacationHouse -> "102"
                                    ListingType.Lot -> "104"
                                }
                            }
                            SearchType.Rent -> {
                                when (listingType) {
                                    ListingType.Apartment -> "101"
                                    ListingType.VacationHouse -> "103"
                                    // error throws IllegalStateException. If the resolver returns
                                    // a listing type section for a rent lot search, building the
                                    // whole map fails rather than sending a partial request.
                                    ListingType.Lot -> error("Wrong listing type: $listingType")
                                }
                            }
                        }
                        add(apiCardTypeId, "cardType")
                    }
                    // Only positive prices are sent, so 0 means no limit. For example, minPrice 0
                    // and maxPrice 250000 add just price[max]=250000.
                    SearchFieldSection.Price -> {
                        if (params.minPrice > 0) {
                            add(params.minPrice.toString(), "price[min]")
                        }
                        if (params.maxPrice > 0) {
                            add(params.maxPrice.toString(), "price[max]")
                        }
                    }
                    // Same rule as price: a size of 0 or less leaves that bound out.
                    SearchFieldSection.Area -> {
                        if (params.minSize > 0) {
                            add(params.minSize.toString(), "size[min]")
                        }
                        if (params.maxSize > 0) {
                            add(params.maxSize.toString(), "size[max]")
                        }
                    }
                    SearchFieldSection.ApartmentType -> {
                        // Each building type is sent as its API code.
                        val buildingTypeApiNames = params.buildingTypes
                            .map { apiType -> apiType.toBuildingTypeApiModel().code }
                        addValues("buildingType", buildingTypeApiNames)
                    }
                    SearchFieldSection.ApartmentTypeVacation -> {
                        val vacationHomeApiNames = params.vacationHouseTypes
                            .map { apiType -> apiType.toVacationHouseTypeApiModel().code }
                        addValues("vacationHomeType", vacationHomeApiNames)
                    }
                    SearchFieldSection.RoomCount -> {
                        val roomCountApiNames = params.roomCounts
                            .map { apiRoomCount -> apiRoomCount.toRoomCountApiModel().code }
                        addValues("roomCount", roomCountApiNames)
                    }
                    SearchFieldSection.Habitation -> {
                        val habitationsApiNames = params.habitations
                            .map { apiHabitation -> apiHabitation.toHabitationApiModel().code }
                        addValues("habitationType", habitationsApiNames)
                    }
                    // Rent uses -1 for "not set", so a rent of 0 is still sent. It writes the
                    // same price[min] and price[max] keys as the Price section.
                    SearchFieldSection.Rent -> {
                        if (params.minRent != -1) {
                            add(params.minRent.toString(), "price[min]")
                        }
                        if (params.maxRent != -1) {
                            add(params.maxRent.toString(), "price[max]")
                        }
                    }
                    SearchFieldSection.LotType -> {
                        val landTypeApiNames = params.lotTypes
                            .map { apiLotType -> apiLotType.toLotTypeApiModel().code }
                        addValues("lotType", landTypeApiNames)
                    }
                    SearchFieldSection.LotSize -> {
                        // For the minimum lot size both -1 and 0 mean unset, but for the
                        // maximum only -1 does, so a maximum of 0 is sent. Values go through
                        // parseAmount and share the size[min] and size[max] keys with
                        // the Area section.
                        if (minLotSize != -1 && minLotSize != 0) {
                            add(parseAmount(params, minLotSize.toString()), "size[min]")
                        }
                        if (maxLotSize != -1) {
                            add(parseAmount(params, maxLotSize.toString()), "size[max]")
                        }
                    }
                    // Both sections call the same helper with this map. When the resolver returns
                    // both of them, addApartmentFeatures runs once for each.
                    SearchFieldSection.Features,
                    SearchFieldSection.PetsAllowed -> {
                        addApartmentFeatures(params, searchMap = this)
                    }
                    SearchFieldSection.Condition -> {
                        val conditionApiNames = params.conditions
                            .map { apiCondition -> apiCondition.toApartmentConditionApiModel().code }
                        addValues("conditionType", conditionApiNames)
                    }
                    // Construction year uses -1 as unset, so a year of 0 would still be sent.
                    // newDevelopment is sent as the string form of its API code unless it is None.
                    SearchFieldSection.Year -> {
                        if (params.minConstructionYear != -1) {
                            add(params.minConstructionYear.toString(), "constructionYear[min]")
                        }
                        if (params.maxConstructionYear != -1) {
                            add(params.maxConstructionYear.toString(), "constructionYear[max]")
                        }
                        if (params.newDevelopment != NewDevelopment.None) {
                            val newDevelopmentApi = params.newDevelopment.toNewDevelopmentApiModel()
                            add(newDevelopmentApi.code.toString(), "newDevelopment")
                        }
                    }
                    // Same unset rule as the LotSize section: minimum 0 or -1 is skipped, maximum
                    // only -1. The raw numbers go under lotSize keys here, without parseAmount.
                    // For example, minLotSize 0 and maxLotSize 0 add only lotSize[max]=0.
                    SearchFieldSection.Lot -> {
                        if (minLotSize != -1 && minLotSize != 0) {
                            add(minLotSize.toString(), "lotSize[min]")
                        }
                        if (maxLotSize != -1) {
                            add(maxLotSize.toString(), "lotSize[max]")
                        }
                        val lotOwnershipApiNames = params.lotOwnerships
                            .map { apiLotOwnership -> apiLotOwnership.toLotOwnershipApiModel().code }
                        addValues("lotOwnershipType", lotOwnershipApiNames)
                    }
                    SearchFieldSection.ShoreOwnershipType -> {
                        val shoreOwnershipTypes = params.shoreOwnershipTypes
                            .map { it.toShoreOwnershipTypeApiModel().code }
                        addValues("shoreOwnershipType", shoreOwnershipTypes)
                    }
                    SearchFieldSection.ShoreType -> {
                        val shoreTypes = params.shoreTypes
                            .map { it.toShoreTypeApiModel().code }
                        addValues("shoreType", shoreTypes)
                    }
                    SearchFieldSection.OnlineOffer -> {
                        // None means no preference, and then no onlineOffer key is added.
                        if (params.onlineOffer != OnlineOffer.None) {
                            val value = params.onlineOffer.toOnlineOfferApiModel().code
                            add(value, "onlineOffer")
                        }
                    }
                    SearchFieldSection.VendorSell,
                    SearchFieldSection.VendorRent -> {
                        // Each vendor type is mapped one to one onto VendorApiModel, and only the
                        // codes are sent under "vendorType".
                        val vendorTypes = params.vendorTypes.map {
                            when (it) {
                                VendorType.Broker -> VendorApiModel.Broker
                                VendorType.Private -> VendorApiModel.Private
                            }.code
                        }
                        addValues("vendorType", vendorTypes)
                    }
                    SearchFieldSection.KeywordSearch -> {
                        // The keywords list goes through unchanged as the values of "keywords".
                        addValues("keywords", params.keywords)
                    }
                    SearchFieldSection.BedCount -> {
                        // Bed count follows the positive-only rule. It is passed as the number
                        // itself, unlike the price and size values, which are turned into strings
                        // first.
                        if (params.bedCount > 0) {
                            add(params.bedCount, "vacationHomeForPersons")
                        }
                    }
                    SearchFieldSection.ComingItemsForSale -> {
                        // A null choice sends no presale key. Either non-null value is sent as the
                        // code of its API model.
                        params.comingItemsForSale?.let {
                            val apiModel = when (it) {
                                ComingItemsForSale.OnlyItemsComingForSale ->
                                    ComingItemsForSaleApiModel.OnlyItemsComingForSale
                                ComingItemsForSale.NoItemsComingForSale ->
                                    ComingItemsForSaleApiModel.NoItemsComingForSale
                            }
                            add(apiModel.code, "presale")
                        }
                    }
                    SearchFieldSection.ToriListing -> {
                        // A null value adds nothing. Otherwise its API model's code goes under
                        // "toriListing".
                        params.toriListings?.let {
                            val apiModel = it.toApiModel()
                            add(apiModel.code, "toriListing")
                        }
                    }
                }
            }

            // Inclusive locations are added after the loop whatever sections were resolved. If the
            // request model is null nothing is added. Otherwise ids, names and geo data are each
            // sent only when present, independently of one another.
            params.inclusiveLocations.toRequestApiModel()?.let {
                it.locationIds?.let { addValues("inclusiveLocations[locationIds]", it) }
                it.locationNames?.let { addValues("inclusiveLocations[locationNames]", it) }
                it.geoData?.let { add(it, "inclusiveLocations[geo]") }
            }
        }
    }

    /**
     * Builds a fresh map for fetching specific cards rather than running a search.
     */
    fun createApartmentIdsParams(apartmentIds: List<Any>): LordazoMultiMap {
        return LordazoMultiMap().apply {
            // Inside apply, plain this is the new map, so the labelled this reaches the creator's
            // addCardIds, which then gets the map as its argument.
            this@ApartmentSearchParamsApiModelCreator.addCardIds(this, apartmentIds)
            // The limit equals the number of ids asked for. For example, three ids give limit=3.
            add(apartmentIds.size, "limit")
        }
    }
}
