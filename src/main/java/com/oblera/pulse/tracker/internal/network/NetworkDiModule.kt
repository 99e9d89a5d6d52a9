/*
 * A library-internal dependency module that builds the tracker's networking objects from the
 * PulseEnvironment and a threads module. Each Provider field builds one object in create(), and
 * the open provide methods return those objects or read configuration options, so a subclass can
 * override any single value. The OkHttpClient takes its three timeouts and both interceptor lists
 * from these methods. The application interceptors run in this order: default headers, gzip, the
 * environment's interceptors, then optional body logging. The network task manager is chosen by
 * the advanced-testing flag and then by API level, and it gets a backoff strategy built from the
 * configured base delay and optional jitter.
 */
package com.oblera.pulse.tracker.internal.network

import android.os.Build
import android.util.Log

import androidx.annotation.RestrictTo

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.oblera.pulse.tracker.advertising.PpIdValues
import com.oblera.pulse.tracker.environment.PulseEnvironment
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule
import com.oblera.pulse.tracker.internal.di.Provider
import com.oblera.pulse.tracker.internal.di.SingletonProvider
import com.oblera.pulse.tracker.internal.identity.manager.IdentityResponse
import com.oblera.pulse.tracker.internal.network.converter.IdentityResponseConverter
import com.oblera.pulse.tracker.internal.network.converter.PpIdValuesConverter
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule
import com.oblera.pulse.tracker.internal.utils.ObjectUtils

import java.util.LinkedList
import java.util.Random
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.converter.gson.GsonConverterFactory

@RestrictTo(RestrictTo.Scope.LIBRARY)
open class NetworkDiModule(
    internal val pulseEnvironmentDiModule: PulseEnvironmentDiModule,
    internal val threadsDiModule: ThreadsDiModule
) {
    internal val backoffStrategyProvider: Provider<BackoffStrategy> = object : SingletonProvider<BackoffStrategy>() {
        override fun create(): BackoffStrategy {
            // A Random is passed only when the jitter option is Boolean true; otherwise the
            // strategy gets null.
            return BackoffStrategy.create(provideBaseBackoffDelayMs(), if (shouldAddJitter()) Random() else null)
        }
    }

    internal val networkTaskManagerProvider: Provider<NetworkTaskManager> = object : SingletonProvider<NetworkTaskManager>() {
        override fun create(): NetworkTaskManager {
            val pulseEnvironment = providePulseEnvironment()
            val applicationContext = pulseEnvironment.applicationContext
            val businessThreadHandler = provideBusinessThreadHandler()
            val backoffStrategy = provideBackoffStrategy()
            // Advanced testing is checked first, so it wins on every API level; below API 26 the
            // receiver variant is used, and otherwise the callback variant.
            val manager = when {
                isAdvancedTestingEnabled() -> NetworkTaskManagerForTests(applicationContext, businessThreadHandler, backoffStrategy)
                isOldAndroidApi() -> NetworkTaskManagerWithReceiver(applicationContext, businessThreadHandler, backoffStrategy)
                else -> NetworkTaskManagerWithCallback(applicationContext, businessThreadHandler, backoffStrategy)
            }
            // init() runs before the manager is returned, so callers of the provider get a manager
            // that is already initialized.
            manager.init()
            return manager
        }
    }

    internal val defaultHeadersInterceptorProvider: Provider<DefaultHeadersInterceptor> = object : SingletonProvider<DefaultHeadersInterceptor>() {
        override fun create(): DefaultHeadersInterceptor {
            return DefaultHeadersInterceptor(provideUserAgent())
        }
    }

    internal val gzipInterceptor: Provider<GzipInterceptor> = object : SingletonProvider<GzipInterceptor>() {
        override fun create(): GzipInterceptor {
            return GzipInterceptor()
        }
    }

    /**
     * OkHttp runs application interceptors before network interceptors whatever the order of the
     * builder calls; within each list, the order of the provided list is kept.
     */
    internal val okHttpClientProvider: Provider<OkHttpClient> = object : SingletonProvider<OkHttpClient>() {
        override fun create(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(provideConnectTimeoutMs(), TimeUnit.MILLISECONDS)
            builder.readTimeout(provideReadTimeoutMs(), TimeUnit.MILLISECONDS)
            builder.writeTimeout(provideWriteTimeoutMs(), TimeUnit.MILLISECONDS)
            for (ni in provideNetworkInterceptors()) {
                builder.addNetworkInterceptor(ni)
            }
            for (interceptor in provideInterceptors()) {
                builder.addInterceptor(interceptor)
            }
            return builder.build()
        }
    }

    internal val gsonConverterFactoryProvider: Provider<GsonConverterFactory> = object : SingletonProvider<GsonConverterFactory>() {
        override fun create(): GsonConverterFactory {
            val builder = GsonBuilder()
            // Custom adapters decode these two types instead of Gson's default reflection.
            builder.registerTypeAdapter(PpIdValues::class.java, PpIdValuesConverter())
            builder.registerTypeAdapter(IdentityResponse::class.java, IdentityResponseConverter())
            val gson: Gson = builder.create()
            return GsonConverterFactory.create(gson)
        }
    }

    open fun provideInterceptors(): List<Interceptor> {
        val interceptors = LinkedList<Interceptor>()
        interceptors.add(provideDefaultHeadersInterceptor())
        // Because logging is added after gzip, it sees the compressed request with its
        // Content-Encoding header, and it sees the response before gzip inflates it.
        interceptors.add(provideGzipInterceptor())
        // Interceptors from the environment run after compression, so they receive the gzip body.
        interceptors.addAll(providePulseEnvironment().interceptors)
        if (shouldEnableHttpLogging()) {
            // Any Throwable raised while creating the logging interceptor is caught, so the client
            // is then built without logging; a failure of Log.e itself is ignored.
            try {
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                interceptors.add(httpLoggingInterceptor)
            } catch (e: Throwable) {
                try {
                    Log.e("PULSE", "Failed to enable HTTP logging", e)
                } catch (throwable: Exception) {
                }
            }
        }
        return interceptors
    }

    open fun isAdvancedTestingEnabled(): Boolean {
        // Only a Boolean true value enables the option; a missing value, null, or the string
        // "true" all count as false.
        return java.lang.Boolean.TRUE == providePulseEnvironment()
            .getConfigurationOption("enable_advanced_testing")
    }

    open fun isOldAndroidApi(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
    }

    open fun provideBackoffStrategy(): BackoffStrategy {
        return backoffStrategyProvider.get()
    }

    open fun provideBaseBackoffDelayMs(): Long {
        // The option must be present and hold a Long; an Integer or any other type fails the cast
        // with a ClassCastException.
        return ObjectUtils.requireNonNull(providePulseEnvironment()
            .getConfigurationOption("network_backoff_base_delay")) as Long
    }

    open fun provideBusinessThreadHandler(): HandlerWrapper {
        return threadsDiModule.provideBusinessThreadHandler()
    }

    open fun provideConnectTimeoutMs(): Long {
        // All three timeouts are 5 seconds, which is 5000 ms.
        return TimeUnit.SECONDS.toMillis(5)
    }

    open fun provideDefaultHeadersInterceptor(): DefaultHeadersInterceptor {
        return defaultHeadersInterceptorProvider.get()
    }

    open fun provideGsonConverterFactory(): GsonConverterFactory {
        return gsonConverterFactoryProvider.get()
    }

    open fun provideGzipInterceptor(): GzipInterceptor {
        return gzipInterceptor.get()
    }

    open fun provideNetworkInterceptors(): List<Interceptor> {
        // The list is copied, so the client builder loops over its own list and not the
        // environment's collection.
        return LinkedList<Interceptor>(providePulseEnvironment().networkInterceptors)
    }

    open fun provideNetworkTaskManager(): NetworkTaskManager {
        return networkTaskManagerProvider.get()
    }

    open fun provideOkHttpClient(): OkHttpClient {
        return okHttpClientProvider.get()
    }

    open fun providePulseEnvironment(): PulseEnvironment {
        return pulseEnvironmentDiModule.providePulseEnvironment()
    }

    open fun provideReadTimeoutMs(): Long {
        return TimeUnit.SECONDS.toMillis(5)
    }

    open fun provideUserAgent(): String {
        // The user agent comes from the environment's device properties and is given to the
        // default headers interceptor.
        return providePulseEnvironment().deviceProperties.userAgent
    }

    open fun provideWriteTimeoutMs(): Long {
        return TimeUnit.SECONDS.toMillis(5)
    }

    open fun shouldAddJitter(): Boolean {
        return java.lang.Boolean.TRUE == providePulseEnvironment().getConfigurationOption("network_backoff_add_jitter")
    }

    open fun shouldEnableHttpLogging(): Boolean {
        return java.lang.Boolean.TRUE == providePulseEnvironment().getConfigurationOption("enable_http_logging")
    }
}
