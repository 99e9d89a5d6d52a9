/*
 * Builds the Retrofit services for the recommendations and survey backends. Each service gets its
 * own OkHttp client, and so its own connection pool and dispatcher. Each client has 45-second
 * connect and read timeouts and a Gson converter that reports through the crash logger. Only the
 * survey client adds an authorization interceptor.
 */
package fi.lordazo.base.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.repository.api.ApiConstants
import fi.lordazo.repository.api.converter.GsonConverterFactoryCreator
import fi.lordazo.repository.api.interceptor.SurveypalAuthorizationInterceptor
import fi.lordazo.repository.api.service.AuroraService
import fi.lordazo.repository.api.service.SurveypalApiService
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * toHttpUrl throws IllegalArgumentException on a malformed URL, so a bad ApiConstants.apiUrl
     * fails as soon as this module is instantiated.
     */
    private val baseUrl: HttpUrl = ApiConstants.apiUrl.toHttpUrl()

    @Provides
    @Singleton
    fun getAuroraService(crashLogger: CrashLogger): AuroraService =
        createRetrofit(ApiConstants.recommendationsUrl, createOkHttpClient(null), crashLogger)
            .create(AuroraService::class.java)

    @Provides
    @Singleton
    fun getSurveypalApiService(crashLogger: CrashLogger): SurveypalApiService =
        createRetrofit(ApiConstants.surveyUrl, createOkHttpClient(SurveypalAuthorizationInterceptor()), crashLogger)
            .create(SurveypalApiService::class.java)

    /**
     * An empty nested module, installed on its own; it adds no bindings.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    object NetworkReplaceableModule

    companion object {
        /**
         * Being in the companion, it needs no module instance. A null interceptor gives a client
         * without one.
         */
        fun createOkHttpClient(
            interceptor: Interceptor?
        ): OkHttpClient {
            val httpClient = OkHttpClient.Builder()
            val dispatcher = Dispatcher()
            dispatcher.executorService
            httpClient.dispatcher(dispatcher)
            // The write timeout is not set, so OkHttp's default of 10 seconds applies to writes.
            val timeout = 45L
            httpClient.connectTimeout(timeout, TimeUnit.SECONDS)
            httpClient.readTimeout(timeout, TimeUnit.SECONDS)
            interceptor?.let { httpClient.addInterceptor(it) }
            return httpClient.build()
        }

        /**
         * Retrofit rejects a base URL without a trailing slash, so the URL constants passed here
         * must end in one.
         */
        private fun createRetrofit(baseUrl: String, client: OkHttpClient, crashLogger: CrashLogger): Retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactoryCreator.create(crashLogger = crashLogger))
                .build()
    }
}
