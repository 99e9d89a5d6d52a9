/*
 * Builds the data repositories from the API services, databases, storage and login state, and
 * binds each domain interface to its implementation. Several implementations are provided by
 * concrete type in one method and narrowed to their interface in another that takes the first as a
 * parameter, so any scope is set once, on the concrete method. Only the saved-search and jobs
 * repositories are @Singleton here; the other providers add no scope. Background work gets the
 * CoroutineDispatcher from UtilModule, except the insurance calculator, which is handed
 * Dispatchers.IO directly.
 */
package fi.lordazo.base.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fi.lordazo.analytics.performance.search.guard.SearchGuardsPerformanceTrackerImpl
import fi.lordazo.base.fcm.PushIdResolverImpl
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.database.job.JobSearchLocationDatabaseManager
import fi.lordazo.domain.database.job.JobTaskAreaDatabaseManager
import fi.lordazo.domain.database.search.PreviousSearchesDatabaseManager
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.repository.apartments.details.ApartmentDetailsRepository
import fi.lordazo.domain.repository.authorization.AuthorizationRepository
import fi.lordazo.domain.repository.authorization.OldLoginStateManager
import fi.lordazo.domain.repository.authorization.account.AutomaticAccountLinkingRepository
import fi.lordazo.domain.repository.authorization.account.ManualAccountLinkingRepository
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.repository.favorites.FavoritesListRepository
import fi.lordazo.domain.repository.favorites.FavoritesRepository
import fi.lordazo.domain.repository.jobs.JobsRepository
import fi.lordazo.domain.repository.push.notifications.PushNotificationsRepository
import fi.lordazo.domain.repository.saved.searches.SavedDataProvider
import fi.lordazo.domain.repository.saved.searches.SearchGuardsRepository
import fi.lordazo.domain.storage.app.AppStorageManager
import fi.lordazo.repositories.authorization.AuthorizationRepositoryImpl
import fi.lordazo.repositories.user.UserDataManager
import fi.lordazo.domain.repository.map.MapRepository
import fi.lordazo.repository.api._new.ApartmentSearchParamsApiModelCreator
import fi.lordazo.repository.app.map.MapRepositoryImpl
import fi.lordazo.repository.api.handler.ApiRequestHandler
import fi.lordazo.repository.api.service.ApiService
import fi.lordazo.repository.app.apartments.details.ApartmentDetailsRepositoryImpl
import fi.lordazo.repository.app.apartments.details.insurance.calculator.InsuranceCalculatorRepositoryImpl
import fi.lordazo.repository.app.apartments.recommendations.ApartmentRecommendationsRepositoryImpl
import fi.lordazo.repository.app.authorization.account.AutomaticAccountLinkingRepositoryImpl
import fi.lordazo.repository.app.authorization.account.ManualAccountLinkingRepositoryImpl
import fi.lordazo.repository.app.favorites.FavoritesListRepositoryImpl
import fi.lordazo.repository.app.favorites.FavoritesRepositoryImpl
import fi.lordazo.repository.app.jobs.JobsRepositoryImpl
import fi.lordazo.repository.app.jobs.details.JobDetailsRepositoryImpl
import fi.lordazo.repository.app.jobs.location.JobLocationRepositoryImpl
import fi.lordazo.repository.app.push.notifications.PushNotificationsRepositoryImpl
import fi.lordazo.repository.app.search.guard.SearchGuardsRepositoryImpl
import fi.lordazo.repository.app.search.guard.add.AddSearchGuardRepositoryImpl
import fi.lordazo.repository.app.search.guard.count.SearchCountRepositoryImpl
import fi.lordazo.repository.app.search.guard.delete.DeleteSearchGuardRepositoryImpl
import fi.lordazo.repository.app.search.guard.edit.EditSearchGuardRepositoryImpl
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import fi.lordazo.domain.repository.feedback.FeedbackRepository
import fi.lordazo.domain.repository.survey.SurveyRepository
import fi.lordazo.domain.storage.debug.DebugStorageManager
import fi.lordazo.repository.api.service.SurveypalApiService
import fi.lordazo.repository.app.apartments.contact.IncreaseContactSellerCountRepositoryImpl
import fi.lordazo.repository.app.apartments.contact.SendContactMessageRepositoryImpl
import fi.lordazo.repository.app.apartments.report.ReportSuspiciousListingRepositoryImpl
import fi.lordazo.repository.app.feedback.FeedbackRepositoryImpl
import fi.lordazo.repository.app.survey.SurveyRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import fi.lordazo.domain.model.search.form.ApartmentSearchParamsManager
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.domain.repository.authorization.user.attribute.UserAttributesRepository
import fi.lordazo.repository.app.authorization.user.attributes.UserAttributesRepositoryImpl
import fi.lordazo.repository.app.apartments.search.SearchApartmentsRepositoryImpl
import fi.lordazo.domain.storage.data.DataStorageManager
import fi.lordazo.repository.app.apartments.search.SearchApartmentByIdRepositoryImpl
import fi.lordazo.repository.app.apartments.locations.ApartmentLocationsRepositoryImpl
import fi.lordazo.domain.database.seen.SeenApartmentsDatabaseManager
import fi.lordazo.domain.database.seen.SeenJobsDatabaseManager
import fi.lordazo.repository.app.apartments.seen.SeenApartmentsRepositoryImpl
import fi.lordazo.repository.app.jobs.seen.SeenJobsRepositoryImpl
import fi.lordazo.domain.repository.notification.MarkNotificationsRepository
import fi.lordazo.repository.app.notifications.NotificationsRepositoryImpl

import fi.lordazo.domain.repository.feed.FeedCachedLayoutSectionsRepository
import fi.lordazo.repository.app.feed.FeedCachedLayoutSectionsRepositoryImpl
import fi.lordazo.domain.repository.apartments.ApartmentListRepository
import fi.lordazo.repository.app.apartments.ApartmentListRepositoryImpl

import fi.lordazo.domain.repository.previous.searches.PreviousSearchesRepository
import fi.lordazo.repository.app.previous.searches.PreviousSearchesRepositoryImpl

/**
 * The repositories behind the domain's repository interfaces, all in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoriesModule {

    // Favourites and saved searches
    @Provides
    fun getFavoritesRepositoryImpl(apiService: ApiService, favoritesState: FavoritesState): FavoritesRepositoryImpl =
        FavoritesRepositoryImpl(apiService, favoritesState)

    /**
     * Takes the unscoped FavoritesRepositoryImpl above, so each injection builds a new repository.
     * All of them share the singleton FavoritesState from DomainModule.
     */
    @Provides
    fun getFavoritesRepository(repository: FavoritesRepositoryImpl): FavoritesRepository = repository

    /**
     * Gets its own ApartmentSearchParamsApiModelCreator, because that provider in ApiModule is
     * unscoped. The list and the single-favorite repository share FavoritesState.
     */
    @Provides
    fun getFavoritesListRepository(
        apiService: ApiService,
        favoritesState: FavoritesState,
        apiModelCreator: ApartmentSearchParamsApiModelCreator,
    ): FavoritesListRepository = FavoritesListRepositoryImpl(apiService, favoritesState, apiModelCreator)

    /**
     * One instance, so every screen observes the same saved-search state.
     */
    @Singleton
    @Provides
    fun getSearchGuardsRepositoryImpl(
        apiService: ApiService,
        jobsRepository: JobsRepository,
        loginStateProvider: LoginStateProvider,
        performanceTracker: SearchGuardsPerformanceTrackerImpl,
    ): SearchGuardsRepositoryImpl =
        SearchGuardsRepositoryImpl(apiService, jobsRepository, loginStateProvider, performanceTracker)

    /**
     * This binding and SavedDataProvider below both return the singleton
     * SearchGuardsRepositoryImpl, so saved-search reads and writes go through one object.
     */
    @Provides
    fun getSearchGuardsRepository(repository: SearchGuardsRepositoryImpl): SearchGuardsRepository = repository

    /**
     * A second interface over the same singleton instance.
     */
    @Provides
    fun getSavedDataProvider(repository: SearchGuardsRepositoryImpl): SavedDataProvider = repository

    /**
     * The add repository is not scoped. It receives the same tracker type as the singleton
     * search-guards repository; whether they share an instance depends on that tracker class's own
     * scope.
     */
    @Provides
    fun getAddSearchGuardRepositoryImpl(
        apiService: ApiService,
        performanceTracker: SearchGuardsPerformanceTrackerImpl,
    ): AddSearchGuardRepositoryImpl = AddSearchGuardRepositoryImpl(apiService, performanceTracker)

    /**
     * The edit and delete repositories are new per injection and are built from the API service
     * alone.
     */
    @Provides
    fun getEditSearchGuardRepositoryImpl(apiService: ApiService): EditSearchGuardRepositoryImpl =
        EditSearchGuardRepositoryImpl(apiService)

    @Provides
    fun getDeleteSearchGuardRepositoryImpl(apiService: ApiService): DeleteSearchGuardRepositoryImpl =
        DeleteSearchGuardRepositoryImpl(apiService)

    // Apartment details, its insurance calculator and its recommendations.
    @Provides
    fun getApartmentDetailsRepository(apiService: ApiService, crashLogger: CrashLogger): ApartmentDetailsRepository =
        ApartmentDetailsRepositoryImpl(apiService, crashLogger)

    /**
     * Dispatchers.IO is passed directly, so replacing the CoroutineDispatcher binding does not
     * change where this repository runs.
     */
    @Provides
    fun getInsuranceCalculatorRepositoryImpl(apiService: ApiService): InsuranceCalculatorRepositoryImpl =
        InsuranceCalculatorRepositoryImpl(apiService, Dispatchers.IO)

    /**
     * Provided here as its concrete type, with no interface binding in this module.
     */
    @Provides
    fun getApartmentRecommendationsRepositoryImpl(apiService: ApiService): ApartmentRecommendationsRepositoryImpl =
        ApartmentRecommendationsRepositoryImpl(apiService)

    // Home feed
    @Provides
    fun getFeedCachedLayoutSectionsRepository(
        repository: FeedCachedLayoutSectionsRepositoryImpl
    ): FeedCachedLayoutSectionsRepository = repository

    /**
     * Each list repository instance builds its request models with a creator of its own.
     */
    @Provides
    fun getApartmentListRepositoryImpl(
        apiService: ApiService,
        apiModelCreator: ApartmentSearchParamsApiModelCreator,
    ): ApartmentListRepositoryImpl = ApartmentListRepositoryImpl(apiService, apiModelCreator)

    /**
     * Unscoped binding over the unscoped provider above, so each ApartmentListRepository injection
     * is a new instance.
     */
    @Provides
    fun getApartmentListRepository(repository: ApartmentListRepositoryImpl): ApartmentListRepository = repository

    // Start: the old session check, the push settings and the account linking after a login
    @Provides
    fun getAutomaticAccountLinkingRepository(
        apiService: ApiService,
        apiRequestHandler: ApiRequestHandler
    ): AutomaticAccountLinkingRepository = AutomaticAccountLinkingRepositoryImpl(apiService, apiRequestHandler)

    /**
     * Uses the same API service and request handler types as the automatic linking above.
     * ApiRequestHandler is unscoped, so each repository gets its own handler.
     */
    @Provides
    fun getManualAccountLinkingRepository(
        apiService: ApiService,
        apiRequestHandler: ApiRequestHandler
    ): ManualAccountLinkingRepository = ManualAccountLinkingRepositoryImpl(apiService, apiRequestHandler)

    // Profile: previous searches
    @Provides
    fun getPreviousSearchesRepositoryImpl(databaseManager: PreviousSearchesDatabaseManager): PreviousSearchesRepositoryImpl =
        PreviousSearchesRepositoryImpl(databaseManager)

    /**
     * Wraps the Realm-backed previous-searches manager; the singleton JobsRepositoryImpl reads
     * that same manager directly.
     */
    @Provides
    fun getPreviousSearchesRepository(repository: PreviousSearchesRepositoryImpl): PreviousSearchesRepository = repository

    /**
     * The old login-state manager is a singleton, so every authorization repository built here
     * sees the same old session.
     */
    @Provides
    fun getAuthorizationRepositoryImpl(
        userDataManager: UserDataManager,
        apiService: ApiService,
        oldLoginStateManager: OldLoginStateManager
    ): AuthorizationRepositoryImpl = AuthorizationRepositoryImpl(userDataManager, apiService, oldLoginStateManager)

    /**
     * Authorization goes through a new AuthorizationRepositoryImpl from the method above on each
     * injection.
     */
    @Provides
    fun getAuthorizationRepository(repository: AuthorizationRepositoryImpl): AuthorizationRepository = repository

    /**
     * No dependencies; each push repository gets a fresh resolver.
     */
    @Provides
    fun getPushIdResolverImpl(): PushIdResolverImpl = PushIdResolverImpl()

    /**
     * Reads login state from the singleton LoginStateManager and app data from the singleton
     * AppSharedPrefs, so every instance of this unscoped repository sees the same state.
     */
    @Provides
    fun getPushNotificationsRepositoryImpl(
        apiService: ApiService,
        appStorageManager: AppStorageManager,
        loginStateProvider: LoginStateProvider,
        pushIdResolver: PushIdResolverImpl
    ): PushNotificationsRepositoryImpl =
        PushNotificationsRepositoryImpl(apiService, appStorageManager, loginStateProvider, pushIdResolver)

    @Provides
    fun getPushNotificationsRepository(repository: PushNotificationsRepositoryImpl): PushNotificationsRepository = repository

    // Jobs. The jobs repository keeps the task areas and locations in memory, so it is one for
    // the app.
    @Singleton
    @Provides
    fun getJobsRepositoryImpl(
        apiService: ApiService,
        previousSearchesDatabaseManager: PreviousSearchesDatabaseManager,
        searchCountRepository: SearchCountRepositoryImpl,
        jobTaskAreaDatabaseManager: JobTaskAreaDatabaseManager,
        jobSearchLocationDatabaseManager: JobSearchLocationDatabaseManager,
    ): JobsRepositoryImpl = JobsRepositoryImpl(
        apiService,
        previousSearchesDatabaseManager,
        searchCountRepository,
        jobTaskAreaDatabaseManager,
        jobSearchLocationDatabaseManager,
    )

    /**
     * Returns the singleton JobsRepositoryImpl, the same object the search-guards repository
     * receives as its JobsRepository.
     */
    @Provides
    fun getJobsRepository(repository: JobsRepositoryImpl): JobsRepository = repository

    /**
     * Job locations and job details are each built from the API service alone and are new per
     * injection.
     */
    @Provides
    fun getJobLocationRepositoryImpl(apiService: ApiService): JobLocationRepositoryImpl =
        JobLocationRepositoryImpl(apiService)

    @Provides
    fun getJobDetailsRepositoryImpl(apiService: ApiService): JobDetailsRepositoryImpl =
        JobDetailsRepositoryImpl(apiService)

    // Seen apartments and jobs (logout clears them; details mark them), behind SeenItemsRepository's one state.
    @Provides
    fun getSeenApartmentsRepositoryImpl(
        apiService: ApiService,
        seenApartmentsDatabaseManager: SeenApartmentsDatabaseManager,
        loginStateProvider: LoginStateProvider,
        dispatcher: CoroutineDispatcher,
    ): SeenApartmentsRepositoryImpl =
        SeenApartmentsRepositoryImpl(apiService, seenApartmentsDatabaseManager, loginStateProvider, dispatcher)

    /**
     * Like the apartments version above, it receives the CoroutineDispatcher from UtilModule's
     * replaceable module, which is Dispatchers.IO unless that module is replaced.
     */
    @Provides
    fun getSeenJobsRepositoryImpl(
        apiService: ApiService,
        seenJobsDatabaseManager: SeenJobsDatabaseManager,
        loginStateProvider: LoginStateProvider,
        dispatcher: CoroutineDispatcher,
    ): SeenJobsRepositoryImpl = SeenJobsRepositoryImpl(apiService, seenJobsDatabaseManager, loginStateProvider, dispatcher)

    /**
     * Unscoped, but the singleton JobsRepositoryImpl keeps the instance it received for the life
     * of the app.
     */
    @Provides
    fun getSearchCountRepositoryImpl(
        apiService: ApiService,
        apiModelCreator: ApartmentSearchParamsApiModelCreator,
    ): SearchCountRepositoryImpl = SearchCountRepositoryImpl(apiService, apiModelCreator)

    @Provides
    fun getUserAttributesRepositoryImpl(apiService: ApiService): UserAttributesRepositoryImpl =
        UserAttributesRepositoryImpl(apiService)

    @Provides
    fun getUserAttributesRepository(repository: UserAttributesRepositoryImpl): UserAttributesRepository = repository

    /**
     * ApartmentSearchParamsState is built through its own injected constructor. This binding adds
     * no scope, so whether screens share one search-parameter state depends on how that class is
     * scoped.
     */
    @Provides
    fun getApartmentSearchParamsManager(state: ApartmentSearchParamsState): ApartmentSearchParamsManager = state

    @Provides
    fun getApartmentLocationsRepositoryImpl(apiService: ApiService): ApartmentLocationsRepositoryImpl =
        ApartmentLocationsRepositoryImpl(apiService)

    @Provides
    fun getSearchApartmentByIdRepositoryImpl(apiService: ApiService): SearchApartmentByIdRepositoryImpl =
        SearchApartmentByIdRepositoryImpl(apiService)

    /**
     * Takes no API service; it works on the DataStorageManager singleton alone.
     */
    @Provides
    fun getSearchApartmentsRepositoryImpl(dataStorageManager: DataStorageManager): SearchApartmentsRepositoryImpl =
        SearchApartmentsRepositoryImpl(dataStorageManager)

    /**
     * Gets the replaceable dispatcher and the debug storage, which is the same singleton the Pulse
     * tracker reads.
     */
    @Provides
    fun getSendContactMessageRepositoryImpl(
        apiService: ApiService,
        dispatcher: CoroutineDispatcher,
        debugStorageManager: DebugStorageManager,
    ): SendContactMessageRepositoryImpl = SendContactMessageRepositoryImpl(apiService, dispatcher, debugStorageManager)

    /**
     * Shares the dispatcher binding with the message repository above, but not a repository
     * instance.
     */
    @Provides
    fun getIncreaseContactSellerCountRepositoryImpl(
        apiService: ApiService,
        dispatcher: CoroutineDispatcher,
    ): IncreaseContactSellerCountRepositoryImpl = IncreaseContactSellerCountRepositoryImpl(apiService, dispatcher)

    /**
     * Reporting a listing goes through an ApiRequestHandler, as feedback does below.
     */
    @Provides
    fun getReportSuspiciousListingRepositoryImpl(
        apiService: ApiService,
        apiRequestHandler: ApiRequestHandler,
    ): ReportSuspiciousListingRepositoryImpl = ReportSuspiciousListingRepositoryImpl(apiService, apiRequestHandler)

    /**
     * Returns the interface directly, so this module does not offer FeedbackRepositoryImpl by its
     * concrete type.
     */
    @Provides
    fun getFeedbackRepository(apiService: ApiService, apiRequestHandler: ApiRequestHandler): FeedbackRepository =
        FeedbackRepositoryImpl(apiService, apiRequestHandler)

    /**
     * Uses the survey backend's Retrofit service from NetworkModule, whose client adds the survey
     * authorization interceptor, rather than the main ApiService.
     */
    @Provides
    fun getSurveyRepository(apiService: SurveypalApiService): SurveyRepository = SurveyRepositoryImpl(apiService)

    /**
     * Reads login state from the singleton LoginStateManager; the result is also bound to
     * MarkNotificationsRepository below.
     */
    @Provides
    fun getNotificationsRepositoryImpl(apiService: ApiService, loginStateProvider: LoginStateProvider): NotificationsRepositoryImpl =
        NotificationsRepositoryImpl(apiService, loginStateProvider)

    /**
     * Neither this method nor the one above is scoped, so each injection receives a new
     * NotificationsRepositoryImpl.
     */
    @Provides
    fun getMarkNotificationsRepository(repository: NotificationsRepositoryImpl): MarkNotificationsRepository = repository

    // Map search
    @Provides
    fun getMapRepository(apiService: ApiService, apiModelCreator: ApartmentSearchParamsApiModelCreator): MapRepository =
        MapRepositoryImpl(apiService, apiModelCreator)
}
