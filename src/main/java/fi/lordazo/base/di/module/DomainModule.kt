package fi.lordazo.base.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fi.lordazo.domain.main.apartments.HousingUrlProvider
import fi.lordazo.domain.main.apartments.details.loan.calculator.LoanUrlResolver
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.repository.api.HousingUrlProviderImpl
import javax.inject.Singleton

/**
 * The domain's shared state and resolvers, one instance each for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
class DomainModule {

    @Singleton
    @Provides
    fun getFavoritesState(): FavoritesState = FavoritesState()

    @Singleton
    @Provides
    fun getHousingUrlProviderImpl(): HousingUrlProviderImpl = HousingUrlProviderImpl()

    @Provides
    fun getHousingUrlProvider(housingUrlProvider: HousingUrlProviderImpl): HousingUrlProvider = housingUrlProvider

    @Provides
    fun getLoanUrlResolver(housingUrlProvider: HousingUrlProviderImpl): LoanUrlResolver =
        LoanUrlResolver(housingUrlProvider)
}
