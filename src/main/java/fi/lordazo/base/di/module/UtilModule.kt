/*
 * Binds the version, tablet, time, dispatcher and remote-config interfaces to their
 * implementations. A nested module that can be swapped on its own supplies Dispatchers.IO as the
 * default CoroutineDispatcher.
 */
package fi.lordazo.base.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fi.lordazo.base.providers.dispatcher.CoroutineDispatcherProvider
import fi.lordazo.base.providers.dispatcher.CoroutineDispatcherProviderImpl
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.base.providers.tablet.IsTabletProviderImpl
import fi.lordazo.base.providers.time.TimeProvider
import fi.lordazo.base.providers.time.TimeProviderImpl
import fi.lordazo.base.providers.version.code.VersionDataProviderImpl
import fi.lordazo.base.remote.config.RemoteConfigFieldsProvider
import fi.lordazo.base.remote.config.RemoteConfigInitializer
import fi.lordazo.base.remote.config.RemoteConfigManager
import fi.lordazo.domain.main.version.VersionCodeProvider
import fi.lordazo.domain.main.version.VersionDataProvider
import fi.lordazo.domain.util.NumberFormatter
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class UtilModule {

    @Singleton
    @Provides
    fun providesVersionCodeProvider(versionDataProvider: VersionDataProviderImpl): VersionCodeProvider =
        versionDataProvider

    @Provides
    fun getVersionDataProvider(versionDataProvider: VersionDataProviderImpl): VersionDataProvider =
        versionDataProvider

    /**
     * The tablet and time providers are new per injection unless their classes are scoped.
     */
    @Provides
    fun getIsTabletProvider(isTabletProvider: IsTabletProviderImpl): IsTabletProvider = isTabletProvider

    @Provides
    fun getTimeProvider(timeProvider: TimeProviderImpl): TimeProvider = timeProvider

    /**
     * The dispatcher provider is cached the same way, as one instance for the app.
     */
    @Singleton
    @Provides
    fun getCoroutineDispatcherProvider(provider: CoroutineDispatcherProviderImpl): CoroutineDispatcherProvider =
        provider

    /**
     * The manager is a singleton, so the fields and the initializer are the same instance.
     */
    @Provides
    fun getRemoteConfigFieldsProvider(manager: RemoteConfigManager): RemoteConfigFieldsProvider = manager

    @Provides
    fun getRemoteConfigInitializer(manager: RemoteConfigManager): RemoteConfigInitializer = manager

    /**
     * Replaceable in tests: the dispatcher that background work runs on.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    object UtilReplaceableModule {

        /**
         * Unscoped, but Dispatchers.IO is one shared dispatcher, so every repository that injects
         * CoroutineDispatcher runs on it unless this module is replaced.
         */
        @Provides
        fun getCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO
    }

    // The number formatter of the apartment details rows.
    @Provides
    fun getNumberFormatter(): NumberFormatter = NumberFormatter
}
