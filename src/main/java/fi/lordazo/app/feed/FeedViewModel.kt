/*
 * Builds the feed screen's state by merging six data sources: most popular apartments and jobs,
 * apartment recommendations, feed searches, and recently seen apartments and jobs. Each combined
 * emission is turned into one FeedViewState by GetFeedViewStateUseCase, together with layout
 * sections read once from the cache. The init block creates the state flow first and then starts
 * the fetches through getFeedList. Results come back through the use cases' flows, not as return
 * values. The same combine step sends a one-time analytics event for each load and marks
 * performance-tracker checkpoints.
 */
package fi.lordazo.app.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.feed.FeedEventSenderImpl
import fi.lordazo.analytics.performance.feed.FeedPerformanceTrackerImpl
import fi.lordazo.app.feed.data.provider.FeedDataProvider
import fi.lordazo.app.feed.searches.FeedSearchesState
import fi.lordazo.app.feed.searches.GetFeedSearchesUseCase
import fi.lordazo.app.feed.usecase.most.popular.GetMostPopularApartmentsUseCase
import fi.lordazo.app.feed.usecase.most.popular.GetMostPopularJobsUseCase
import fi.lordazo.app.feed.usecase.recently.seen.GetRecentlySeenApartmentsUseCase
import fi.lordazo.app.feed.usecase.recently.seen.GetRecentlySeenJobsUseCase
import fi.lordazo.app.feed.usecase.recommendations.GetApartmentRecommendationsUseCase
import fi.lordazo.app.feed.usecase.view.state.GetFeedViewStateUseCase
import fi.lordazo.base.extensions.toStateFlow
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.base.providers.tablet.IsTabletProviderImpl
import fi.lordazo.domain.analytics.event.senders.feed.FeedEventSender
import fi.lordazo.domain.analytics.performance.feed.FeedPerformanceTracker
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.result.ViewResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The constructor takes concrete sender, tracker and tablet implementations and keeps them only as
 * their interface types in the fields below.
 */
@HiltViewModel
internal class FeedViewModel @Inject constructor(
    private val getMostPopularApartmentsUseCase: GetMostPopularApartmentsUseCase,
    private val getMostPopularJobsUseCase: GetMostPopularJobsUseCase,
    private val getApartmentRecommendationsUseCase: GetApartmentRecommendationsUseCase,
    val feedSearchesUseCase: GetFeedSearchesUseCase,
    private val getRecentlySeenApartmentsUseCase: GetRecentlySeenApartmentsUseCase,
    private val getRecentlySeenJobsUseCase: GetRecentlySeenJobsUseCase,
    isTabletProvider: IsTabletProviderImpl,
    private val getFeedViewStateUseCase: GetFeedViewStateUseCase,
    eventSender: FeedEventSenderImpl,
    performanceTracker: FeedPerformanceTrackerImpl,
    favoritesState: FavoritesState,
    getCachedFeedLayoutSectionsUseCase: GetCachedFeedLayoutSectionsUseCase,
) : ViewModel(),
    FeedDataProvider,
    IsTabletProvider {

    private val isTabletProvider: IsTabletProvider = isTabletProvider
    val feedEventSender: FeedEventSender = eventSender
    val feedPerformanceTracker: FeedPerformanceTracker = performanceTracker

    /**
     * Read once, when the view model is created, and passed unchanged to every buildViewState
     * call, including the initial one.
     */
    private val cachedFeedLayoutSections = getCachedFeedLayoutSectionsUseCase.repository.getCachedSections()

    val favoritesLiveData = favoritesState.mappedFavorites.asLiveData()
    val favoriteStatesLiveData = favoritesState.favoriteIdsFlow.asLiveData()
    val viewStateFlow: StateFlow<FeedViewState>

    /**
     * Both flags are set to true at the end of init, after the flow exists and the fetches have
     * started.
     */
    var ready = false
    var active = false

    /**
     * Guards the one-time event in the combine block; getFeedList resets it, so each new load can
     * report again.
     */
    private var contentReported = false

    init {
        // With six sources, combine delivers the latest values as one array in the order listed
        // here, and the casts below depend on that order. It emits only after every source has
        // emitted at least once, then again whenever any source changes.
        viewStateFlow = combine(
            getMostPopularApartmentsUseCase.state,
            getMostPopularJobsUseCase.state,
            getApartmentRecommendationsUseCase.result,
            feedSearchesUseCase.feedSearchesDataStateFlow,
            getRecentlySeenApartmentsUseCase.getRecentlySeenApartmentsStateFlow(
                getRecentlySeenApartmentsUseCase.apartmentsRepository.seenItemIds,
                isTabletProvider.isTablet,
            ),
            getRecentlySeenJobsUseCase.getRecentlySeenJobsStateFlow(
                getRecentlySeenJobsUseCase.feedSeenJobsRepository.seenIdsFlow,
            ),
        ) { responses ->
            val apartments = responses[0] as ViewResult<*>
            val jobs = responses[1] as ViewResult<*>
            val recommendations = responses[2] as ViewResult<*>
            // Index 3 is the only source that is a FeedSearchesState rather than a ViewResult.
            val feedSearchApartment = responses[3] as FeedSearchesState
            val recentlySeenApartments = responses[4] as ViewResult<*>
            val recentlySeenJobs = responses[5] as ViewResult<*>

            val viewState = getFeedViewStateUseCase.buildViewState(
                cachedLayoutSections = cachedFeedLayoutSections,
                mostPopularApartments = apartments,
                mostPopularJobs = jobs,
                recommendedApartments = recommendations,
                savedOrPreviousSearches = feedSearchApartment,
                recentlySeenApartments = recentlySeenApartments,
                recentlySeenJobs = recentlySeenJobs,
            )

            // For example, if apartments are Content, recommendations are Content and the flag is
            // false, the event is sent with the recommended-apartment count and the flag is set. A
            // later emission, such as a jobs update, skips it.
            if (viewState is FeedViewState.Content) {
                // Reported once per feed load, when recommendations have arrived
                if (apartments !is ViewResult.Loading &&
                    recommendations is ViewResult.Content &&
                    !contentReported
                ) {
                    feedEventSender.sendCardClicked(viewState.numberOfRecommendedApartments)
                    contentReported = true
                }

                // Unlike the event above, this is not guarded by a flag, so it runs on every
                // emission whose content is fully loaded.
                if (viewState.contentSuccessfullyLoaded) {
                    feedPerformanceTracker.endFeedLoad()
                    feedPerformanceTracker.startFeedRender()
                }
            }
            // Whatever is returned here becomes the StateFlow's next value.
            viewState
        }.flowOn(
            Dispatchers.IO,
        ).toStateFlow(
            scope = viewModelScope,
            initialValue = getFeedViewStateUseCase.buildViewState(
                cachedLayoutSections = cachedFeedLayoutSections,
                mostPopularApartments = ViewResult.Loading,
                mostPopularJobs = ViewResult.Loading,
                recommendedApartments = ViewResult.Loading,
                savedOrPreviousSearches = FeedSearchesState.Loading,
                recentlySeenApartments = ViewResult.Loading,
                recentlySeenJobs = ViewResult.Loading,
            ),
        )
        ready = true
        active = true
        // The load timer starts before getFeedList, so the fetch time falls inside the measured
        // span.
        performanceTracker.startLoadAllFeedData()
        getFeedList()
        eventSender.openFeedScreen()
    }

    /**
     * More items arrive through the use case's state flow and so reach viewStateFlow with no
     * return value.
     */
    override fun loadApartmentSuggestions() {
        viewModelScope.launch(Dispatchers.IO) { getMostPopularApartmentsUseCase.getMoreApartments() }
    }

    override fun loadJobSuggestions() {
        viewModelScope.launch(Dispatchers.IO) { getMostPopularJobsUseCase.getMoreJobs() }
    }

    override val isTablet: Boolean
        get() = isTabletProvider.isTablet

    /**
     * Exposes favorite ids, whereas getApartmentFavorites exposes the mapped favorites.
     */
    override fun getFavorites(): LiveData<Set<Any>> {
        return favoriteStatesLiveData
    }

    /**
     * Two independent coroutines on viewModelScope's default dispatcher refresh the seen-id
     * sources that the recently-seen flows in init observe.
     */
    fun fetchRecentlySeenItems() {
        viewModelScope.launch {
            getRecentlySeenApartmentsUseCase.seenItemsRepository.fetchSeenApartmentsIds()
        }

        viewModelScope.launch {
            getRecentlySeenJobsUseCase.seenItemsRepository.fetchSeenJobsIds()
        }
    }

    /**
     * The flag is reset before fetching, so the next Content emission with recommendations can
     * report again. The three launches below run concurrently in no fixed order.
     */
    fun getFeedList() {
        contentReported = false

        viewModelScope.launch(
            Dispatchers.IO,
        ) {
            getMostPopularApartmentsUseCase.fetchMostPopularApartments(isTabletProvider.isTablet)
        }

        viewModelScope.launch(
            Dispatchers.IO,
        ) {
            getMostPopularJobsUseCase.fetchMostPopularJobs()
        }

        viewModelScope.launch(
            Dispatchers.IO,
        ) {
            // One column here, on tablets too.
            getApartmentRecommendationsUseCase.fetchRecommendations(twoColumns = false)
        }

        fetchRecentlySeenItems()
    }

    override fun getApartmentFavorites(): LiveData<Set<Any>> {
        return favoritesLiveData
    }

}
