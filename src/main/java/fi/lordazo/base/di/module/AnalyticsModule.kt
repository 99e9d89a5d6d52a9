/*
 * Binds the analytics and crash-reporting interfaces to their implementations. The Pulse and FIAM
 * trackers are built first, and the analytics manager is built from those two. The Pulse tracker
 * also serves as the environment-id provider. Each event-sender binding takes its implementation
 * as a parameter, so Hilt builds it through that class's injected constructor and the method only
 * narrows its type. No method here keeps state of its own; any sharing comes from the @Singleton
 * scopes or from scopes on the implementation classes.
 */
package fi.lordazo.base.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fi.lordazo.analytics.crash.CrashLoggerImpl
import fi.lordazo.analytics.events.senders.apartment.contact.ContactEventSenderImpl
import fi.lordazo.analytics.events.senders.apartment.contact.ContactFormEventSenderImpl
import fi.lordazo.analytics.events.senders.apartment.details.ApartmentDetailsEventSenderImpl
import fi.lordazo.analytics.events.senders.apartment.recommendations.ApartmentRecommendationsEventSenderImpl
import fi.lordazo.analytics.events.senders.favorites.FavoriteApartmentsEventSenderImpl
import fi.lordazo.analytics.events.senders.favorites.FavoritesEventSenderImpl
import fi.lordazo.analytics.events.senders.feed.FeedEventSenderImpl
import fi.lordazo.analytics.events.senders.feedback.FeedbackEventSenderImpl
import fi.lordazo.analytics.events.senders.job.details.JobDetailsEventSenderImpl
import fi.lordazo.analytics.events.senders.map.MapEventSenderImpl
import fi.lordazo.analytics.events.senders.map.drawing.DrawingOnMapEventSenderImpl
import fi.lordazo.analytics.events.senders.notification.NotificationEventSenderImpl
import fi.lordazo.analytics.events.senders.onboarding.OnboardingEventSenderImpl
import fi.lordazo.analytics.events.senders.profile.ProfileEventSenderImpl
import fi.lordazo.analytics.events.senders.saved.searches.SavedSearchesEventSenderImpl
import fi.lordazo.analytics.events.senders.search.SearchEventSenderImpl
import fi.lordazo.analytics.events.senders.search.form.ApartmentSearchFormEventSenderImpl
import fi.lordazo.analytics.events.senders.search.form.JobSearchFormEventSenderImpl
import fi.lordazo.analytics.events.senders.search.results.ApartmentSearchResultsEventSenderImpl
import fi.lordazo.analytics.events.senders.search.results.filter.FilterApartmentSearchResultsEventSenderImpl
import fi.lordazo.analytics.events.senders.search.save.ApartmentSaveSearchFormEventSenderImpl
import fi.lordazo.analytics.events.senders.search.save.JobSaveSearchFormEventSenderImpl
import fi.lordazo.analytics.fiam.FIAMTrackerImpl
import fi.lordazo.analytics.manager.AnalyticsManagerImpl
import fi.lordazo.analytics.pulse.PulseTrackerImpl
import fi.lordazo.analytics.user.properties.AnalyticsUserPropertiesManagerImpl
import fi.lordazo.domain.analytics.event.senders.apartment.contact.ContactEventSender
import fi.lordazo.domain.analytics.event.senders.apartment.contact.ContactFormEventSender
import fi.lordazo.domain.analytics.event.senders.apartment.details.ApartmentDetailsEventSender
import fi.lordazo.domain.analytics.event.senders.apartment.recommendations.ApartmentRecommendationsEventSender
import fi.lordazo.domain.analytics.event.senders.favorites.FavoriteApartmentsEventSender
import fi.lordazo.domain.analytics.event.senders.favorites.FavoritesEventSender
import fi.lordazo.domain.analytics.event.senders.feed.FeedEventSender
import fi.lordazo.domain.analytics.event.senders.feedback.FeedbackEventSender
import fi.lordazo.domain.analytics.event.senders.job.details.JobDetailsEventSender
import fi.lordazo.domain.analytics.event.senders.map.MapEventSender
import fi.lordazo.domain.analytics.event.senders.map.drawing.DrawingOnMapEventSender
import fi.lordazo.domain.analytics.event.senders.notification.NotificationEventSender
import fi.lordazo.domain.analytics.event.senders.onboarding.ApartmentAreaOnboardingEventSender
import fi.lordazo.domain.analytics.event.senders.onboarding.ApartmentLocationOnboardingEventSender
import fi.lordazo.domain.analytics.event.senders.onboarding.ApartmentPriceOnboardingEventSender
import fi.lordazo.domain.analytics.event.senders.onboarding.ApartmentTypeOnboardingEventSender
import fi.lordazo.domain.analytics.event.senders.onboarding.MainOnboardingEventSender
import fi.lordazo.domain.analytics.event.senders.onboarding.OnboardingEventSender
import fi.lordazo.domain.analytics.event.senders.profile.ProfileEventSender
import fi.lordazo.domain.analytics.event.senders.saved.searches.SavedSearchesEventSender
import fi.lordazo.domain.analytics.event.senders.search.SearchEventSender
import fi.lordazo.domain.analytics.event.senders.search.form.ApartmentSearchFormEventSender
import fi.lordazo.domain.analytics.event.senders.search.form.JobSearchFormEventSender
import fi.lordazo.domain.analytics.event.senders.search.results.ApartmentSearchResultsEventSender
import fi.lordazo.domain.analytics.event.senders.search.results.filter.FilterApartmentSearchResultsEventSender
import fi.lordazo.domain.analytics.event.senders.search.save.ApartmentSaveSearchFormEventSender
import fi.lordazo.domain.analytics.event.senders.search.save.JobSaveSearchFormEventSender
import fi.lordazo.domain.analytics.fiam.FIAMTracker
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.analytics.pulse.PulseEnvironmentIdProvider
import fi.lordazo.domain.analytics.pulse.PulseTracker
import fi.lordazo.domain.analytics.user.properties.AnalyticsUserPropertiesManager
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.main.version.VersionDataProvider
import fi.lordazo.domain.storage.debug.DebugStorageManager
import javax.inject.Singleton

/**
 * The trackers and the manager are one per app; the event senders are made per screen and share
 * the manager.
 */
@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    /**
     * Built once from the application context, the debug storage and the version data. The same
     * instance feeds both the analytics manager and the environment-id provider.
     */
    @Provides
    @Singleton
    fun getPulseTracker(
        @ApplicationContext appContext: Context,
        debugStorageManager: DebugStorageManager,
        versionDataProvider: VersionDataProvider,
    ): PulseTracker = PulseTrackerImpl(appContext, debugStorageManager, versionDataProvider)

    /**
     * Unscoped, but it returns the singleton PulseTracker, so the environment-id provider is
     * always that one tracker object. The assignment compiles only because PulseTracker is a
     * subtype of PulseEnvironmentIdProvider.
     */
    @Provides
    fun getPulseEnvironmentIdProvider(pulseTracker: PulseTracker): PulseEnvironmentIdProvider = pulseTracker

    /**
     * Built from the application context rather than an activity, so this long-lived tracker holds
     * no screen's context.
     */
    @Provides
    @Singleton
    fun getFIAMTracker(@ApplicationContext appContext: Context): FIAMTracker = FIAMTrackerImpl(appContext)

    /**
     * Scoped, so the manager and the two singleton trackers it wraps live as long as the
     * application component.
     */
    @Provides
    @Singleton
    fun getAnalyticsManager(fiamTracker: FIAMTracker, pulseTracker: PulseTracker): AnalyticsManager =
        AnalyticsManagerImpl(fiamTracker, pulseTracker)

    /**
     * Unscoped and with no arguments, so each injection point receives a fresh
     * AnalyticsUserPropertiesManagerImpl, and any state it keeps is not shared between them.
     */
    @Provides
    fun getAnalyticsUserPropertiesManager(): AnalyticsUserPropertiesManager = AnalyticsUserPropertiesManagerImpl()

    @Provides
    fun getCrashLogger(): CrashLogger = CrashLoggerImpl

    @Provides
    fun getApartmentDetailsEventSender(sender: ApartmentDetailsEventSenderImpl): ApartmentDetailsEventSender = sender

    /**
     * Recommendations have a sender of their own, separate from the apartment details sender
     * above.
     */
    @Provides
    fun getApartmentRecommendationsEventSender(
        sender: ApartmentRecommendationsEventSenderImpl,
    ): ApartmentRecommendationsEventSender = sender

    @Provides
    fun getContactEventSender(sender: ContactEventSenderImpl): ContactEventSender = sender

    @Provides
    fun getContactFormEventSender(sender: ContactFormEventSenderImpl): ContactFormEventSender = sender

    /**
     * Favorites and favorite apartments use two different implementations behind two interfaces.
     */
    @Provides
    fun getFavoritesEventSender(sender: FavoritesEventSenderImpl): FavoritesEventSender = sender

    @Provides
    fun getFavoriteApartmentsEventSender(sender: FavoriteApartmentsEventSenderImpl): FavoriteApartmentsEventSender = sender

    @Provides
    fun getFeedEventSender(sender: FeedEventSenderImpl): FeedEventSender = sender

    @Provides
    fun getFeedbackEventSender(sender: FeedbackEventSenderImpl): FeedbackEventSender = sender

    @Provides
    fun getJobDetailsEventSender(sender: JobDetailsEventSenderImpl): JobDetailsEventSender = sender

    @Provides
    fun getMapEventSender(sender: MapEventSenderImpl): MapEventSender = sender

    /**
     * Drawing on the map has its own sender, apart from the map sender above.
     */
    @Provides
    fun getDrawingOnMapEventSender(sender: DrawingOnMapEventSenderImpl): DrawingOnMapEventSender = sender

    @Provides
    fun getNotificationEventSender(sender: NotificationEventSenderImpl): NotificationEventSender = sender

    /**
     * OnboardingEventSenderImpl backs this interface and the five onboarding-step interfaces
     * below. Each binding requests the implementation separately, so unless that class is scoped,
     * the main, type, location, price and area bindings each receive their own instance.
     */
    @Provides
    fun getOnboardingEventSender(sender: OnboardingEventSenderImpl): OnboardingEventSender = sender

    /**
     * Same implementation as the general onboarding sender; callers through this type see only
     * MainOnboardingEventSender's methods.
     */
    @Provides
    fun getMainOnboardingEventSender(sender: OnboardingEventSenderImpl): MainOnboardingEventSender = sender

    @Provides
    fun getApartmentTypeOnboardingEventSender(sender: OnboardingEventSenderImpl): ApartmentTypeOnboardingEventSender = sender

    @Provides
    fun getApartmentLocationOnboardingEventSender(
        sender: OnboardingEventSenderImpl,
    ): ApartmentLocationOnboardingEventSender = sender

    @Provides
    fun getApartmentPriceOnboardingEventSender(sender: OnboardingEventSenderImpl): ApartmentPriceOnboardingEventSender = sender

    @Provides
    fun getApartmentAreaOnboardingEventSender(sender: OnboardingEventSenderImpl): ApartmentAreaOnboardingEventSender = sender

    @Provides
    fun getProfileEventSender(sender: ProfileEventSenderImpl): ProfileEventSender = sender

    @Provides
    fun getSavedSearchesEventSender(sender: SavedSearchesEventSenderImpl): SavedSearchesEventSender = sender

    @Provides
    fun getSearchEventSender(sender: SearchEventSenderImpl): SearchEventSender = sender

    /**
     * Apartment and job search forms use different implementations behind different interfaces, so
     * a screen must inject the interface for its item type.
     */
    @Provides
    fun getApartmentSearchFormEventSender(sender: ApartmentSearchFormEventSenderImpl): ApartmentSearchFormEventSender = sender

    @Provides
    fun getJobSearchFormEventSender(sender: JobSearchFormEventSenderImpl): JobSearchFormEventSender = sender

    /**
     * The results list and its filter step each have a separate sender.
     */
    @Provides
    fun getApartmentSearchResultsEventSender(
        sender: ApartmentSearchResultsEventSenderImpl,
    ): ApartmentSearchResultsEventSender = sender

    @Provides
    fun getFilterApartmentSearchResultsEventSender(
        sender: FilterApartmentSearchResultsEventSenderImpl,
    ): FilterApartmentSearchResultsEventSender = sender

    @Provides
    fun getApartmentSaveSearchFormEventSender(
        sender: ApartmentSaveSearchFormEventSenderImpl,
    ): ApartmentSaveSearchFormEventSender = sender

    /**
     * Saving a search has separate apartment and job senders, like the search forms.
     */
    @Provides
    fun getJobSaveSearchFormEventSender(sender: JobSaveSearchFormEventSenderImpl): JobSaveSearchFormEventSender = sender
}
