package fi.lordazo.app.jobs.form.location

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.R
import fi.lordazo.app.jobs.JobSearchParamsState
import fi.lordazo.base.activity.GenericKeywordsActivity
import fi.lordazo.base.activity.GenericKeywordsViewModel
import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.keyword.KeywordItem
import javax.inject.Inject

/**
 * Picks job search locations. Choices go straight into the shared JobSearchParamsState, which is
 * what the search form reads.
 */
@AndroidEntryPoint
class JobLocationSearchActivity : GenericKeywordsActivity() {

    private val jobLocationViewModel: JobLocationViewModel by viewModels()

    @Inject
    lateinit var state: JobSearchParamsState

    override val toolbarTitle by lazy { getString(R.string.toolbar_title_jobs_search_location_search) }

    override val hint by lazy { getString(R.string.jobs_search_from_search_hint) }

    override val placeholderHint by lazy { getString(R.string.jobs_search_location_text) }

    private val noResultsHint by lazy { getString(R.string.jobs_no_results_title) }

    override val selectionEnabled: Boolean = true

    override val searchKey by lazy { getString(R.string.jobs_no_results_text) }

    override val searchLabel: String = ""

    override val isSearchOnTextChange: Boolean = false

    override fun getViewModel(): GenericKeywordsViewModel = jobLocationViewModel

    override fun isQueryEnabled(): Boolean = false

    /**
     * Preselects the current locations. Id and name fill the two KeywordItem fields that
     * showResults reads back, so both mappings must keep the same order.
     */
    override fun getSelectedItems(): ArrayList<KeywordItem> =
        ArrayList(state.params.jobSearchLocations.map { KeywordItem(it.id, it.name) })

    /**
     * Nothing is displayed here; the chosen items replace the stored location list.
     */
    override fun showResults(items: List<KeywordItem>) {
        state.setKeywords(
            items.map { JobSearchLocation(it.timestamp, it.keyword) }
        )
    }

    companion object
}
