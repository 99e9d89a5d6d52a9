/*
 * Holds the apartment list's mutable search configuration: loading flag, filter and sort flows,
 * paging position, the fixed id list, the search type and refresh and saved flags. As a singleton,
 * every class that injects it sees and changes the same values. reset clears all of them and also
 * the search data in searchParamsState; applySavedSearch resets first and then loads a saved
 * search's id and params into that state.
 */
package fi.lordazo.app.apartments.list.base

import javax.inject.Inject
import fi.lordazo.app.apartments.list.ApartmentSearchType
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.apartment.SortBy
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class ApartmentListConfigState @Inject constructor(
    val searchParamsState: ApartmentSearchParamsState
) {
    val isLoading = MutableStateFlow(false)
    /**
     * Read-only view of isLoading for collectors; writes go through isLoading.
     */
    val isLoadingFlow: Flow<Boolean> = isLoading

    val filterState = MutableStateFlow(Filter.NONE)
    val sortByState = MutableStateFlow(SortBy.DEFAULT)
    /**
     * Page numbers start at 1; the list use case sets this back to 1 for a first page and moves it
     * by one for each next page.
     */
    var page = 1
    val pageSize = 24
    /**
     * Ids fetched directly when searchType is a notification or id search; they are ignored by
     * normal searches.
     */
    var apartments: List<Long> = emptyList()
    var searchType = ApartmentSearchType.NORMAL_SEARCH
    var forceRefresh = false
    var isPreviousSearchSaved = false

    fun reset() {
        resetFilterAndSort()
        page = 1
        apartments = emptyList()
        searchType = ApartmentSearchType.NORMAL_SEARCH
        isPreviousSearchSaved = false
        forceRefresh = false

        // Reset ApartmentSearchParamsState Search Data
        searchParamsState.resetSearchData()
    }

    fun resetFilterAndSort() {
        filterState.value = Filter.NONE
        sortByState.value = SortBy.DEFAULT
    }

    fun applySavedSearch(searchId: Long, searchParams: ApartmentSearchParams) {
        // Reset must run first, because it calls resetSearchData, which would otherwise wipe the
        // saved search id and params set below.
        reset()

        // Pass Saved Search attributes
        searchParamsState.applySavedSearch(searchId = searchId)

        // Set Search Params
        setSearchParams(searchParams)
    }

    fun setSearchParams(searchParams: ApartmentSearchParams) {
        searchParamsState.update(searchParams)
    }
}
