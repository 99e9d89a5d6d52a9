/*
 * Opens one Realm database for the job, apartment, keyword and location entities, and hands out
 * database managers built on it. The realm is opened once, when this class is constructed, with
 * schema version 26 and RealmSchemaMigration as its migration. Every getter wraps that same realm
 * instance in a new manager object. Callers therefore get a separate manager on each call but all
 * share one underlying database.
 */
package fi.lordazo.database.realm

import fi.lordazo.database.history.RealmHistoricalLocationDatabaseManager
import fi.lordazo.database.keyword.KeywordEntity
import fi.lordazo.database.keyword.RealmKeywordsDatabaseManager
import fi.lordazo.database.model.apartment.LocationSearchEntity
import fi.lordazo.database.model.apartment.PreviousApartmentSearchEntity
import fi.lordazo.database.model.apartment.SeenApartmentEntity
import fi.lordazo.database.model.apartment.location.GeoMultiPolygonDataEntity
import fi.lordazo.database.model.apartment.location.GeoPolygonDataEntity
import fi.lordazo.database.model.apartment.location.InclusiveLocationsEntity
import fi.lordazo.database.model.apartment.location.LocationSuggestionEntity
import fi.lordazo.database.model.apartment.location.PolygonCoordinatesEntity
import fi.lordazo.database.model.job.PreviousJobSearchEntity
import fi.lordazo.database.model.job.SavedJobSearchLineOfBusinessEntity
import fi.lordazo.database.model.job.SavedJobSearchLocationEntity
import fi.lordazo.database.model.job.SeenJobEntity
import fi.lordazo.database.search.RealmPreviousSearchesDatabaseManager
import fi.lordazo.database.seen.RealmSeenApartmentsDatabaseManager
import fi.lordazo.database.seen.RealmSeenJobsDatabaseManager
import fi.lordazo.domain.database.RealmDatabaseManager

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

class RealmDatabaseManagerImpl : RealmDatabaseManager {
    /**
     * Opened eagerly in the constructor, so creating this class waits on Realm.open and on any
     * migration it runs. Only classes listed in the schema set can be stored in this realm. When
     * the schema changes, schemaVersion must be raised and RealmSchemaMigration given a matching
     * step, because it picks its steps by comparing the stored version against thresholds up to
     * 26.
     */
    private val realmImpl = Realm.open(
        RealmConfiguration.Builder(
            schema = setOf(
                KeywordEntity::class,
                SavedJobSearchLocationEntity::class,
                LocationSuggestionEntity::class,
                SeenJobEntity::class,
                PreviousJobSearchEntity::class,
                LocationSearchEntity::class,
                PreviousApartmentSearchEntity::class,
                SeenApartmentEntity::class,
                GeoMultiPolygonDataEntity::class,
                GeoPolygonDataEntity::class,
                InclusiveLocationsEntity::class,
                PolygonCoordinatesEntity::class,
                SavedJobSearchLocationEntity::class,
                SavedJobSearchLineOfBusinessEntity::class
            )
        )
            .schemaVersion(26)
            .migration(RealmSchemaMigration())
            .build()
    )

    override fun getPreviousSearchesDatabaseManager(): RealmPreviousSearchesDatabaseManager =
        RealmPreviousSearchesDatabaseManager(realmImpl)

    override fun getSeenApartmentsDatabaseManager(): RealmSeenApartmentsDatabaseManager =
        RealmSeenApartmentsDatabaseManager(realmImpl)

    override fun getHistoricalLocationDatabaseManager(): RealmHistoricalLocationDatabaseManager =
        RealmHistoricalLocationDatabaseManager(realmImpl)

    override fun getKeywordsDatabaseManager(): RealmKeywordsDatabaseManager =
        RealmKeywordsDatabaseManager(realmImpl)

    override fun getSeenJobsDatabaseManager(): RealmSeenJobsDatabaseManager =
        RealmSeenJobsDatabaseManager(realmImpl)

}
