package fi.lordazo.database.search

import fi.lordazo.database.model.apartment.LocationSearchEntity
import fi.lordazo.database.model.apartment.PreviousApartmentSearchEntity
import fi.lordazo.database.model.apartment.location.GeoMultiPolygonDataEntity
import fi.lordazo.database.model.apartment.location.GeoPolygonDataEntity
import fi.lordazo.database.model.apartment.location.InclusiveLocationsEntity
import fi.lordazo.database.model.apartment.location.PolygonCoordinatesEntity
import fi.lordazo.database.model.apartment.params.ComingItemsForSaleValue
import fi.lordazo.database.model.apartment.params.NewDevelopmentValue
import fi.lordazo.database.model.apartment.params.OnlineOfferValue
import fi.lordazo.database.model.apartment.params.SearchTypeValue
import fi.lordazo.database.model.apartment.params.VendorValue
import fi.lordazo.database.model.apartment.params.toApartmentConditionValue
import fi.lordazo.database.model.apartment.params.toBuildingTypeValue
import fi.lordazo.database.model.apartment.params.toFeatureValue
import fi.lordazo.database.model.apartment.params.toHabitationValue
import fi.lordazo.database.model.apartment.params.toListingTypeValue
import fi.lordazo.database.model.apartment.params.toLotOwnershipValue
import fi.lordazo.database.model.apartment.params.toLotTypeValue
import fi.lordazo.database.model.apartment.params.toRoomCountValue
import fi.lordazo.database.model.apartment.params.toShoreTypeValue
import fi.lordazo.database.model.apartment.params.toShoreValue
import fi.lordazo.database.model.apartment.params.toVacationHouseTypeValue
import fi.lordazo.database.model.job.PreviousJobSearchEntity
import fi.lordazo.database.model.job.SavedJobSearchLineOfBusinessEntity
import fi.lordazo.database.model.job.SavedJobSearchLocationEntity
import fi.lordazo.database.model.job.toJobEmploymentTypeValue
import fi.lordazo.database.model.job.toJobTypeValue
import fi.lordazo.domain.database.search.PreviousSearchesDatabaseManager
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.ComingItemsForSale
import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.domain.model.apartment.params.OnlineOffer
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.apartment.params.ToriListings
import fi.lordazo.domain.model.apartment.params.VendorType
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.domain.model.job.params.JobSearchParams
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.internal.RealmImpl
import java.util.UUID

/**
 * Keeps a rolling history of recent apartment and job searches in Realm, trimmed by oldest
 * timestamp once the stored count reaches 15.
 */
class RealmPreviousSearchesDatabaseManager(
    private val realm: RealmImpl
) : PreviousSearchesDatabaseManager {
    /**
     * Reads inside a write transaction. Both lists are mapped to domain models before the
     * transaction ends and are ordered newest first.
     */
    override suspend fun getPreviousSearches() = realm.write {
        PreviousSearches(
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

    override suspend fun saveApartmentSearch(
        timestamp: Long,
        savedSearchId: Long,
        searchName: String,
        userId: Long,
        params: ApartmentSearchParams
    ) {
        realm.write {
            val apartmentSearches = query(PreviousApartmentSearchEntity::class).find()

            // A stored search counts as the same search when userId matches and searchParams
            // equals params.hashCode(). Two parameter sets with equal hash codes therefore match
            // each other.
            val existingSearch = apartmentSearches
                .find { it.userId == userId && it.searchParams == params.hashCode() }

            if (existingSearch == null) {
                copyToRealm(
                    instance = params.toApartmentSearchEntity(
                        timestamp = timestamp,
                        savedSearchId = savedSearchId,
                        searchName = searchName,
                    )
                )
            } else {
                // A repeat search only gets a new timestamp, which moves it to the top of the
                // newest-first list. findLatest yields null if the object no longer exists in this
                // transaction, and then nothing changes.
                findLatest(existingSearch)?.apply {
                    this.timestamp = timestamp
                }
            }

            // The count is taken before the insert. With 15 stored, a new search makes 16 and the
            // oldest is removed.
            if (apartmentSearches.size >= 15) {
                val oldestTimestamp = apartmentSearches
                    .minOf { it.timestamp }

                // Deletes every entry whose timestamp equals the minimum, so a tie removes more
                // than one search.
                query(PreviousApartmentSearchEntity::class, "timestamp == $0", oldestTimestamp)
                        .find()
                        .delete()
            }
        }
    }

    /**
     * Job searches are never matched against earlier ones; every call inserts a new entry.
     */
    override suspend fun saveJobSearch(params: JobSearchParams) {
        val timestamp = System.currentTimeMillis()

        realm.write {
            copyToRealm(
                instance = params.toJobSearchEntity(
                    timestamp = System.currentTimeMillis(),
                    savedSearchId = params.hashCode().toLong(),
                    searchName = "Untitled-$timestamp"
                )
            )

            // Queried after the insert, so the count includes the new search. 14 stored plus 1
            // reaches 15 and triggers the trim.
            val jobSearches = query(PreviousJobSearchEntity::class).find()

            if (jobSearches.size >= 15) {
                val oldestTimestamp = jobSearches
                    .minOf { it.timestamp }

                query(PreviousJobSearchEntity::class, "timestamp == $0", oldestTimestamp)
                        .find()
                        .delete()
            }
        }
    }

    /**
     * deleteAll removes every object in this realm, not only the search entities.
     */
    override suspend fun clearSearches() = realm.write {
        deleteAll()
    }

    companion object {
        /**
         * Turns domain parameters into the stored entity, with enums saved as integer codes.
         */
        fun ApartmentSearchParams.toApartmentSearchEntity(
            timestamp: Long,
            savedSearchId: Long,
            searchName: String
        ) = PreviousApartmentSearchEntity().apply {
            this.timestamp = timestamp
            this.savedSearchId = savedSearchId
            this.searchName = searchName
            // This when is exhaustive, so a new SearchType value will not compile until it gets a
            // code here.
            searchType = this@toApartmentSearchEntity.searchType.let {
                when (it) {
                    SearchType.SELL -> SearchTypeValue.SELL
                    SearchType.RENT -> SearchTypeValue.RENT
                }
            }.code
            listingType = this@toApartmentSearchEntity.listingType
                .toListingTypeValue()
                .code
            // Location data is written only through inclusiveLocations below; this list stays
            // empty.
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
            // Adds the pets code on top of the mapped feature codes, so the stored list has one
            // more entry than features when petsAllowed is true.
            feature.addAll(
                this@toApartmentSearchEntity.features.map {
                    it.toFeatureValue().code
                }.toMutableList().apply {
                    // Pets allowed is stored as an extra feature code
                    if (petsAllowed) this.add(32)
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
            newDevelopment = when (this@toApartmentSearchEntity.newDevelopment) {
                NewDevelopment.OnlyNewDevelopment -> NewDevelopmentValue.OnlyNewDevelopment
                NewDevelopment.NoNewDevelopment -> NewDevelopmentValue.NoNewDevelopment
                NewDevelopment.None -> NewDevelopmentValue.None
            }.code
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
            onlineOffer = when (this@toApartmentSearchEntity.onlineOffer) {
                OnlineOffer.OnlyOnlineOffer -> OnlineOfferValue.OnlyOnlineOffer
                OnlineOffer.NoOnlineOffer -> OnlineOfferValue.NoOnlineOffer
                OnlineOffer.None -> OnlineOfferValue.None
            }.code

            vendorType.clear()
            vendorType.addAll(
                this@toApartmentSearchEntity.vendorTypes.map { vendorType ->
                    vendorType.let {
                        when (it) {
                            VendorType.BROKER -> VendorValue.BROKER
                            VendorType.PRIVATE -> VendorValue.PRIVATE
                        }
                    }.code
                }
            )

            // Null stays null here, whereas onlineOffer and newDevelopment always store a code
            // because their None cases map explicitly.
            comingItemsForSale = this@toApartmentSearchEntity.comingItemsForSale?.let {
                when (it) {
                    ComingItemsForSale.OnlyItemsComingForSale -> ComingItemsForSaleValue.OnlyItemsComingForSale
                    ComingItemsForSale.NoItemsComingForSale -> ComingItemsForSaleValue.NoItemsComingForSale
                }.code
            }

            // The only case stores 1, and null when no Tori filter is set.
            toriListing = this@toApartmentSearchEntity.toriListings?.let {
                when (it) {
                    ToriListings.OnlyToriListings -> 1
                }
            }

            inclusiveLocations = InclusiveLocationsEntity().apply {
                // Only LocationSuggestion entries become location objects, and every save gives
                // each one a fresh uuid and timestamp. type and locationType are always 0.
                locationObjects = this@toApartmentSearchEntity.inclusiveLocations.locations.filterIsInstance<TextInclusiveLocation.LocationSuggestion>().map {
                    LocationSearchEntity().apply {
                        id = it.id
                        title = it.name
                        uuid = UUID.randomUUID().toString()
                        timestamp = System.currentTimeMillis()
                        type = 0
                        locationType = 0
                    }
                }.toRealmList()
                // LocationKeyword entries are kept as bare names. Any other TextInclusiveLocation
                // subtype is not stored.
                locationKeywords = this@toApartmentSearchEntity.inclusiveLocations.locations.filterIsInstance<TextInclusiveLocation.LocationKeyword>().map {
                    it.name
                }.toRealmList()
                // Keeps the nesting and order of the multipolygon. For example, two polygons with
                // 4 and 5 points become two GeoPolygonDataEntity objects holding 4 and 5
                // coordinates.
                geoData = this@toApartmentSearchEntity.inclusiveLocations.geoData?.let { geoDataParams ->
                    GeoMultiPolygonDataEntity().apply {
                        geoDataParams.multiPolygon.forEach { polygons ->
                            this.polygons.add(GeoPolygonDataEntity().apply {
                                polygons.forEach { params ->
                                    this.coordinates.add(
                                        PolygonCoordinatesEntity().apply {
                                            latitude = params.lat
                                            longitude = params.lng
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
         * Field names cross over here: jobTypes are stored in jobCategory, employmentTypes in
         * jobType, and taskAreas in jobLineOfBusiness. excludingKeywords is cleared and left
         * empty.
         */
        fun JobSearchParams.toJobSearchEntity(
            timestamp: Long,
            savedSearchId: Long,
            searchName: String
        ) = PreviousJobSearchEntity().apply {
            this.timestamp = timestamp
            excludingKeywords.clear()
            jobCategory.clear()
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
            this.savedSearchId = savedSearchId
            this.searchName = searchName
        }
    }
}
