package fi.lordazo.app.jobs.list.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.jobs.list.base.JobListViewModel
import fi.lordazo.app.jobs.list.base.JobListViewState
import fi.lordazo.app.search.results.binders.initial.loader.InitialLoaderItem
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.base.providers.tablet.IsTabletProviderImpl
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.domain.model.job.params.JobSearchParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class JobIdsViewModel @Inject constructor(
    private val useCase: JobIdsUseCase,
    isTabletProvider: IsTabletProviderImpl,
    favoritesState: FavoritesState,
) : ViewModel(), JobListViewModel, IsTabletProvider by isTabletProvider {

    private val favorites = favoritesState.favoriteIdsFlow.asLiveData()

    override fun getFavorites(): LiveData<*> = favorites

    override var sort: JobSort = JobSort.NEWEST_FIRST
        set(value) {
            field = value
            getJobList(ids, force = true)
        }

    /**
     * The ids of the last getJobList call, loaded again when the sort changes.
     */
    private var ids = LongArray(0)

    // A new empty instance on every access
    override val searchParams: JobSearchParams
        get() = JobSearchParams()

    /**
     * This loader-only state, with totalCount 0, is what getJobList treats as not loaded yet.
     */
    private val mutableState = MutableStateFlow<JobListViewState>(
            JobListViewState.Content(
                    total = 0,
                    items = listOf(InitialLoaderItem)
            )
    )
    override val viewState: StateFlow<JobListViewState> = mutableState

    /**
     * Pass force as true to reload from any state. Without force, a second call after content or
     * an error has arrived does nothing.
     */
    fun getJobList(ids: LongArray, force: Boolean) {
        this.ids = ids
        // Without force, only load while the initial loader is still shown
        if (!force && mutableState.value != JobListViewState.Content(
                        total = 0,
                        items = listOf(InitialLoaderItem)
                )
        ) {
            return
        }
        viewModelScope.launch {
            requestInitData(ids)
        }
    }

    private suspend fun requestInitData(ids: LongArray) {
        // Showing the loader first lets a forced refresh display progress while the request runs.
        mutableState.value = JobListViewState.Content(
                total = 0,
                items = listOf(InitialLoaderItem)
        )
        // Sort is read when the request starts; a later change starts a load of its own.
        mutableState.value = useCase.getJobItems(ids.toList(), sort)
    }

    override fun loadNextPage() {
        // Nothing to load: all jobs for the ids are requested at once
    }

    override fun retry() {
        // Retry is not supported
    }
}
