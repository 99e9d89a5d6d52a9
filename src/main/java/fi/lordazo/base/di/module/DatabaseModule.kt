/*
 * Creates one Realm and one Room database manager for the app, then exposes each per-feature
 * database manager by asking the matching database for it. Realm serves previous searches, seen
 * apartments, seen jobs, historical locations and keywords. Room serves job task areas and job
 * search locations. The feature bindings are unscoped, so each injection calls the getter again on
 * the single database manager.
 */
package fi.lordazo.base.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fi.lordazo.database.realm.RealmDatabaseManagerImpl
import fi.lordazo.database.room.RoomDatabaseManagerImpl
import fi.lordazo.domain.database.RealmDatabaseManager
import fi.lordazo.domain.database.RoomDatabaseManager
import fi.lordazo.domain.database.history.HistoricalLocationDatabaseManager
import fi.lordazo.domain.database.job.JobSearchLocationDatabaseManager
import fi.lordazo.domain.database.job.JobTaskAreaDatabaseManager
import fi.lordazo.domain.database.keyword.KeywordsDatabaseManager
import fi.lordazo.domain.database.search.PreviousSearchesDatabaseManager
import fi.lordazo.domain.database.seen.SeenApartmentsDatabaseManager
import fi.lordazo.domain.database.seen.SeenJobsDatabaseManager
import javax.inject.Singleton

/**
 * One Realm and one Room database for the app; the managers are handed out by them.
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Singleton
    @Provides
    fun getRealmDatabaseManager(): RealmDatabaseManager = RealmDatabaseManagerImpl()

    /**
     * Room needs a context; the application context keeps this singleton from holding an activity.
     */
    @Singleton
    @Provides
    fun getRoomDatabaseManager(@ApplicationContext context: Context): RoomDatabaseManager =
        RoomDatabaseManagerImpl(context)

    /**
     * Previous searches live in Realm; both JobsRepositoryImpl and PreviousSearchesRepositoryImpl
     * read them through this binding.
     */
    @Provides
    fun getPreviousSearchesDatabaseManager(realm: RealmDatabaseManager): PreviousSearchesDatabaseManager =
        realm.getPreviousSearchesDatabaseManager()

    @Provides
    fun getSeenApartmentsDatabaseManager(realm: RealmDatabaseManager): SeenApartmentsDatabaseManager =
        realm.getSeenApartmentsDatabaseManager()

    @Provides
    fun getSeenJobsDatabaseManager(realm: RealmDatabaseManager): SeenJobsDatabaseManager =
        realm.getSeenJobsDatabaseManager()

    @Provides
    fun getHistoricalLocationDatabaseManager(realm: RealmDatabaseManager): HistoricalLocationDatabaseManager =
        realm.getHistoricalLocationDatabaseManager()

    @Provides
    fun getKeywordsDatabaseManager(realm: RealmDatabaseManager): KeywordsDatabaseManager =
        realm.getKeywordsDatabaseManager()

    /**
     * The two job lookups come from Room, unlike every other manager here, and both feed the
     * singleton JobsRepositoryImpl.
     */
    @Provides
    fun getJobTaskAreaDatabaseManager(room: RoomDatabaseManager): JobTaskAreaDatabaseManager =
        room.getJobTaskAreaDatabaseManager()

    @Provides
    fun getJobSearchLocationDatabaseManager(room: RoomDatabaseManager): JobSearchLocationDatabaseManager =
        room.getJobSearchLocationDatabaseManager()
}
