/*
 * Merges the separately loaded feed sections into one FeedViewState. A fixed order of error checks
 * runs first. Otherwise it builds a flat item list: the recommendations or most popular apartments
 * block, then most popular jobs, recently seen items, the searches block, and finally the intro
 * item. Cached layout sections decide whether a section that is still loading gets a header and a
 * loading placeholder. It also counts the recommended apartments and computes whether every
 * section has finished loading.
 */
package fi.lordazo.app.feed.usecase.view.state

import fi.lordazo.app.R
import fi.lordazo.app.feed.FeedViewState
import fi.lordazo.app.feed.adapter.FeedItem
import fi.lordazo.app.feed.adapter.apartment.suggestions.FeedApartmentCardsItem
import fi.lordazo.app.feed.adapter.header.FeedHeaderItem
import fi.lordazo.app.feed.adapter.intro.FeedIntroItem
import fi.lordazo.app.feed.adapter.recently.seen.FeedLoadingApartmentsItem
import fi.lordazo.app.feed.adapter.recently.seen.FeedLoadingJobsItem
import fi.lordazo.app.feed.adapter.subheader.FeedSubHeaderItem
import fi.lordazo.app.feed.searches.FeedSearchesLoadingItem
import fi.lordazo.app.feed.searches.FeedSearchesState
import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.model.feed.FeedCachedLayoutSection
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.domain.result.ViewResult
import javax.inject.Inject

// TODO refactor this mess in future days
class GetFeedViewStateUseCase @Inject constructor(
    private val savedSearchesUseCase: GetSavedSearchesForViewStateUseCase,
    private val recentlySeenItemsResolver: RecentlySeenItemsResolver,
    private val contentFullyLoadedResolver: ContentFullyLoadedResolver
) {

    /**
     * The when branches are checked in order, so an earlier error check wins over later ones.
     */
    fun buildViewState(
        cachedLayoutSections: Set<FeedCachedLayoutSection>,
        mostPopularApartments: ViewResult<*>,
        mostPopularJobs: ViewResult<*>,
        recommendedApartments: ViewResult<*>,
        savedOrPreviousSearches: FeedSearchesState?,
        recentlySeenApartments: ViewResult<*>,
        recentlySeenJobs: ViewResult<*>
    ): FeedViewState =
        when {
            // Both apartment sources failed, so there is nothing to show in the apartments block;
            // the most popular error is reported.
            mostPopularApartments is ViewResult.Error && recommendedApartments is ViewResult.Error ->
                FeedViewState.Error(errorType = mostPopularApartments.errorType)

            // A jobs failure alone makes the whole feed an error, whatever the apartments did.
            mostPopularJobs is ViewResult.Error ->
                FeedViewState.Error(errorType = mostPopularJobs.errorType)

            // Most popular apartments failed, and recommendations loaded but produced no item (for
            // example fewer than three apartments). This also leaves no apartments to show.
            mostPopularApartments is ViewResult.Error &&
                (
                    recommendedApartments is ViewResult.Content<*> &&
                        (recommendedApartments.data as FeedApartmentCardsItem?) == null
                    ) ->
                FeedViewState.Error(errorType = ErrorType.Unknown(IllegalStateException("Should be migrated")))

            // Jobs loaded with an empty list are treated as an error; null data gives false here
            // and falls through to the content branch.
            mostPopularJobs is ViewResult.Content<*> &&
                (mostPopularJobs.data as List<*>?)?.isEmpty() == true ->
                FeedViewState.Error(errorType = ErrorType.Unknown(IllegalStateException("Should be migrated")))

            else -> run {
                // Collects the searches block, which is appended after the recently seen block.
                val newItems = mutableListOf<Any>()
                // True for any searches Content, even one with no items; it only feeds
                // contentSuccessfullyLoaded.
                val hasPreviousSearchesReady = savedOrPreviousSearches is FeedSearchesState.Content
                (savedOrPreviousSearches as? FeedSearchesState.Content)?.content?.takeIf {
                    // A header and the searches content are added only when there is at least one
                    // item.
                    !it.items.isNullOrEmpty()
                }?.let { previousSearches ->
                    newItems += FeedHeaderItem(TextValue(previousSearches.titleRes))
                    newItems += previousSearches
                }
                // A still-loading searches section gets a placeholder only if the cached layout
                // had it; the header text follows the login state.
                if (savedOrPreviousSearches is FeedSearchesState.Loading &&
                    cachedLayoutSections.contains(FeedCachedLayoutSection.SavedOrPreviousSearches)) {
                    newItems += if (savedSearchesUseCase.loginStateProvider.isLoggedIn()) {
                        FeedHeaderItem(TextValue(R.string.feed_header_saved_searches))
                    } else {
                        FeedHeaderItem(TextValue(R.string.feed_header_previous_searches))
                    }
                    newItems += FeedSearchesLoadingItem
                }

                // The recently seen header appears when either list has items, or when a cached
                // section is still loading.
                val newRecentItemsIfFetched = buildList<Any?> {
                    if (recentlySeenItemsResolver.run {
                            recentlySeenApartments.containsItems() ||
                                recentlySeenJobs.containsItems() ||
                                (
                                    cachedLayoutSections.contains(FeedCachedLayoutSection.RecentlySeenApartments) &&
                                        recentlySeenApartments is ViewResult.Loading
                                    ) ||
                                (
                                    cachedLayoutSections.contains(FeedCachedLayoutSection.RecentlySeenJobs) &&
                                        recentlySeenJobs is ViewResult.Loading
                                    )
                        }
                    ) {
                        add(FeedHeaderItem(TextValue(R.string.header_recently_seen_items)))
                    }
                    // Apartment items are flattened right after their subheader; otherwise a
                    // loading placeholder is shown only if the section is cached and loading, and
                    // nothing is shown in any other case.
                    if (recentlySeenItemsResolver.run { recentlySeenApartments.containsItems() }) {
                        add(FeedSubHeaderItem(TextValue(R.string.header_apartments)))
                        // Flatten in unified list
                        addAll((recentlySeenApartments as ViewResult.Content<*>).data as List<*>)
                    } else if (cachedLayoutSections.contains(FeedCachedLayoutSection.RecentlySeenApartments) &&
                        recentlySeenApartments is ViewResult.Loading
                    ) {
                        add(FeedSubHeaderItem(TextValue(R.string.header_apartments)))
                        add(FeedLoadingApartmentsItem)
                    }

                    // Jobs follow the same rules as apartments above.
                    if (recentlySeenItemsResolver.run { recentlySeenJobs.containsItems() }) {
                        add(FeedSubHeaderItem(TextValue(R.string.header_jobs)))
                        // Flatten in unified list
                        addAll((recentlySeenJobs as ViewResult.Content<*>).data as List<*>)
                    } else if (cachedLayoutSections.contains(FeedCachedLayoutSection.RecentlySeenJobs) &&
                        recentlySeenJobs is ViewResult.Loading
                    ) {
                        add(FeedSubHeaderItem(TextValue(R.string.header_jobs)))
                        add(FeedLoadingJobsItem)
                    }
                }

                // Any Content with non-null data counts as recommendations; Loading or Error
                // leaves this null.
                val recommendationsItem = recommendedApartments as? ViewResult.Content<FeedApartmentCardsItem?>
                val hasRecommendations = recommendationsItem?.data != null

                // The third element is the recommendations item, else the most popular apartments
                // data, else a loading placeholder. The subheader text follows whether
                // recommendations were used.
                val recommendationsList =
                    listOf<Any?>(
                        FeedHeaderItem(TextValue(R.string.feed_header_recommendations_based)),
                        FeedSubHeaderItem(
                            TextValue(
                                if (hasRecommendations) {
                                    R.string.feed_sub_header_recommendations_for_you
                                } else {
                                    R.string.feed_sub_header_most_popular_apartments
                                }
                            )
                        ),
                        recommendationsItem?.data
                            ?: if (mostPopularApartments is ViewResult.Content<*>) {
                                mostPopularApartments.data
                            } else {
                                FeedLoadingApartmentsItem // TODO default value is ViewResult.Loading?
                            },
                        FeedSubHeaderItem(TextValue(R.string.header_most_popular_jobs))
                    ) + if (mostPopularJobs is ViewResult.Content<*>) {
                        // Jobs Content with null data adds no job items after the jobs subheader.
                        mostPopularJobs.data as Collection<*>? ?: emptyList<Any?>()
                    } else {
                        listOf(FeedLoadingJobsItem) // TODO default value is ViewResult.Loading?
                    }

                // The count adds the first and second slots to otherApartments; two columns with
                // five apartments gives 2 + 3 = 5, and no recommendation data gives 0. Items are
                // ordered recommendations, recently seen, searches, then intro. For the loaded
                // flag, searches count when Empty or Content but not when Loading or null, and
                // recently seen counts as Content even if empty.
                @Suppress("UNCHECKED_CAST")
                FeedViewState.Content(
                    numberOfRecommendedApartments = (
                        recommendationsItem?.data
                            ?.run { listOf(firstApartment, secondApartment) }
                            ?.size ?: 0
                        ) + (
                        recommendationsItem?.data
                            ?.otherApartments
                            ?.size ?: 0
                        ),
                    items = (recommendationsList + newRecentItemsIfFetched + newItems + listOf(FeedIntroItem)) as List<FeedItem>,
                    // True only when apartments, jobs, searches and recently seen items have all loaded
                    contentSuccessfullyLoaded = (
                        mostPopularApartments is ViewResult.Content<*> ||
                            recommendationsItem?.data != null
                        ) &&
                        (
                            mostPopularJobs is ViewResult.Content<*> &&
                                (mostPopularJobs.data as Collection<*>?)?.isNotEmpty() == true
                            ) &&
                        (savedOrPreviousSearches is FeedSearchesState.Empty || hasPreviousSearchesReady) &&
                        (recentlySeenApartments is ViewResult.Content<*> && recentlySeenJobs is ViewResult.Content<*>)
                )
            }
        }
}
