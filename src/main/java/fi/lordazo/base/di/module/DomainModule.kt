/*
 * Provides the favorites state, the housing URL provider and the consents manager as singletons.
 * Narrower interfaces are bound to return those same instances.
 */
package fi.lordazo.base.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fi.lordazo.domain.main.apartments.HousingUrlProvider
import fi.lordazo.domain.main.apartments.details.loan.calculator.LoanUrlResolver
import fi.lordazo.domain.main.consents.ConsentsManager
import fi.lordazo.domain.main.consents.ConsentsToShowResolver
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.storage.consent.ConsentsStorageManager
import fi.lordazo.repository.api.HousingUrlProviderImpl
import javax.inject.Singleton

/**
 * The domain's shared state and resolvers, one instance each for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
class DomainModule {

    /**
     * The favorites repositories all receive this one state, so they read and write the same
     * object.
     */
    @Singleton
    @Provides
    fun getFavoritesState(): FavoritesState = FavoritesState()

    /**
     * Provided as the concrete type so that the URL provider binding and the loan resolver below
     * both reach this one instance.
     */
    @Singleton
    @Provides
    fun getHousingUrlProviderImpl(): HousingUrlProviderImpl = HousingUrlProviderImpl()

    @Provides
    fun getHousingUrlProvider(housingUrlProvider: HousingUrlProviderImpl): HousingUrlProvider = housingUrlProvider

    /**
     * Unscoped: each injection builds a new LoanUrlResolver around the shared provider.
     */
    @Provides
    fun getLoanUrlResolver(housingUrlProvider: HousingUrlProviderImpl): LoanUrlResolver =
        LoanUrlResolver(housingUrlProvider)

    /**
     * One manager for the app: the consents view sets its result, the interceptors read it.
     */
    @Singleton
    @Provides
    fun getConsentsManager(consentsStorageManager: ConsentsStorageManager): ConsentsManager =
        ConsentsManager(consentsStorageManager)

    /**
     * Returns the singleton ConsentsManager, so the resolver reads the consents that manager
     * stores.
     */
    @Provides
    fun getConsentsToShowResolver(consentsManager: ConsentsManager): ConsentsToShowResolver = consentsManager
}
