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

class ApartmentSearchParamsApiModelCreator {

    companion object {

        fun addFilterAndSortParams(map: LordazoMultiMap, filter: Filter, by: SortBy?) {
            when (filter) {
                Filter.NONE,
                Filter.ONLY_FAVORITES -> Unit
                else -> {
                    // The outer when already keeps NONE and ONLY_FAVORITES out, so no filter
                    // parameter is sent for them. This when still lists every Filter value so that
                    // it stays exhaustive.
                    val apiFilter = when (filter) {
                        Filter.NONE -> FilterApiData.NONE
                        Filter.ONLY_FAVORITES -> FilterApiData.ONLY_FAVORITES
                        Filter.VIEWING_TODAY -> FilterApiData.VIEWING_TODAY
                        Filter.VIEWING_WITHIN_WEEK -> FilterApiData.VIEWING_WITHIN_WEEK
                        Filter.PUBLISHED_LAST_24H -> FilterApiData.PUBLISHED_LAST_24H
                        Filter.PUBLISHED_LAST_WEEK -> FilterApiData.PUBLISHED_LAST_WEEK
                    }
                    // The value comes first and the key second. The filter key comes from the API
                    // model, while sorting always uses the fixed key "sortBy".
                    map.add(apiFilter.value, apiFilter.key)
                }
            }
            when (by) {
                // When no sort order is given, no sortBy parameter is sent.
                null -> Unit
                else -> {
                    val apiSort = when (by) {
                        SortBy.NEWEST_FIRST -> SortByApiData.TIME_DESCENDING
                        SortBy.OLDEST_FIRST -> SortByApiData.TIME_ASCENDING
                        SortBy.CHEAPEST_FIRST -> SortByApiData.PRICE_ASCENDING
                        SortBy.MOST_EXPENSIVE_FIRST -> SortByApiData.PRICE_DESCENDING
                        SortBy.SMALLEST_FIRST -> SortByApiData.SIZE_ASCENDING
                        SortBy.LARGEST_FIRST -> SortByApiData.SIZE_DESCENDING
                        SortBy.NEXT_VIEWING_TIME -> SortByApiData.NEXT_VIEWING_TIME
                        SortBy.MOST_POPULAR -> SortByApiData.MOST_POPULAR
                    }
                    map.add(apiSort.value, "sortBy")
                }
            }
        }

        fun addCardIds(map: LordazoMultiMap, ids: List<String>) {
            map.setValues("cardIds", ids)
        }

        fun addLimit(map: LordazoMultiMap, limit: Int) {
            map.setValue(limit, "limit")
        }

        fun addBounds(map: LordazoMultiMap, viewportCoordinates: ViewportCoordinates) {
            // bounds[0] is the north-west corner and bounds[1] the south-east one. Index 0 holds
            // the latitude and index 1 the longitude.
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
            map.setValues("fields", fields)
        }

        /**
         * Only the sections that RequiredSearchFieldsResolver returns for this search type and
         * listing type are written, so values in params outside those sections never reach the
         * request. Inclusive locations are added afterwards in every case.
         */
        fun createSearchParamsMap(params: ApartmentSearchParams): LordazoMultiMap {
            return LordazoMultiMap().apply {
                val searchType = params.searchType
                val listingType = params.listingType
                val formInfoGeneratedFields = RequiredSearchFieldsResolver.resolveFields(searchType, listingType)
                // These are read once because both the lot size section and the lot ownership
                // section use them.
                val minLotSize = params.minLotSize
                val maxLotSize = params.maxLotSize
                formInfoGeneratedFields.forEach {
                    when (it) {
                        // Both required sections share this branch, so it runs once for each of
                        // them that the resolver returns.
                        SearchFieldSection.REQUIRED_SEARCH_TYPE,
                        SearchFieldSection.REQUIRED_LISTING_TYPE -> {
                            // API card type id from search type and listing type
                            val apiCardTypeId = when (searchType) {
                                SearchType.SELL -> {
                                    when (listingType) {
                                        ListingType.GENERAL -> "100"
                                        ListingType.NEW_DEVELOPMENT -> "102"
                                        ListingType.COMPANY -> "104"
                                    }
                                }
                                SearchType.RENT -> {
                                    when (listingType) {
                                        ListingType.GENERAL -> "101"
                                        ListingType.NEW_DEVELOPMENT -> "103"
                                        // Rent searches have no company listing type, so this
                                        // throws IllegalStateException and no map is returned.
                                        ListingType.COMPANY -> error("Wrong listing type: $listingType")
                                    }
                                }
                            }
                            add(apiCardTypeId, "cardType")
                        }
                        SearchFieldSection.REQUIRED_PRICE -> {
                            // Price and size treat zero or a negative number as unset, unlike the
                            // -1 checks used by the optional sections.
                            if (params.minPrice > 0) {
                                add(params.minPrice.toString(), "price[min]")
                            }
                            if (params.maxPrice > 0) {
                                add(params.maxPrice.toString(), "price[max]")
                            }
                        }
                        SearchFieldSection.REQUIRED_SIZE -> {
                            if (params.minSize > 0) {
                                add(params.minSize.toString(), "size[min]")
                            }
                            if (params.maxSize > 0) {
                                add(params.maxSize.toString(), "size[max]")
                            }
                        }
                        SearchFieldSection.OPTIONAL_BUILDING_TYPE -> {
                            // Each building type maps to a list of API names, and the lists are
                            // flattened into one. Types mapping to [x, y] and [z] give [x, y, z].
                            val buildingTypeApiNames = params.buildingTypes
                                .map { apiType -> apiType.toBuildingTypeApiModel().value }
                                .flatten()
                            setValues("buildingType", buildingTypeApiNames)
                        }
                        SearchFieldSection.OPTIONAL_VACATION_HOUSE_TYPE -> {
                            val vacationHomeApiNames = params.vacationHouseTypes
                                .map { apiType -> apiType.toVacationHouseTypeApiModel().value }
                            setValues("vacationHomeType", vacationHomeApiNames)
                        }
                        SearchFieldSection.OPTIONAL_ROOM_COUNT -> {
                            val roomCountApiNames = params.roomCounts
                                .map { apiRoomCount -> apiRoomCount.toRoomCountApiModel().value }
                            setValues("roomCount", roomCountApiNames)
                        }
                        SearchFieldSection.OPTIONAL_HABITATION -> {
                            val habitationsApiNames = params.habitations
                                .map { apiHabitation -> apiHabitation.toHabitationApiModel().value }
                            setValues("habitationType", habitationsApiNames)
                        }
                        // Rent uses -1 for "not set", so a rent of 0 is still sent. It writes the
                        // same price[min] and price[max] keys as REQUIRED_PRICE.
                        SearchFieldSection.OPTIONAL_RENT -> {
                            if (params.minRent != -1) {
                                add(params.minRent.toString(), "price[min]")
                            }
                            if (params.maxRent != -1) {
                                add(params.maxRent.toString(), "price[max]")
                            }
                        }
                        SearchFieldSection.OPTIONAL_LOT_TYPE -> {
                            val landTypeApiNames = params.lotTypes
                                .map { apiLotType -> apiLotType.toLotTypeApiModel().value }
                            setValues("lotType", landTypeApiNames)
                        }
                        SearchFieldSection.OPTIONAL_LOT_SIZE -> {
                            // For the minimum lot size both -1 and 0 mean unset, but for the
                            // maximum only -1 does, so a maximum of 0 is sent. Values go through
                            // parseAmount and share the size[min] and size[max] keys with
                            // REQUIRED_SIZE.
                            if (minLotSize != -1 && minLotSize != 0) {
                                add(parseAmount(params, minLotSize.toString()), "size[min]")
                            }
                            if (maxLotSize != -1) {
                                add(parseAmount(params, maxLotSize.toString()), "size[max]")
                            }
                        }
                        // Likewise, addApartmentFeatures runs once for each of these two sections
                        // that is resolved, and gets the whole params each time.
                        SearchFieldSection.OPTIONAL_FLOOR,
                        SearchFieldSection.OPTIONAL_APARTMENT_FEATURES -> {
                            addApartmentFeatures(params, paramsMap = this)
                        }
                        SearchFieldSection.OPTIONAL_CONDITION -> {
                            val conditionApiNames = params.conditions
                                .map { apiCondition -> apiCondition.toApartmentConditionApiModel().value }
                            setValues("conditionType", conditionApiNames)
                        }
                        SearchFieldSection.OPTIONAL_CONSTRUCTION_YEAR -> {
                            if (params.minConstructionYear != -1) {
                                add(params.minConstructionYear.toString(), "constructionYear[min]")
                            }
                            if (params.maxConstructionYear != -1) {
                                add(params.maxConstructionYear.toString(), "constructionYear[max]")
                            }
                            // The new development choice is only sent when this construction year
                            // section is resolved. None sends nothing.
                            if (params.newDevelopment != NewDevelopment.None) {
                                val newDevelopmentApi = params.newDevelopment.toNewDevelopmentApiModel()
                                add(newDevelopmentApi.value.toString(), "newDevelopment")
                            }
                        }
                        SearchFieldSection.OPTIONAL_LOT_OWNERSHIP -> {
                            // Same unset rules as the lot size section, but the values are sent as
                            // they are, under the lotSize keys.
                            if (minLotSize != -1 && minLotSize != 0) {
                                add(minLotSize.toString(), "lotSize[min]")
                            }
                            if (maxLotSize != -1) {
                                add(maxLotSize.toString(), "lotSize[max]")
                            }
                            val lotOwnershipApiNames = params.lotOwnerships
                                .map { apiLotOwnership -> apiLotOwnership.toLotOwnershipApiModel().value }
                            setValues("lotOwnershipType", lotOwnershipApiNames)
                        }
                        SearchFieldSection.OPTIONAL_SHORE_OWNERSHIP -> {
                            val shoreOwnershipTypes = params.shoreOwnershipTypes
                                .map { it.toShoreOwnershipTypeApiModel().value }
                            setValues("shoreOwnershipType", shoreOwnershipTypes)
                        }
                        SearchFieldSection.OPTIONAL_SHORE_TYPE -> {
                            val shoreTypes = params.shoreTypes
                                .map { it.toShoreTypeApiModel().value }
                            setValues("shoreType", shoreTypes)
                        }
                        SearchFieldSection.OPTIONAL_ONLINE_OFFER -> {
                            // None sends no onlineOffer parameter.
                            if (params.onlineOffer != OnlineOffer.None) {
                                val value = params.onlineOffer.toOnlineOfferApiModel().value
                                add(value, "onlineOffer")
                            }
                        }
                        SearchFieldSection.OPTIONAL_VENDOR_BROKER,
                        SearchFieldSection.OPTIONAL_VENDOR_PRIVATE -> {
                            val vendorTypes = params.vendorTypes.map {
                                when (it) {
                                    VendorType.BROKER -> VendorApiModel.Broker
                                    VendorType.PRIVATE -> VendorApiModel.Private
                                }.value
                            }
                            setValues("vendorType", vendorTypes)
                        }
                        SearchFieldSection.OPTIONAL_KEYWORDS -> {
                            setValues("keywords", params.keywords)
                        }
                        SearchFieldSection.OPTIONAL_BED_COUNT -> {
                            // A bed count of zero or less is left out.
                            if (params.bedCount > 0) {
                                add(params.bedCount, "vacationHomeForPersons")
                            }
                        }
                        SearchFieldSection.OPTIONAL_COMING_ITEMS_FOR_SALE -> {
                            // When this is null, no presale parameter is sent.
                            params.comingItemsForSale?.let {
                                val apiModel = when (it) {
                                    ComingItemsForSale.ONLY_ITEMS_COMING_FOR_SALE ->
                                        ComingItemsForSaleApiModel.OnlyItemsComingForSale
                                    ComingItemsForSale.NO_ITEMS_COMING_FOR_SALE ->
                                        ComingItemsForSaleApiModel.NoItemsComingForSale
                                }
                                add(apiModel.value, "presale")
                            }
                        }
                        SearchFieldSection.OPTIONAL_TORI_LISTINGS -> {
                            // When this is null, no toriListing parameter is sent.
                            params.toriListings?.let {
                                val apiModel = it.toApiModel()
                                add(apiModel.value, "toriListing")
                            }
                        }
                    }
                }

                // A null model sends nothing. Otherwise each part is optional, and only the parts
                // that are not null are sent.
                params.inclusiveLocations.toRequestApiModel()?.let {
                    it.locationIds?.let { setValues("inclusiveLocations[locationIds]", it) }
                    it.locationNames?.let { setValues("inclusiveLocations[locationNames]", it) }
                    it.geoData?.let { add(it, "inclusiveLocations[geo]") }
                }
            }
        }

        fun createApartmentIdsParams(apartmentIds: List<String>): LordazoMultiMap {
            return LordazoMultiMap().apply {
                this@Companion.addCardIds(this, apartmentIds)
                // The limit equals the number of ids, so three ids give limit 3 and an empty list
                // gives limit 0.
                add(apartmentIds.size, "limit")
            }
        }
    }
}
