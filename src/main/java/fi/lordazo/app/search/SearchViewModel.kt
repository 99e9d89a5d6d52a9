/*
 * Builds the ordered row list for the search screen and publishes it through a StateFlow. Previous
 * apartment and job searches are loaded from the repository on the work dispatcher, turned into
 * row items with a one-line tag summary each, and kept in two private lists. refreshViewItems then
 * rebuilds the whole list from those lists and the current mapItem. Because init calls it while
 * both lists are still empty, the first emission shows the empty-searches row until
 * getPreviousSearches has finished.
 */
package fi.lordazo.app.search

import fi.lordazo.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.search.model.SavedApartmentSearchPresentationModel
import fi.lordazo.app.search.model.SavedJobSearchPresentationModel
import fi.lordazo.app.search.model.SearchViewItem
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.analytics.event.senders.search.SearchEventSender
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.domain.repository.previous.searches.PreviousSearchesRepository
import fi.lordazo.legacy.resolver.employment.type.EmploymentTypeResolver
import fi.lordazo.legacy.resolver.job.type.JobTypeResolver
import fi.lordazo.legacy.tag.ApartmentTagResolver
import fi.lordazo.legacy.tag.TagsResolver
import fi.lordazo.ui.mapper.toTextValueUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * IsTabletProvider is implemented by delegation to the injected provider, so callers can ask the
 * view model itself for tablet information.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val previousSearchesRepository: PreviousSearchesRepository,
    private val workDispatcher: CoroutineDispatcher,
    isTabletProvider: IsTabletProvider,
    val eventSender: SearchEventSender
) : ViewModel(), IsTabletProvider by isTabletProvider {

    /**
     * Each refresh assigns a freshly built list rather than changing the old one, so collectors of
     * viewItems see a new value.
     */
    private val viewItemsState = MutableStateFlow<List<SearchViewItem>>(listOf())
    val viewItems: StateFlow<List<SearchViewItem>> = viewItemsState.asStateFlow()

    /**
     * Assigning mapItem does not change viewItems on its own; the new value appears only after the
     * next refreshViewItems call.
     */
    var mapItem = SearchViewItem.Map(null)

    private val apartmentSearches = mutableListOf<SearchViewItem.PreviousItem.Apartment>()

    private val jobSearches = mutableListOf<SearchViewItem.PreviousItem.Job>()

    init {
        refreshViewItems()
    }

    /**
     * The fixed head is SearchButtons title, TopButtons, Map title, mapItem, PreviousSearches
     * title. For example, with one apartment search and no job searches, the result has seven
     * rows: the five head rows, the Apartment title and that apartment row.
     */
    fun refreshViewItems() {
        viewItemsState.value = listOf<SearchViewItem>().plus(
            SearchViewItem.GroupTitle.SearchButtons
        ).plus(
            SearchViewItem.TopButtons
        ).plus(
            SearchViewItem.GroupTitle.Map
        ).plus(
            mapItem
        ).plus(
            SearchViewItem.GroupTitle.PreviousSearches
        ).run {
            // EmptySearches is shown only when both lists are empty. Otherwise each group's title
            // is added only if that group has entries.
            if (apartmentSearches.isEmpty() && jobSearches.isEmpty()) {
                this.plus(SearchViewItem.EmptySearches)
            } else {
                this
                    .run {
                        if (apartmentSearches.isNotEmpty()) {
                            this.plus(SearchViewItem.PreviousTitle.Apartment)
                                .plus(apartmentSearches)
                        } else this
                    }
                    .run {
                        if (jobSearches.isNotEmpty()) {
                            this.plus(SearchViewItem.PreviousTitle.Job)
                                .plus(jobSearches)
                        } else this
                    }
            }
        }
    }


    /**
     * Both lists are cleared before loading. If the result is not a Success, they stay empty and
     * the closing refresh shows the EmptySearches row.
     */
    fun getPreviousSearches() {
        viewModelScope.launch {
            apartmentSearches.clear()
            jobSearches.clear()
            // Only the repository call moves to workDispatcher. Clearing, adding and refreshing
            // run on the coroutine's own dispatcher after withContext returns.
            val result = withContext(workDispatcher) { previousSearchesRepository.getPreviousSearches() }
            (result as? DataResult.Success)?.let { success ->
                val previousSearches = success.data
                apartmentSearches.addAll(
                    previousSearches.apartmentSearches.map {
                        val tagStrings =
                            ApartmentTagResolver.collectTags(it.searchParams, includeSearchType = true)
                                .run {
                                    // When the collected tags are only search-type labels, the
                                    // summary becomes the generic all-results string instead of
                                    // listing those labels.
                                    if (TagsResolver.isOnlySearchTypeLabels(this)) {
                                        TextValue(R.string.saved_apartment_searches_all_results)
                                    } else ApartmentTagResolver.toTextValue(this)
                                }
                                .toTextValueUiModel()

                        SearchViewItem.PreviousItem.Apartment(
                            SavedApartmentSearchPresentationModel(
                                it.searchName,
                                tagStrings,
                                it.timestamp,
                                it.searchParams,
                                it.id
                            )
                        )
                    }
                )
                // Tags are gathered in this order: keywords, locations, industries, job types,
                // employment types, then excluding keywords. That order is the order they appear
                // in the joined summary.
                jobSearches.addAll(previousSearches.jobSearches.map { search ->
                    val tags = mutableListOf<TextValue>()
                        .plus(search.keywords.map { TextValue(it) })
                        .plus(
                            search.jobSearchLocations.map { TextValue(it.name) }
                        ) // regions
                        .plus(
                            search.jobLineOfBusiness.map { TextValue(it.name) }
                        ) // list of industries
                        .plus(
                            search.jobTypes.map { TextValue(JobTypeResolver.getJobTypeNameRes(it)) }
                        ) // job type list
                        .plus(
                            search.employmentTypes.map { TextValue(EmploymentTypeResolver.getNameResId(it)) }
                        ) // employment types
                        .plus(search.excludingKeywords.map { TextValue(it) }) // excluding keywords
                        .run {
                            // reduce throws on an empty list, so a search with no filters is
                            // handled first and gets the default filter name.
                            if (this.isEmpty()) {
                                TextValue(R.string.job_filter_defaultname)
                                    .toTextValueUiModel()
                            } else {
                                this.reduce { acc, next ->
                                    acc.apply {
                                        // The fold mutates the first tag's TextValue, appending ",
                                        // " and then the next tag's parts. For example, tags A, B
                                        // and C become "A, B, C".
                                        addText(", ")
                                        parts.addAll(next.parts)
                                    }
                                }.toTextValueUiModel()
                            }
                        }


                    SearchViewItem.PreviousItem.Job(
                        SavedJobSearchPresentationModel(
                            search.keywords,
                            search.jobSearchLocations,
                            search.jobLineOfBusiness,
                            search.jobTypes,
                            search.employmentTypes,
                            search.searchName,
                            tags
                        )
                    )
                })
            }
            // The list is rebuilt whether or not the load succeeded, so the view always reflects
            // the cleared-and-refilled lists.
            refreshViewItems()
        }
    }

}
