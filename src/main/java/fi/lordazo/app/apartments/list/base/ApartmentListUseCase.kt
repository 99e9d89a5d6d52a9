/*
 * Runs apartment searches against the repository and turns them into list view states. Each search
 * builds its query from the shared ApartmentListConfigState and the favorites, sends it, stores a
 * success in ApartmentListResultsState and has ApartmentListCreator build the items for the given
 * column count. The first-page call may record the search in previous searches and resets page to
 * 1; the next-page call advances page and appends to the stored result. The two rebuild-only calls
 * make no request. All work runs on the injected dispatcher.
 */
package fi.lordazo.app.apartments.list.base

import fi.lordazo.app.apartments.list.ApartmentSearchType
import fi.lordazo.app.apartments.list.ApartmentListViewState
import fi.lordazo.app.apartments.list.creator.ApartmentListCreator
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.main.apartments.list.ApartmentListDataResult
import fi.lordazo.domain.main.apartments.list.ApartmentSearchQueryData
import fi.lordazo.domain.main.apartments.list.ApartmentSearchTypeData
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.repository.apartments.ApartmentListRepository
import fi.lordazo.domain.repository.previous.searches.PreviousSearchesRepository
import fi.lordazo.domain.toErrorType
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ApartmentListUseCase @Inject constructor(
    private val repository: ApartmentListRepository,
    private val previousSearchesRepository: PreviousSearchesRepository,
    private val listCreator: ApartmentListCreator,
    private val configState: ApartmentListConfigState,
    private val resultsState: ApartmentListResultsState,
    private val favoritesState: FavoritesState,
    private val dispatcher: CoroutineDispatcher
) {

    companion object {

        /**
         * Reads the config and favorites at call time, so page, filter, sort and searchType must
         * already hold their intended values when this is called.
         */
        fun buildSearchQueryData(
            useCase: ApartmentListUseCase,
            params: ApartmentSearchParams
        ): ApartmentSearchQueryData {
            // Notification and id searches both fetch a fixed list of apartment ids;
            // filter, sort, favorites and paging apply only to normal searches.
            val searchType = when (useCase.configState.searchType) {
                // Each favorite id is cast to Number before conversion, so an element that is not
                // a Number throws ClassCastException.
                ApartmentSearchType.NORMAL_SEARCH -> ApartmentSearchTypeData.Normal(
                    searchParams = params,
                    filter = useCase.configState.filterState.value,
                    sortBy = useCase.configState.sortByState.value,
                    favoritesIds = useCase.favoritesState.favoritesList.value.map { (it as Number).toInt() },
                    page = useCase.configState.page,
                    pageSize = useCase.configState.pageSize
                )
                ApartmentSearchType.NOTIFICATION -> {
                    ApartmentSearchTypeData.Notification(
                        itemsIds = useCase.configState.apartments.map { it.toInt() }
                    )
                }
                ApartmentSearchType.ID_SEARCH -> {
                    ApartmentSearchTypeData.Notification(
                        itemsIds = useCase.configState.apartments.map { it.toInt() }
                    )
                }
            }

            // Whether the backend saves this search to history follows forceRefresh.
            return ApartmentSearchQueryData(
                searchTypeData = searchType,
                saveToBackendHistory = useCase.configState.forceRefresh
            )
        }
    }

    /**
     * Rebuilds the list from the results already stored, without a request; freeSpace is passed on
     * as the column count.
     */
    suspend fun getApartmentList(
        freeSpace: Int
    ): ApartmentListViewState = withContext(dispatcher) {
        ApartmentListViewState.Content(
            items = listCreator.buildResultList(
                columnCount = freeSpace,
                displayLoadingProgress = false
            )
        )
    }

    /**
     * Same rebuild as getApartmentList, but asks the creator to include the loading indicator, for
     * use while the next page is being fetched.
     */
    suspend fun getLoadingMoreViewState(
        freeSpace: Int
    ): ApartmentListViewState = withContext(dispatcher) {
        ApartmentListViewState.Content(
            items = listCreator.buildResultList(
                columnCount = freeSpace,
                displayLoadingProgress = true
            )
        )
    }

    suspend fun getFirstPageOfApartmentList(
        searchParams: ApartmentSearchParams,
        freeSpace: Int
    ): ApartmentListViewState = withContext(dispatcher) {
        // This method never sets isPreviousSearchSaved, so callers decide when saving stops.
        // Without saved search info, -1 is stored for the id and original timestamp and an empty
        // title is used.
        if (!configState.isPreviousSearchSaved) {
            previousSearchesRepository.savePreviousSearch(
                id = configState.searchParamsState.savedSearchInfo.value?.savedSearchId
                    ?: -1,
                originalSavedSearchTimestamp = configState.searchParamsState.savedSearchInfo.value?.timestamp
                    ?: -1,
                title = configState.searchParamsState.savedSearchInfo.value?.title ?: "",
                searchTimestamp = System.currentTimeMillis(),
                searchParams = searchParams
            )
        }

        // Must be set before the query is built, since buildSearchQueryData reads
        // configState.page.
        configState.page = 1
        when (val response = repository.searchApartments(
            data = buildSearchQueryData(this@ApartmentListUseCase, searchParams)
        )) {
            is DataResult.Success -> {
                // Replaces the stored result, dropping any pages appended earlier.
                resultsState.dataResult = response.data
                ApartmentListViewState.Content(
                    items = listCreator.buildResultList(
                        columnCount = freeSpace,
                        displayLoadingProgress = false
                    )
                )
            }
            is DataResult.Failure -> {
                // On failure the stored result is left as it was and page stays 1.
                ApartmentListViewState.Error(type = response.toErrorType())
            }
        }
    }

    suspend fun getNextPageOfApartmentList(
        searchParams: ApartmentSearchParams,
        freeSpace: Int
    ): ApartmentListViewState = withContext(dispatcher) {
        // Incremented before the request and rolled back on failure, so a retry asks for the
        // same page again.
        configState.page++
        when (val response = repository.searchApartments(
            data = buildSearchQueryData(this@ApartmentListUseCase, searchParams)
        )) {
            is DataResult.Success -> {
                // Example: with pageSize 24, a stored first page of 24 items plus 24 new ones
                // gives 48 stored items, and totalCount is unchanged.
                val list = response.data.apartments
                // With no stored first page this stays null and the fetched items are dropped. New
                // items go after the existing ones; recommendations and total count keep the
                // first page's values.
                resultsState.dataResult = resultsState.dataResult?.let {
                    ApartmentListDataResult(
                        apartments = (it.apartments ?: listOf()) +
                            list,
                        recommendations = it.recommendations,
                        totalCount = it.totalCount
                    )
                }
                // The view is rebuilt even if no first page was stored and the result stayed null.
                ApartmentListViewState.Content(
                    items = listCreator.buildResultList(
                        columnCount = freeSpace,
                        displayLoadingProgress = false
                    )
                )
            }
            is DataResult.Failure -> {
                configState.page--
                ApartmentListViewState.Error(type = response.toErrorType())
            }
        }
    }
}
