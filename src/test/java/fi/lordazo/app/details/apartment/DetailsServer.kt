package fi.lordazo.app.details.apartment

import android.content.Context
import fi.lordazo.base.di.module.RepositoriesModule
import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.repository.apartments.details.ApartmentDetailsRepository
import fi.lordazo.domain.result.DataResult
import fi.lordazo.repository.api.RetrofitBuilderProvider
import fi.lordazo.repository.api.converter.GsonConverterFactoryCreator
import fi.lordazo.repository.api.service.ApiService
import fi.lordazo.repository.app.apartments.details.insurance.calculator.InsuranceCalculatorRepositoryImpl
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import stubs.server.StubServer

/**
 * The details screen's repositories as the app's modules build them, over the app's own Retrofit service pointed at
 * the stand-in server (the `lordazo.api.url` setting).
 */
class DetailsServer(server: StubServer) {
    val crashLogger = object : CrashLogger {
        override fun init(context: Context) = Unit
        override fun logMessage(message: String) = Unit
        override fun logError(errorType: ErrorType, throwable: Throwable, message: String) = Unit
        override fun logException(throwable: Throwable) = Unit
    }

    val api: ApiService = run {
        System.setProperty("lordazo.api.url", server.baseUrl)
        Retrofit.Builder()
            .baseUrl(RetrofitBuilderProvider().baseUrl)
            .addConverterFactory(GsonConverterFactoryCreator.create(crashLogger = crashLogger))
            .build()
            .create(ApiService::class.java)
    }

    val detailsRepository: ApartmentDetailsRepository = RepositoriesModule().getApartmentDetailsRepository(api, crashLogger)
    val insuranceRepository: InsuranceCalculatorRepositoryImpl = RepositoriesModule().getInsuranceCalculatorRepositoryImpl(api)

    /** The listing's details as the details screen gets them from its repository. */
    fun details(apartmentId: Long): ApartmentDetailsData = runBlocking {
        when (val result = detailsRepository.getApartmentDetails(apartmentId)) {
            is DataResult.Success -> result.data!!
            is DataResult.Failure -> throw AssertionError("details of $apartmentId: ${result.errorType}")
        }
    }
}
