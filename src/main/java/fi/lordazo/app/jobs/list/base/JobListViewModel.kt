package fi.lordazo.app.jobs.list.base

import fi.lordazo.base.job.JobFavoritesDataProvider
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.domain.model.job.params.JobSearchParams
import kotlinx.coroutines.flow.StateFlow

/**
 * Base list of Viewmodel with pagination handling and soring, used to manage states of an UI and
 * to make it responsive.
 */
interface JobListViewModel : JobFavoritesDataProvider, IsTabletProvider {

    fun loadNextPage()

    var sort: JobSort

    val searchParams: JobSearchParams

    /**
     * A StateFlow always holds a value, so a new collector gets the current state at once.
     */
    val viewState: StateFlow<JobListViewState>

    fun retry()
}
