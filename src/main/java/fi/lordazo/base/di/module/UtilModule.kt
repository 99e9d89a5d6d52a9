package fi.lordazo.base.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fi.lordazo.base.providers.version.code.VersionDataProviderImpl
import fi.lordazo.domain.main.version.VersionCodeProvider
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UtilModule {

    /**
     * Binds the interface to the implementation, so both names resolve to one instance.
     */
    @Singleton
    @Provides
    fun providesVersionCodeProvider(versionDataProvider: VersionDataProviderImpl): VersionCodeProvider =
        versionDataProvider

    @Module
    @InstallIn(SingletonComponent::class)
    object UtilReplaceableModule

}
