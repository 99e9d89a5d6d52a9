/*
 * Wraps the Firebase Performance instance in one app-wide tracker and builds authorization
 * trackers on top of it.
 */
package fi.lordazo.base.di.module

import com.google.firebase.perf.FirebasePerformance
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fi.lordazo.analytics.performance.PerformanceTrackerImpl
import fi.lordazo.analytics.performance.profile.AuthorizationPerformanceTrackerImpl
import fi.lordazo.domain.analytics.performance.PerformanceTracker
import fi.lordazo.domain.analytics.performance.profile.AuthorizationPerformanceTracker
import javax.inject.Singleton

/**
 * One PerformanceTracker holds the running traces, so every screen's tracker shares it.
 */
@Module
@InstallIn(SingletonComponent::class)
class PerformanceModule {

    /**
     * FirebasePerformance.getInstance() needs Firebase initialized before the first injection of
     * this tracker.
     */
    @Provides
    @Singleton
    fun getPerformanceTracker(): PerformanceTracker = PerformanceTrackerImpl(FirebasePerformance.getInstance())

    /**
     * Unscoped: each injection creates a new AuthorizationPerformanceTrackerImpl, but all of them
     * delegate to the same singleton tracker.
     */
    @Provides
    fun getAuthorizationPerformanceTracker(performanceTracker: PerformanceTracker): AuthorizationPerformanceTracker =
        AuthorizationPerformanceTrackerImpl(performanceTracker)
}
