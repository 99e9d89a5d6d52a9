/*
 * Saves a previous apartment or job search inside a Realm write transaction, as a function from
 * the mutable realm to the stored object. Each public constructor fixes which params type is
 * stored, and invoke picks the apartment or job path from that flag. Both paths run in the same
 * order. First, when a saved-search id and a timestamp are both set, they drop entries stored
 * under that timestamp. Next, they delete unsaved entries (savedSearchId -1) whose filters equal
 * the new params. Last, they return an existing entry for the saved-search id or copy a freshly
 * built entity into the realm, and because the queries run before that copy, the new entry never
 * matches itself.
 */
package fi.lordazo.database.search

import fi.lordazo.database.model.apartment.PETS_ALLOWED_CODE
import fi.lordazo.database.model.apartment.PreviousApartmentSearchEntity
import fi.lordazo.database.model.apartment.location.toDomain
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
import fi.lordazo.database.model.apartment.toTextInclusiveLocation
import fi.lordazo.database.model.job.PreviousJobSearchEntity
import fi.lordazo.database.model.job.toJobEmploymentTypeValue
import fi.lordazo.database.model.job.toJobTypeValue
import fi.lordazo.database.search.RealmPreviousSearchesDatabaseManager.Companion.toApartmentSearchEntity
import fi.lordazo.database.search.RealmPreviousSearchesDatabaseManager.Companion.toJobSearchEntity
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.search.SearchParams
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmObject

/**
 * Write block that stores a previous search, either an apartment search or a job search,
 * removing older entries that are equal to it.
 */
internal class SaveSearchWriteBlock private constructor(
    private val isJobSearch: Boolean,
    private val databaseManager: RealmPreviousSearchesDatabaseManager,
    private val savedSearchId: Long,
    private val timestamp: Long,
    private val params: SearchParams,
    private val searchTimestamp: Long,
    private val searchName: String,
) : (MutableRealm) -> RealmObject {

    /**
     * Apartment searches may carry a saved-search id, a timestamp and a name. Passing -1 for
     * either the id or the timestamp skips the removal of entries stored under that timestamp.
     */
    constructor(
        databaseManager: RealmPreviousSearchesDatabaseManager,
        savedSearchId: Long,
        timestamp: Long,
        searchParams: ApartmentSearchParams,
        searchTimestamp: Long,
        searchName: String,
    ) : this(false, databaseManager, savedSearchId, timestamp, searchParams, searchTimestamp, searchName)

    /**
     * Job searches get savedSearchId -1, timestamp -1 and an empty name. The lookup for an
     * existing saved entry therefore never runs for them, and the built entity is created with
     * savedSearchId -1.
     */
    constructor(
        databaseManager: RealmPreviousSearchesDatabaseManager,
        searchParams: JobSearchParams,
        searchTimestamp: Long,
    ) : this(true, databaseManager, -1L, -1L, searchParams, searchTimestamp, "")

    /**
     * Runs inside the write transaction. It returns either the newly copied managed entity or an
     * existing entry that already has this saved-search id, and in that second case nothing new is
     * written.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun invoke(realm: MutableRealm): RealmObject {
        if (isJobSearch) {
            // The cast holds because only the job constructor sets isJobSearch to true.
            return saveJobSearch(realm, params as JobSearchParams)
        }
        // Only the apartment constructor leaves isJobSearch false, so params is an
        // ApartmentSearchParams here.
        val searchParams = params as ApartmentSearchParams

        // Remove old searches
        if (timestamp != -1L && savedSearchId != -1L) {
            // This reads through the manager's realm, not the write realm, so the results lie
            // outside this transaction and each one must be mapped with findLatest before it can
            // be deleted.
            val apartmentSearches = databaseManager.realm.query<PreviousApartmentSearchEntity>(
                "timestamp == $0", timestamp
            ).find()
            for (existingSearch in apartmentSearches) {
                // findLatest returns null when the object has already been deleted in this
                // transaction, and such an entry is skipped rather than deleted again.
                val searchToDelete = if (existingSearch.isManaged()) {
                    (realm.findLatest(existingSearch) ?: continue)
                } else {
                    existingSearch
                }
                realm.delete(searchToDelete)
            }
        }

        // Removes any similar search with savedSearchId == -1, so duplicates are not saved
        val previousSames = databaseManager.realm
            .query(PreviousApartmentSearchEntity::class, "savedSearchId == -1")
            .find()
        // Each check compares one filter and moves on at the first difference, so an entry is
        // deleted only when every filter below equals the new params. List filters are compared as
        // ordered lists of codes: stored building types [B, A] do not match new ones that map to
        // [A, B].
        for (prev in previousSames) {
            if (searchParams.searchType.toSearchTypeValue().code != prev.searchType) {
                continue
            }
            if (searchParams.listingType.toListingTypeValue().code != prev.listingType) {
                continue
            }
            // So far the similar ones matches, check the child lists with more complicated logic.
            //
            // The previous search does not have the same building types than new one.
            if (searchParams.buildingTypes.map { it.toBuildingTypeValue().code } !=
                prev.buildingType.toList()) {
                continue
            }
            if (searchParams.vacationHouseTypes.map {
                    it.toVacationHouseTypeValue().code } !=
                prev.vacationHomeType.toList()) {
                continue
            }
            if (searchParams.roomCounts.map {
                    it.toRoomCountValue().code } !=
                prev.roomCount.toList()) {
                continue
            }
            // Numeric bounds are compared by plain equality, so a bound set on one side and unset
            // on the other counts as a difference.
            if (searchParams.bedCount != prev.bedCount) {
                continue
            }
            if (searchParams.minSize != prev.minSize) {
                continue
            }
            if (searchParams.maxSize != prev.maxSize) {
                continue
            }
            if (searchParams.minPrice != prev.minPrice) {
                continue
            }
            if (searchParams.maxPrice != prev.maxPrice) {
                continue
            }
            if (searchParams.minRent != prev.minRent) {
                continue
            }
            if (searchParams.maxRent != prev.maxRent) {
                continue
            }
            // The stored list carries the pets-allowed code after the features.
            if (searchParams.features.map { it.toFeatureValue().code } +
                listOfNotNull(PETS_ALLOWED_CODE.takeIf { searchParams.petsAllowed }) !=
                prev.feature.toList()) {
                // A stored list [f1, PETS_ALLOWED_CODE] matches features mapping to [f1] only when
                // petsAllowed is true. With petsAllowed false, the compared list is just [f1].
                continue
            }
            // Keywords are compared as ordered lists, so the same words in another order count as
            // a different search.
            if (searchParams.keywords.toList() != prev.keywords.toList()) {
                continue
            }
            if (searchParams.conditions.map { it.toApartmentConditionValue().code } != prev.condition.toList()) {
                continue
            }
            if (searchParams.minConstructionYear != prev.minConstructionYear) {
                continue
            }
            if (searchParams.maxConstructionYear != prev.maxConstructionYear) {
                continue
            }
            if (searchParams.newDevelopment.toNewDevelopmentValue().code != prev.newDevelopment) {
                continue
            }
            if (searchParams.minLotSize != prev.minLotSize) {
                continue
            }
            if (searchParams.maxLotSize != prev.maxLotSize) {
                continue
            }
            if (searchParams.lotOwnerships.map { it.toLotOwnershipValue().code } != prev.lotOwnership.toList()) {
                continue
            }
            if (searchParams.lotTypes.map { it.toLotTypeValue().code } != prev.lotType.toList()) {
                continue
            }
            if (searchParams.shoreOwnershipTypes.map { it.toShoreValue().code } != prev.shore.toList()) {
                continue
            }
            if (searchParams.shoreTypes.map { it.toShoreTypeValue().code } != prev.shoreType.toList()) {
                continue
            }
            if (searchParams.habitations.map { it.toHabitationValue().code } != prev.habitation.toList()) {
                continue
            }
            if (searchParams.onlineOffer.toOnlineOfferValue().code != prev.onlineOffer) {
                continue
            }
            if (searchParams.vendorTypes.map { it.toVendorValue().code } != prev.vendorType.toList()) {
                continue
            }
            // A stored entry without inclusiveLocations yields null here, so it matches only when
            // the new geoData is null too.
            if (searchParams.inclusiveLocations.geoData != prev.inclusiveLocations?.geoData?.toDomain()) {
                continue
            }
            // Suggestions are compared element by element, in order, with contentEquals. A missing
            // stored list counts as empty, so it matches only when the new params hold no
            // suggestions.
            if (!(searchParams.inclusiveLocations.locations
                .filterIsInstance<TextInclusiveLocation.LocationSuggestion>().toTypedArray() contentEquals
                (prev.inclusiveLocations?.locationObjects?.map { it.toTextInclusiveLocation() } ?: listOf()).toTypedArray())
            ) {
                continue
            }
            // Location keywords are matched by name only, in order, with the same empty fallback.
            if (!(searchParams.inclusiveLocations.locations
                .filterIsInstance<TextInclusiveLocation.LocationKeyword>().map { it.name }.toTypedArray() contentEquals
                (prev.inclusiveLocations?.locationKeywords ?: listOf()).toTypedArray())
            ) {
                continue
            }

            // If everything matches, delete the similar one unless already deleted
            val similarToDelete = if (prev.isManaged()) {
                // The match came from the manager's realm, so it is mapped into this transaction
                // first. A null result means an earlier step, such as the timestamp removal,
                // already deleted it.
                realm.findLatest(prev) ?: continue
            } else {
                prev
            }
            realm.delete(similarToDelete)
        }

        // When savedSearchId is set and an entry with it already exists, the return inside the
        // inline let leaves invoke with that entry, so no second entry is stored for the same id.
        // The deletions above have still run by then.
        val entity = if (savedSearchId != -1L) {
            realm.query<PreviousApartmentSearchEntity>("savedSearchId == $0", savedSearchId)
                .find().firstOrNull()?.let { existingOne ->
                    return existingOne
                }
            searchParams.toApartmentSearchEntity(searchTimestamp, savedSearchId, searchName)
        } else {
            searchParams.toApartmentSearchEntity(searchTimestamp, savedSearchId, searchName)
        }

        // copyToRealm inserts the unmanaged entity and returns its managed copy, which is the
        // value the write block yields.
        return realm.copyToRealm(entity)
    }

    /**
     * Follows the apartment path for job searches, but matches on job types, task areas,
     * locations, keywords and employment types.
     */
    private fun saveJobSearch(realm: MutableRealm, searchParams: JobSearchParams): RealmObject {
        // Remove old searches
        if (timestamp != -1L && savedSearchId != -1L) {
            val jobSearches = realm.query<PreviousJobSearchEntity>("timestamp == $0", timestamp).find()
            try {
                // If deleting the query results as a whole throws IllegalArgumentException, the
                // entries are removed one at a time instead, each mapped into this transaction
                // first.
                realm.delete(jobSearches)
            } catch (e: IllegalArgumentException) {
                // Fall back to deleting the searches one by one
                for (existingSearch in jobSearches) {
                    val searchToDelete = if (existingSearch.isManaged()) {
                        (realm.findLatest(existingSearch) ?: continue)
                    } else {
                        existingSearch
                    }
                    realm.delete(searchToDelete)
                }
            }
        }

        // Removes any similar search with savedSearchId == -1, so duplicates are not saved
        val previousSames = realm
            .query(PreviousJobSearchEntity::class, "savedSearchId == -1")
            .find()
        // Unlike the apartment path, this query runs on the write realm itself. Task areas and
        // locations are compared by their ids in order, so objects with equal ids match even if
        // other fields differ.
        for (prev in previousSames) {
            if (searchParams.jobTypes.map { it.toJobTypeValue().code } != prev.jobCategory.toList()) {
                continue
            }
            if (searchParams.taskAreas.map { it.id } != prev.jobLineOfBusiness.map { it.id }) {
                continue
            }
            if (searchParams.jobSearchLocations.map { it.id } != prev.jobSearchLocations.map { it.id }) {
                continue
            }
            if (searchParams.keywords.toList() != prev.keywords.toList()) {
                continue
            }
            if (searchParams.employmentTypes.map { it.toJobEmploymentTypeValue().code } !=
                prev.jobType.toList()) {
                continue
            }

            // If everything matches, delete the similar one unless already deleted
            val similarToDelete = if (prev.isManaged()) {
                // A null from findLatest means the entry is already gone, and it is skipped.
                realm.findLatest(prev) ?: continue
            } else {
                prev
            }
            realm.delete(similarToDelete)
        }

        // This is the same early return as the apartment path: an existing entry with this
        // saved-search id is returned instead of storing a new one.
        val entity = if (savedSearchId != -1L) {
            realm.query<PreviousJobSearchEntity>("savedSearchId == $0", savedSearchId)
                .find().firstOrNull()?.let { existingOne ->
                    return existingOne
                }
            searchParams.toJobSearchEntity(searchTimestamp, savedSearchId, searchName)
        } else {
            searchParams.toJobSearchEntity(searchTimestamp, savedSearchId, searchName)
        }

        return realm.copyToRealm(entity)
    }
}
