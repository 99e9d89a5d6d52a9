/*
 * Stores and trims recent apartment and job searches through a Realm instance, with each public
 * operation running inside a single realm.write transaction. The save methods hand the insert to
 * SaveSearchWriteBlock. They then re-query the entity type they just wrote and prune it by
 * timestamp in the same transaction, so the insert and the pruning commit together. getAllSearches
 * turns the stored entities back into domain models, newest first. The companion extensions go the
 * other way, flattening domain search params into entity fields and lists of stored codes.
 */
package fi.lordazo.database.search

import fi.lordazo.database.model.apartment.LocationSearchEntity
import fi.lordazo.database.model.apartment.PETS_ALLOWED_CODE
import fi.lordazo.database.model.apartment.PreviousApartmentSearchEntity
import fi.lordazo.database.model.apartment.toDomainModel
import fi.lordazo.database.model.apartment.location.GeoMultiPolygonDataEntity
import fi.lordazo.database.model.apartment.location.GeoPolygonDataEntity
import fi.lordazo.database.model.apartment.location.InclusiveLocationsEntity
import fi.lordazo.database.model.apartment.location.PolygonCoordinatesEntity
import fi.lordazo.database.model.apartment.params.ComingItemsForSaleValue
import fi.lordazo.database.model.apartment.params.toApartmentConditionValue
import fi.lordazo.database.model.apartment.params.toBuildingTypeValue
import fi.lordazo.database.model.apartment.params.toFeatureValue
import fi.lordazo.database.model.apartment.params.toHabitationValue
import fi.lordazo.database.model.apartment.params.toListingTypeValue
import fi.lordazo.database.model.apartment.params.toLotOwnershipValue
import fi.lordazo.database.model.apartment.params.toLotTypeValue
import fi.lordazo.database.model.apartment.params.toNewDevelopmentValue
import fi.lordazo.database.model.apartment.params.toOnlineOfferValue
import fi.lordazo.database.model.apartment.params.toRoomCountValue
import fi.lordazo.database.model.apartment.params.toSearchTypeValue
import fi.lordazo.database.model.apartment.params.toShoreTypeValue
import fi.lordazo.database.model.apartment.params.toShoreValue
import fi.lordazo.database.model.apartment.params.toVacationHouseTypeValue
import fi.lordazo.database.model.apartment.params.toVendorValue
import fi.lordazo.database.model.job.PreviousJobSearchEntity
import fi.lordazo.database.model.job.SavedJobSearchLineOfBusinessEntity
import fi.lordazo.database.model.job.SavedJobSearchLocationEntity
import fi.lordazo.database.model.job.toJobEmploymentTypeValue
import fi.lordazo.database.model.job.toDomainModel
import fi.lordazo.database.model.job.toJobTypeValue
import fi.lordazo.domain.database.search.PreviousSearchesDatabaseManager
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.ComingItemsForSale
import fi.lordazo.domain.model.apartment.params.ToriListings
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.search.PreviousSearchesData
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.toRealmList
import java.util.UUID

/**
 * Keeps a rolling history of recent apartment and job searches in Realm, trimmed by oldest
 * timestamp to at most 15 of each.
 */
class RealmPreviousSearchesDatabaseManager(
    internal val realm: Realm
) : PreviousSearchesDatabaseManager {
    /**
     * Both lists are sorted in memory by descending timestamp after find(), so the first entry of
     * each is the most recent. An empty table yields an empty list, not null.
     */
    override suspend fun getAllSearches() = realm.write {
        PreviousSearchesData(
            apartmentSearches = query(PreviousApartmentSearchEntity::class)
                .find()
                .sortedByDescending { it.timestamp }
                .map { it.toDomainModel() },
            jobSearches = query(PreviousJobSearchEntity::class)
                .find()
                .sortedByDescending { it.timestamp }
                .map { it.toDomainModel() }
        )
    }

    /**
     * A search opened from a saved search carries its id and original timestamp; a plain search
     * passes -1 for both.
     */
    override suspend fun saveApartmentSearch(
        id: Long,
        originalSavedSearchTimestamp: Long,
        title: String,
        searchTimestamp: Long,
        searchParams: ApartmentSearchParams
    ) {
        // SaveSearchWriteBlock gets this manager and the MutableRealm of the open transaction, so
        // its insert and the trimming below succeed or fail as one unit. The id and original
        // timestamp pass through unchanged, -1 included.
        realm.write {
            SaveSearchWriteBlock(
                databaseManager = this@RealmPreviousSearchesDatabaseManager,
                savedSearchId = id,
                timestamp = originalSavedSearchTimestamp,
                searchParams = searchParams,
                searchTimestamp = searchTimestamp,
                searchName = title,
            ).invoke(this)

            // Counted after the insert: with 15 stored, a new search makes 16 and the oldest is
            // removed.
            val apartmentSearches = query(PreviousApartmentSearchEntity::class).find()

            // One pass removes every entity that shares the minimum timestamp, not just one
            // object.
            if (apartmentSearches.size > MAX_PREVIOUS_SEARCHES) {
                val oldestTimestamp = apartmentSearches
                    .minOf { it.timestamp }

                // Deletion matches by timestamp value, so if two of 16 stored searches share the
                // oldest time, both are deleted and 14 remain.
                query(PreviousApartmentSearchEntity::class, "timestamp == $0", oldestTimestamp)
                        .find()
                        .let { delete(it) }
            }
        }
    }

    /**
     * An earlier unsaved search with the same params is replaced, so a repeated search moves to
     * the top instead of being stored twice.
     */
    override suspend fun saveJobSearch(searchParams: JobSearchParams) {
        // Unlike the apartment save, the search time comes from the clock here. No saved-search
        // id, original timestamp or title is passed, so SaveSearchWriteBlock's own defaults apply
        // to those.
        realm.write {
            SaveSearchWriteBlock(
                databaseManager = this@RealmPreviousSearchesDatabaseManager,
                searchParams = searchParams,
                searchTimestamp = System.currentTimeMillis(),
            ).invoke(this)

            // Queried after the insert, so the count includes the new search.
            val jobSearches = query(PreviousJobSearchEntity::class).find()

            // Same pruning rule as for apartments: with more than 15 after the insert, every job
            // search at the minimum timestamp is removed.
            if (jobSearches.size > MAX_PREVIOUS_SEARCHES) {
                val oldestTimestamp = jobSearches
                    .minOf { it.timestamp }

                query(PreviousJobSearchEntity::class, "timestamp == $0", oldestTimestamp)
                        .find()
                        .let { delete(it) }
            }
        }
    }

    /**
     * deleteAll() empties every object type in this Realm, not only the two search entity classes,
     * so anything else stored in the same Realm is removed too.
     */
    override suspend fun clearSearches() = realm.write {
        deleteAll()
    }

    companion object {
        /**
         * The limit is checked separately for apartment and job searches, so up to 15 of each, 30
         * in all, remain after a save.
         */
        private const val MAX_PREVIOUS_SEARCHES = 15

        /**
         * Builds a new entity from the params. Each domain enum goes through its value type, and
         * only that value's code is stored. Every list field is cleared before addAll, so it holds
         * only the mapped items.
         */
        fun ApartmentSearchParams.toApartmentSearchEntity(
            timestamp: Long,
            savedSearchId: Long,
            searchName: String
        ) = PreviousApartmentSearchEntity().apply {
            this.timestamp = timestamp
            this.savedSearchId = savedSearchId
            this.searchName = searchName
            searchType = this@toApartmentSearchEntity.searchType.toSearchTypeValue().code
            listingType = this@toApartmentSearchEntity.listingType
                .toListingTypeValue()
                .code
            // locations is only cleared here; location data is written to inclusiveLocations
            // further down.
            locations.clear()
            buildingType.clear()
            buildingType.addAll(
                this@toApartmentSearchEntity.buildingTypes.map {
                    it.toBuildingTypeValue().code
                }
            )
            vacationHomeType.clear()
            vacationHomeType.addAll(
                this@toApartmentSearchEntity.vacationHouseTypes.map {
                    it.toVacationHouseTypeValue().code
                }
            )
            roomCount.clear()
            roomCount.addAll(
                this@toApartmentSearchEntity.roomCounts.map {
                    it.toRoomCountValue().code
                }
            )
            bedCount = this@toApartmentSearchEntity.bedCount
            minSize = this@toApartmentSearchEntity.minSize
            maxSize = this@toApartmentSearchEntity.maxSize
            this.minPrice = this@toApartmentSearchEntity.minPrice
            this.maxPrice = this@toApartmentSearchEntity.maxPrice
            minRent = this@toApartmentSearchEntity.minRent
            maxRent = this@toApartmentSearchEntity.maxRent
            feature.clear()
            // petsAllowed has no list of its own. When it is true, PETS_ALLOWED_CODE is appended
            // after the mapped features, e.g. two features plus pets allowed gives three codes.
            feature.addAll(
                this@toApartmentSearchEntity.features.map {
                    it.toFeatureValue().code
                }.toMutableList().apply {
                    // Pets allowed is stored as an extra feature code
                    if (petsAllowed) this.add(PETS_ALLOWED_CODE)
                }
            )
            keywords.clear()
            keywords.addAll(this@toApartmentSearchEntity.keywords)
            condition.clear()
            condition.addAll(
                this@toApartmentSearchEntity.conditions.map {
                    it.toApartmentConditionValue().code
                }
            )
            minConstructionYear = this@toApartmentSearchEntity.minConstructionYear
            maxConstructionYear = this@toApartmentSearchEntity.maxConstructionYear
            newDevelopment = this@toApartmentSearchEntity.newDevelopment.toNewDevelopmentValue().code
            minLotSize = this@toApartmentSearchEntity.minLotSize
            maxLotSize = this@toApartmentSearchEntity.maxLotSize
            lotOwnership.clear()
            lotOwnership.addAll(
                this@toApartmentSearchEntity.lotOwnerships.map {
                    it.toLotOwnershipValue().code
                }
            )
            lotType.clear()
            lotType.addAll(
                this@toApartmentSearchEntity.lotTypes.map {
                    it.toLotTypeValue().code
                }
            )
            shore.clear()
            shore.addAll(
                this@toApartmentSearchEntity.shoreOwnershipTypes.map {
                    it.toShoreValue().code
                }
            )
            shoreType.clear()
            shoreType.addAll(
                this@toApartmentSearchEntity.shoreTypes.map {
                    it.toShoreTypeValue().code
                }
            )
            habitation.clear()
            habitation.addAll(
                this@toApartmentSearchEntity.habitations.map {
                    it.toHabitationValue().code
                }
            )
            onlineOffer = this@toApartmentSearchEntity.onlineOffer.toOnlineOfferValue().code

            vendorType.clear()
            vendorType.addAll(
                this@toApartmentSearchEntity.vendorTypes.map { vendorType ->
                    vendorType.toVendorValue().code
                }
            )

            // A null comingItemsForSale stays null. Otherwise each of the two domain options maps
            // to its matching ComingItemsForSaleValue, and that value's code is stored.
            comingItemsForSale = this@toApartmentSearchEntity.comingItemsForSale?.let {
                when (it) {
                    ComingItemsForSale.OnlyItemsComingForSale -> ComingItemsForSaleValue.OnlyItemsComingForSale
                    ComingItemsForSale.NoItemsComingForSale -> ComingItemsForSaleValue.NoItemsComingForSale
                }.code
            }

            // A null toriListings stays null; the only handled option, OnlyToriListings, is stored
            // as 1.
            toriListing = this@toApartmentSearchEntity.toriListings?.let {
                when (it) {
                    ToriListings.OnlyToriListings -> 1
                }
            }

            // A new InclusiveLocationsEntity replaces any earlier one. The two lists below split
            // the same source list by subtype, so an entry that is neither LocationSuggestion nor
            // LocationKeyword is not stored.
            inclusiveLocations = InclusiveLocationsEntity().apply {
                locationObjects = this@toApartmentSearchEntity.inclusiveLocations.locations.filterIsInstance<TextInclusiveLocation.LocationSuggestion>().map {
                    LocationSearchEntity().apply {
                        id = it.id
                        title = it.name
                        // Each suggestion gets a random uuid and the current time, so converting
                        // the same params twice gives entities that differ in these fields.
                        uuid = UUID.randomUUID().toString()
                        this.timestamp = System.currentTimeMillis()
                        type = 0
                        locationType = 0
                    }
                }.toRealmList()
                // Keywords keep only their name, in source order.
                locationKeywords = this@toApartmentSearchEntity.inclusiveLocations.locations.filterIsInstance<TextInclusiveLocation.LocationKeyword>().map {
                    it.name
                }.toRealmList()
                // Null geoData stays null. Otherwise the nested lists keep their order, and each
                // inner list of points becomes one GeoPolygonDataEntity, e.g. two polygons of four
                // points give two polygons with four coordinates each.
                geoData = this@toApartmentSearchEntity.inclusiveLocations.geoData?.let { geoDataParams ->
                    GeoMultiPolygonDataEntity().apply {
                        geoDataParams.multipolygon.forEach { polygons ->
                            this.multipolygon.add(GeoPolygonDataEntity().apply {
                                polygons.forEach { params ->
                                    this.coordinates.add(
                                        PolygonCoordinatesEntity().apply {
                                            latitude = params.latitude
                                            longitude = params.longitude
                                        }
                                    )
                                }
                            })
                        }
                    }
                }
            }
        }

        /**
         * Unlike the apartment mapping, task areas and locations become entities holding id and
         * name rather than codes. Job types and employment types still go through their value
         * types to codes.
         */
        fun JobSearchParams.toJobSearchEntity(
            timestamp: Long,
            savedSearchId: Long,
            searchName: String
        ) = PreviousJobSearchEntity().apply {
            this.timestamp = timestamp
            // excludingKeywords is cleared and never filled, so job searches built here always
            // have an empty exclusion list.
            excludingKeywords.clear()
            jobCategory.clear()
            // jobCategory holds codes mapped from jobTypes, while jobType further down holds codes
            // mapped from employmentTypes.
            this.jobCategory.addAll(
                this@toJobSearchEntity.jobTypes.map { jobType ->
                    jobType.toJobTypeValue().code
                }
            )
            jobLineOfBusiness.clear()
            this.jobLineOfBusiness.addAll(
                this@toJobSearchEntity.taskAreas.map { taskArea ->
                    SavedJobSearchLineOfBusinessEntity().apply {
                        id = taskArea.id
                        name = taskArea.name
                    }
                }
            )
            jobSearchLocations.clear()
            this.jobSearchLocations.addAll(
                this@toJobSearchEntity.jobSearchLocations.map { location ->
                    SavedJobSearchLocationEntity().apply {
                        id = location.id
                        name = location.name
                    }
                }
            )
            jobType.clear()
            this.jobType.addAll(
                this@toJobSearchEntity.employmentTypes.map {
                    it.toJobEmploymentTypeValue().code
                }
            )
            keywords.clear()
            this.keywords.addAll(this@toJobSearchEntity.keywords)
            // savedSearchId and searchName are copied as given, so the caller's values, such as -1
            // for an unsaved search, are stored unchanged.
            this.savedSearchId = savedSearchId
            this.searchName = searchName
        }
    }
}
