/*
 * Lets the user pick job search locations through the shared keyword-search screen and writes the
 * picks into the injected JobSearchParamsState. The base activity reads its texts, flags and view
 * model through the overridden hooks. getSelectedItems preselects the locations already in the
 * state, and showResults stores the final choice back there.
 */
package fi.lordazo.app.jobs.form.location

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.R
import fi.lordazo.app.jobs.JobSearchParamsState
import fi.lordazo.base.activity.GenericKeywordActivity
import fi.lordazo.base.activity.GenericKeywordsViewModel
import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.keyword.KeywordItem
import javax.inject.Inject

@AndroidEntryPoint(GenericKeywordActivity::class)
class JobLocationSearchActivity : Hilt_JobLocationSearchActivity() {

    private val jobLocationViewModel: JobLocationViewModel by viewModels()

    @Inject
    lateinit var state: JobSearchParamsState

    /**
     * The strings are resolved lazily on first use, because getString needs a context the activity
     * lacks while its fields are initialised.
     */
    private val toolbarTitleText by lazy { getString(R.string.toolbar_title_jobs_search_location_search) }

    private val hintText by lazy { getString(R.string.jobs_search_from_search_hint) }

    private val noResultsHint by lazy { getString(R.string.jobs_no_results_title) }

    private val searchKeyText by lazy { getString(R.string.jobs_no_results_text) }

    private val searchLabelText by lazy { getString(R.string.jobs_search_location_text) }

    /**
     * The base class reaches the location view model only through this property, so its previous
     * items come from the server.
     */
    override val viewModel: GenericKeywordsViewModel
        get() = jobLocationViewModel

    override fun getToolbarTitle(): String = toolbarTitleText

    override fun getHint(): String = hintText

    override fun getEmptyText(): String = noResultsHint

    override fun getSearchKey(): String = searchKeyText

    override fun getSearchLabel(): String = searchLabelText

    /**
     * With both flags off, typing neither triggers a search nor sends a query.
     */
    override fun isSearchOnTextChange(): Boolean = false

    override fun isQueryEnabled(): Boolean = false

    /**
     * The locations are picked from the server's list, so they are not stored among the keywords.
     */
    override fun shouldSavePreviousItems(): Boolean = false

    /**
     * Each location's id and name become the KeywordItem's two constructor arguments; a fresh
     * ArrayList is built on every call.
     */
    override fun getSelectedItems(): ArrayList<KeywordItem> =
        ArrayList(state.params.jobSearchLocations.map { KeywordItem(it.id, it.name) })

    override fun showResults(keywordItems: List<KeywordItem>) {
        // Replaces the stored locations with the returned items, turning each item's timestamp and
        // keyword into a JobSearchLocation.
        state.setLocations(
            keywordItems.map { JobSearchLocation(it.timestamp, it.keyword) }
        )
    }

    companion object
}
