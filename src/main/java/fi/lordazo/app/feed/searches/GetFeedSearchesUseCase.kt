/*
 * Builds the feed's searches section from the user's saved job and apartment searches, and falls
 * back to previous searches when there are no saved ones. A flow combines a manual refresh trigger
 * with the observed search guards state. Each combined emission maps the state to a
 * FeedSearchesState on the IO dispatcher. Along the way it stores or removes the cached
 * SavedOrPreviousSearches layout section, depending on whether any items were found.
 */
package fi.lordazo.app.feed.searches

import fi.lordazo.R
import fi.lordazo.analytics.util.resolver.pulse.category.PulseCategoryResolver
import fi.lordazo.app.feed.usecase.cached.section.CacheFeedLayoutSectionUseCase
import fi.lordazo.app.feed.usecase.cached.section.RemoveCachedFeedLayoutSectionUseCase
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.domain.main.searches.saved.JobSavedSearch
import fi.lordazo.domain.main.searches.saved.SavedSearch
import fi.lordazo.domain.model._legacy.SearchSourceType
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.feed.FeedCachedLayoutSection
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.vertical.VerticalType
import fi.lordazo.domain.repository.previous.searches.PreviousSearchesRepository
import fi.lordazo.domain.repository.saved.searches.SearchGuardsDataState
import fi.lordazo.domain.repository.saved.searches.SearchGuardsRepository
import fi.lordazo.legacy.item.ApartmentSavedSearchItem
import fi.lordazo.legacy.item.FeedJobSearchItem
import fi.lordazo.legacy.item.JobSavedSearchItem
import fi.lordazo.legacy.item.SavedSearchItem
import fi.lordazo.legacy.item.toApartmentSavedSearchItem
import fi.lordazo.legacy.model.SavedSearchType
import fi.lordazo.legacy.resolver.JobsTagResolver
import fi.lordazo.legacy.tag.ApartmentTagResolver
import fi.lordazo.repository.app.previous.searches.PreviousSearchesRepositoryImpl
import fi.lordazo.ui.mapper.toTextValueUiModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class GetFeedSearchesUseCase @Inject constructor(
    searchGuardsRepository: SearchGuardsRepository,
    previousSearchesRepository: PreviousSearchesRepositoryImpl,
    private val cacheFeedLayoutSectionUseCase: CacheFeedLayoutSectionUseCase,
    private val removeCachedFeedLayoutSectionUseCase: RemoveCachedFeedLayoutSectionUseCase
) {

    /**
     * The constructor takes the concrete repository type, and the rest of the class reaches it
     * only through the PreviousSearchesRepository interface held here.
     */
    private val previousSearchesRepository: PreviousSearchesRepository = previousSearchesRepository

    /**
     * Setting a new value reruns the mapping with the latest guards state. A StateFlow ignores a
     * value equal to its current one, so callers must change the number, for example from 0 to 1.
     */
    val refreshTrigger: MutableStateFlow<Int> =
        MutableStateFlow(0)

    /**
     * combine emits only after both sources have emitted at least once. Because the trigger starts
     * at 0, the first result arrives with the first guards state.
     */
    val feedSearchesDataStateFlow: Flow<FeedSearchesState> =
        refreshTrigger.combine(searchGuardsRepository.observeSearchGuards()) { _, state ->
             withContext(Dispatchers.IO) {
                 getFeedSearchesState(state)
             }
        }

    /**
     * Loading passes through unchanged, and any state not matched here becomes Empty. Completed
     * and Unauthorized both go through the same mapping and end as Content.
     */
    private suspend fun getFeedSearchesState(state: SearchGuardsDataState): FeedSearchesState {
        return when (state) {
            is SearchGuardsDataState.Completed -> {
                // Jobs and apartments are joined into one list, jobs first, so both kinds share
                // one mapping path; that order carries into the saved feed items.
                @Suppress("UNCHECKED_CAST")
                onCompletedSearchGuardsDataState((state.jobs + state.apartments) as List<SavedSearch>)
            }

            is SearchGuardsDataState.Loading -> {
                FeedSearchesState.Loading
            }

            is SearchGuardsDataState.Unauthorized -> {
                // An unauthorized user has no saved searches, so the empty list sends the mapping
                // to previous searches.
                onCompletedSearchGuardsDataState(listOf())
            }

            else -> {
                FeedSearchesState.Empty
            }
        }
    }

    /**
     * Converts the domain searches into legacy saved-search items and builds the feed item from
     * them. It then updates the cached layout section and returns Content, which can wrap null.
     */
    private suspend fun onCompletedSearchGuardsDataState(entities: List<SavedSearch>): FeedSearchesState {

        val mappedToItems = entities.map { entity ->
            when (entity) {
                is ApartmentSavedSearch -> {
                    entity.toApartmentSavedSearchItem()
                }
                is JobSavedSearch -> {
                    // Job tags are joined from the search params and wrapped as a text UI model,
                    // while apartment entities go through their own mapper.
                    JobSavedSearchItem(
                        id = entity.id,
                        searchName = entity.searchName,
                        params = entity.searchParams,
                        tags = JobsTagResolver.toJoinedText(entity.searchParams).toTextValueUiModel(),
                        saveSearchParams = entity.saveSearchParams
                    )
                }
            }
        }

        val feedSavedSearchesItem = getSavedSearchOrPreviousSearches(mappedToItems)

        // A null item leaves the cached section as it is here. When both previous lists are
        // empty, the section has already been removed while reading them.
        when (feedSavedSearchesItem?.items?.isEmpty()) {
            true -> FeedCachedLayoutSection.SavedOrPreviousSearches
                .let { removeCachedFeedLayoutSectionUseCase.removeCachedFeedLayoutSection(it) }
            // A non-empty list, saved or previous, marks the section as cached.
            false -> FeedCachedLayoutSection.SavedOrPreviousSearches
                .let { cacheFeedLayoutSectionUseCase.cacheFeedLayoutSection(it) }
            else -> {}
        }

        // Content is returned even with a null item, as happens when reading previous searches
        // fails or both previous lists are empty.
        return FeedSearchesState.Content(feedSavedSearchesItem)
    }

    /**
     * A non-empty input is mapped to feed items under the saved searches title. An empty input
     * falls back to the previous searches repository under the latest searches title.
     */
    private suspend fun getSavedSearchOrPreviousSearches(
        savedSearches: List<SavedSearchItem>
    ): FeedSavedSearchesItem? {
        val apartmentTagResolver = ApartmentTagResolver

        val items = if (savedSearches.isNotEmpty()) {
            savedSearches.map { item ->
                when (item) {
                    is ApartmentSavedSearchItem -> {
                        // The params are cast to the type matching the item kind, so an apartment
                        // item holding other params would throw ClassCastException here.
                        val params = item.getParams() as ApartmentSearchParams
                        FeedApartmentSearchItem(
                            id = item.id,
                            params = params,
                            searchName = item.searchName,
                            searchSourceType = item.toSearchSourceType(),
                            tags = apartmentTagResolver.resolveText(params),
                        )
                    }
                    is JobSavedSearchItem -> {
                        val params = item.getParams() as JobSearchParams
                        FeedJobSearchItem(
                            id = item.id,
                            params = params,
                            searchName = item.searchName,
                            searchSourceType = item.toSearchSourceType(),
                            tags = JobsTagResolver.toJoinedText(params)
                        )
                    }
                }
            }.let {
                FeedSavedSearchesItem(
                    titleRes = R.string.common_saved_searches,
                    items = it
                )
            }
        } else {
            // Previous searches use their timestamp as id and are marked PreviousSearch, with
            // apartment entries placed before job entries. A Failure yields null without touching
            // the cache.
            when (val result = previousSearchesRepository.getPreviousSearches()) {
                is DataResult.Success -> result.data.run {
                    (
                        apartmentSearches.map { search ->
                            FeedApartmentSearchItem(
                                id = search.timestamp,
                                params = search.searchParams,
                                searchName = search.searchName,
                                searchSourceType = SearchSourceType.PreviousSearch,
                                tags = apartmentTagResolver.resolveText(search.searchParams)
                            )
                        } + jobSearches.map { search ->
                            val jobSearchParams = JobSearchParams(
                                keywords = search.keywords,
                                jobSearchLocations = search.jobSearchLocations,
                                taskAreas = search.jobLineOfBusiness,
                                jobTypes = search.jobTypes,
                                employmentTypes = search.employmentTypes
                            )

                            // The job params are rebuilt from the stored previous-search fields,
                            // with jobLineOfBusiness passed as taskAreas. The tags are resolved
                            // from that rebuilt object.
                            FeedJobSearchItem(
                                id = search.timestamp,
                                params = jobSearchParams,
                                searchName = search.searchName,
                                searchSourceType = SearchSourceType.PreviousSearch,
                                tags = JobsTagResolver.toJoinedText(jobSearchParams)
                            )
                        }
                        ).takeIf(List<*>::isNotEmpty)
                        ?.run {
                            // This is reached only when the combined list has at least one entry.
                            // Otherwise the elvis branch removes the cached section and turns the
                            // result into null through let.
                            FeedSavedSearchesItem(
                                titleRes = R.string.feed_latest_searches_title,
                                items = this
                            )
                        }
                        ?: removeCachedFeedLayoutSectionUseCase.removeCachedFeedLayoutSection(
                            FeedCachedLayoutSection.SavedOrPreviousSearches
                        ).let { null }
                }

                is DataResult.Failure -> null
            }
        }

        return items
    }

    /**
     * Builds the analytics source for a saved item from its name, a category resolved from its
     * params, and a vertical: APARTMENT maps to RealEstate and JOB maps to Jobs.
     */
    private fun SavedSearchItem.toSearchSourceType(): SearchSourceType.SavedSearch {
        return SearchSourceType.SavedSearch(
            name = searchName,
            category = PulseCategoryResolver.resolveSearchCategory(getParams()),
            type = when (this.savedSearchType) {
                SavedSearchType.APARTMENT -> VerticalType.RealEstate
                SavedSearchType.JOB -> VerticalType.Jobs
            }
        )
    }

}
