package fi.lordazo.base.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * Parsed when the module is created; an invalid string would throw at that point.
     */
    private val baseUrl: HttpUrl = "https://marketplace.example/api/".toHttpUrl()

    @Module
    @InstallIn(SingletonComponent::class)
    object NetworkReplaceableModule

    companion object {
        /**
         * Builds a client with its own dispatcher and a 45 second timeout value.
         */
        fun createOkHttpClient(
            interceptor: Interceptor?
        ): OkHttpClient {
            val httpClient = OkHttpClient.Builder()
            val dispatcher = Dispatcher()
            dispatcher.d()
            httpClient.dispatcher(dispatcher)
            // The same 45 seconds is passed to both calls below.
            val timeout = 45L
            httpClient.b(timeout, TimeUnit.SECONDS)
            httpClient.c(timeout, TimeUnit.SECONDS)
            // A null interceptor leaves the builder without one.
            interceptor?.let { httpClient.a(it) }
            return httpClient.build()
        }
    }
}
