/*
 * Turns the repository's stream of saved-search data states into view states for the list, and
 * keeps the apartment and job lists from the latest Completed state so that single searches can be
 * fetched by id. The lists are written only inside the map of viewStates. The id lookups therefore
 * see data only after some collector has received a Completed state, and each later Completed
 * state replaces both lists.
 */
package fi.lordazo.app.saved.searches.list

import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.domain.main.searches.saved.JobSavedSearch
import fi.lordazo.domain.repository.saved.searches.SearchGuardsDataState
import fi.lordazo.domain.repository.saved.searches.SearchGuardsRepository
import fi.lordazo.ui.compose.views.title.TitleItemUiModel
import fi.lordazo.ui.mapper.saved.search.list.toSavedSearchUiModel
import fi.lordazo.ui.mapper.toErrorTypeUiModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import fi.lordazo.ui.compose.views.saved.search.list.SavedSearchListItemUiModel
import javax.inject.Inject

class SavedSearchListUseCase @Inject constructor(
    val repository: SearchGuardsRepository,
) {

    // Latest loaded searches, kept so a search can be looked up by its id
    private var apartmentSavedSearches: List<ApartmentSavedSearch> = emptyList()
    private var jobSavedSearches: List<JobSavedSearch> = emptyList()

    /**
     * Each collection runs its own mapping of the repository flow, and every collector that
     * receives Completed overwrites the shared lists.
     */
    val viewStates: Flow<SavedSearchListViewState> =
        repository.observeSearchGuards().map { dataState ->
            when (dataState) {
                is SearchGuardsDataState.Completed -> {
                    // Stored before the view state is built, so the lookups work on the same lists
                    // the items were made from.
                    apartmentSavedSearches = dataState.apartments
                    jobSavedSearches = dataState.jobs
                    if (apartmentSavedSearches.isEmpty() && jobSavedSearches.isEmpty()) {
                        SavedSearchListViewState.Empty
                    } else {
                        SavedSearchListViewState.Content(
                            items = buildList<SavedSearchListItemUiModel> {
                                // Each non-empty group is a title followed by its items, with
                                // apartments before jobs; for example, two apartments and no jobs
                                // give [ApartmentsTitle, apartment 1, apartment 2].
                                if (apartmentSavedSearches.isNotEmpty()) {
                                    add(TitleItemUiModel.ApartmentsTitle)
                                    addAll(apartmentSavedSearches.map { it.toSavedSearchUiModel() })
                                }
                                if (jobSavedSearches.isNotEmpty()) {
                                    add(TitleItemUiModel.JobsTitle)
                                    addAll(jobSavedSearches.map { it.toSavedSearchUiModel() })
                                }
                            }.toImmutableList()
                        )
                    }
                }
                is SearchGuardsDataState.Error -> SavedSearchListViewState.Error(dataState.errorType.toErrorTypeUiModel())
                SearchGuardsDataState.Initial,
                SearchGuardsDataState.Loading -> SavedSearchListViewState.Loading
                SearchGuardsDataState.Unauthorized -> SavedSearchListViewState.LoginPrompt
            }
        }

    /**
     * Searches only the list from the latest Completed state; an id absent from it, or any id
     * asked for before a Completed state arrived, throws NullPointerException through !!.
     */
    fun getApartmentSavedSearch(id: Long): ApartmentSavedSearch {
        return apartmentSavedSearches.find { search ->
            search.id == id
        }!!
    }

    /**
     * Throws NullPointerException under the same conditions as getApartmentSavedSearch.
     */
    fun getJobSavedSearch(id: Long): JobSavedSearch {
        return jobSavedSearches.find { search ->
            search.id == id
        }!!
    }
}
