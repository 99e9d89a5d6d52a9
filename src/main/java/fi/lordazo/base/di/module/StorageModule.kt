/*
 * Maps each domain storage interface to its SharedPreferences implementation. Every method is
 * @Singleton, so all readers and writers of a store share one object for the process.
 */
package fi.lordazo.base.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fi.lordazo.domain.storage.app.AppStorageManager
import fi.lordazo.domain.storage.auth.AuthStorageManager
import fi.lordazo.domain.storage.consent.ConsentsStorageManager
import fi.lordazo.domain.storage.data.DataStorageManager
import fi.lordazo.domain.storage.debug.DebugStorageManager
import fi.lordazo.domain.storage.`in`.app.updates.InAppUpdatesStorageManager
import fi.lordazo.domain.storage.map.MapStorageManager
import fi.lordazo.domain.storage.permission.PermissionStorageManager
import fi.lordazo.domain.storage.remote.config.RemoteConfigStorageManager
import fi.lordazo.domain.storage.survey.SurveyStorageManager
import fi.lordazo.storage.app.AppSharedPrefs
import fi.lordazo.storage.auth.AuthSharedPrefs
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import fi.lordazo.storage.data.DataSharedPrefs
import fi.lordazo.storage.debug.DebugSharedPrefs
import fi.lordazo.storage.`in`.app.updates.InAppUpdatesSharedPrefs
import fi.lordazo.storage.map.MapSharedPrefs
import fi.lordazo.storage.permission.PermissionSharedPrefs
import fi.lordazo.storage.remote.config.RemoteConfigSharedPrefs
import fi.lordazo.storage.survey.SurveySharedPrefs
import javax.inject.Singleton

/**
 * The SharedPreferences managers, one instance each over the application context.
 */
@Module
@InstallIn(SingletonComponent::class)
class StorageModule {

    /**
     * App storage feeds the push notifications repository.
     */
    @Singleton
    @Provides
    fun getAppStorageManager(@ApplicationContext context: Context): AppStorageManager = AppSharedPrefs(context)

    /**
     * The login-state manager in AppModule is built over this store.
     */
    @Singleton
    @Provides
    fun getAuthStorageManager(@ApplicationContext context: Context): AuthStorageManager = AuthSharedPrefs(context)

    /**
     * Read by the singleton ConsentsManager in DomainModule.
     */
    @Singleton
    @Provides
    fun getConsentsStorageManager(@ApplicationContext context: Context): ConsentsStorageManager =
        ConsentsSharedPrefs(context)

    /**
     * Used by the old login-state manager, the apartment search repository and, through
     * InitializerEntryPoint, code that runs without field injection.
     */
    @Singleton
    @Provides
    fun getDataStorageManager(@ApplicationContext context: Context): DataStorageManager = DataSharedPrefs(context)

    /**
     * Debug storage reaches the Pulse tracker and the contact message repository.
     */
    @Singleton
    @Provides
    fun getDebugStorageManager(@ApplicationContext context: Context): DebugStorageManager = DebugSharedPrefs(context)

    /**
     * Each of the remaining stores is likewise created once and kept as long as the application
     * component.
     */
    @Singleton
    @Provides
    fun getInAppUpdatesStorageManager(@ApplicationContext context: Context): InAppUpdatesStorageManager =
        InAppUpdatesSharedPrefs(context)

    @Singleton
    @Provides
    fun getMapStorageManager(@ApplicationContext context: Context): MapStorageManager = MapSharedPrefs(context)

    @Singleton
    @Provides
    fun getPermissionStorageManager(@ApplicationContext context: Context): PermissionStorageManager =
        PermissionSharedPrefs(context)

    @Singleton
    @Provides
    fun getRemoteConfigStorageManager(@ApplicationContext context: Context): RemoteConfigStorageManager =
        RemoteConfigSharedPrefs(context)

    @Singleton
    @Provides
    fun getSurveyStorageManager(@ApplicationContext context: Context): SurveyStorageManager = SurveySharedPrefs(context)
}
