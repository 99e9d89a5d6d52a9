package fi.lordazo.base.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.repository.apartments.details.ApartmentDetailsRepository
import fi.lordazo.repository.api.service.ApiService
import fi.lordazo.repository.app.apartments.details.ApartmentDetailsRepositoryImpl
import fi.lordazo.repository.app.apartments.details.insurance.calculator.InsuranceCalculatorRepositoryImpl
import fi.lordazo.repository.app.apartments.recommendations.ApartmentRecommendationsRepositoryImpl
import kotlinx.coroutines.Dispatchers

/**
 * The repositories' bindings; anything added lives in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoriesModule {

    // Apartment details, its insurance calculator and its recommendations.
    @Provides
    fun getApartmentDetailsRepository(apiService: ApiService, crashLogger: CrashLogger): ApartmentDetailsRepository =
        ApartmentDetailsRepositoryImpl(apiService, crashLogger)

    @Provides
    fun getInsuranceCalculatorRepositoryImpl(apiService: ApiService): InsuranceCalculatorRepositoryImpl =
        InsuranceCalculatorRepositoryImpl(apiService, Dispatchers.IO)

    @Provides
    fun getApartmentRecommendationsRepositoryImpl(apiService: ApiService): ApartmentRecommendationsRepositoryImpl =
        ApartmentRecommendationsRepositoryImpl(apiService)
}
