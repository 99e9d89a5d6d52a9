/*
 * Shows job search results on top of the shared job list screen, with a toolbar for saving the
 * search and editing its filters. Callers launch the screen through start, which stores three
 * flags as intent extras. The lazy flags are fixed for the activity's lifetime and passed into
 * every load. onCreate subscribes to the view model's flows for login prompts, saved-search state,
 * pending form openings and filter counts. onResume decides whether the current filters need a
 * fresh load and replays a save that was left pending until login.
 */
package fi.lordazo.app.jobs.list.results

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.authorization.prompt.LoginPromptActivity
import fi.lordazo.app.authorization.prompt.LoginPromptType
import fi.lordazo.app.jobs.list.base.BaseJobListActivity
import fi.lordazo.app.login.prompt.LoginScreenViewAction
import fi.lordazo.app.saved.searches.form.jobs.SaveJobSearchFormActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.domain.model.job.params.JobSearchParams
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseJobListActivity::class)
class JobSearchResultsActivity : Hilt_JobSearchResultsActivity() {

    companion object {

        /**
         * Keys under which start stores its flags in the launching intent.
         */
        private const val EXTRA_SAVE_SEARCH_IN_DATABASE = "extra_save_search_in_database"
        private const val EXTRA_SAVE_SEARCH_IN_BACKEND = "extra_save_search_in_backend"
        private const val EXTRA_IS_FROM_SAVED_FORM = "extra_started_from_search_form"

        /**
         * Launches this screen. By default nothing is saved, and the screen counts as opened from
         * the saved-search form, so the search button gets no edit handler.
         */
        @JvmStatic
        @Suppress("detekt:LongParameterList")
        fun start(
            context: Context,
            saveSearchInDatabase: Boolean = false,
            saveSearchInBackend: Boolean = false,
            isFromSavedForm: Boolean = true,
        ) {
            context.startActivity(
                Intent(context, JobSearchResultsActivity::class.java)
                    .putExtra(EXTRA_SAVE_SEARCH_IN_DATABASE, saveSearchInDatabase)
                    .putExtra(EXTRA_SAVE_SEARCH_IN_BACKEND, saveSearchInBackend)
                    .putExtra(EXTRA_IS_FROM_SAVED_FORM, isFromSavedForm)
            )
        }
    }

    /**
     * Computed on first access and then cached, so the value stays fixed for this activity
     * instance; loadResults hands it to every load.
     */
    private val saveInDatabase: Boolean by lazy { JobSearchResultsFunction(this, 0).invoke() as Boolean }

    private val saveInBackend: Boolean by lazy { JobSearchResultsFunction(this, 1).invoke() as Boolean }

    /**
     * Read only in setupToolbar, where it decides whether the search button gets a click handler.
     */
    private val isFromSavedForm: Boolean by lazy { JobSearchResultsFunction(this, 2).invoke() as Boolean }

    override val viewModel: JobSearchResultsViewModel by viewModels()
    /**
     * Filters the last load was made with. onResume compares them with the view model's filters to
     * decide whether to reload.
     */
    var searchParams: JobSearchParams = JobSearchParams()

    /**
     * refresh is forwarded as resetList, while both save flags stay the same on every call.
     */
    override fun loadResults(refresh: Boolean) {
        viewModel.loadJobs(
            saveInDatabase = saveInDatabase,
            saveInBackend = saveInBackend,
            resetList = refresh
        )
    }

    override fun setupToolbar() {
        super.setupToolbar()
        with(viewManager.toolbar) {
            // The save icon is the only toolbar menu item. Tapping it saves the current search,
            // the same as onSaveSearchClicked.
            setMenuItems(listOf(toolbarIconLazy.value))
            toolbarIconLazy.value.setOnClickListener { viewModel.saveSearch() }
            // Outside the search form, tapping search opens the editing form over these results;
            // from the form, it goes back to the form.
            if (!isFromSavedForm) {
                setSearchClickListener {
                    JobSearchResultsFunction(this@JobSearchResultsActivity, 3).invoke()
                }
            }
        }
    }

    override fun onSaveSearchClicked() {
        viewModel.saveSearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model can only be made once the activity's saved state is restored.
        viewModel.performanceTracker.startJobResultsLoad()
        // Copied here so the first onResume sees equal filters and reloads only when they are
        // still the defaults.
        searchParams = viewModel.searchParams
        // Shows either the login wall or the search-type login prompt, whichever the view model
        // asks for.
        viewModel.loginActions.collectWithLifecycle(this) {
            when (it) {
                LoginScreenViewAction.ShowLoginWallScreen -> showLoginWall()
                is LoginScreenViewAction.ShowPromptScreen -> LoginPromptActivity.start(
                    context = this,
                    type = LoginPromptType.Search
                )
            }
        }
        viewModel.hasSavedSearchFlow.collectWithLifecycle(this, ::onSavedSearchStateChanged)
        // Each emission opens the save-search form with no arguments; the emitted value itself is
        // ignored.
        viewModel.pendingActionsFlow.collectWithLifecycle(this) {
            SaveJobSearchFormActivity.start(this, null, null)
        }
        // The badge shows the total number of chosen filter values, e.g. two keywords and one
        // location give 3.
        viewModel.paramsStateFlow.collectWithLifecycle(this) {
            viewManager.toolbar.setSelectedSearchOptions(
                with(it) {
                    keywords.size +
                            jobSearchLocations.size +
                            taskAreas.size +
                            jobTypes.size +
                            employmentTypes.size
                }
            )
        }
    }

    /**
     * Keeps the toolbar icon and the prompt row in step. notifyDataSetChanged is needed because
     * the visibility lives in the binder rather than in the list data, so rows already bound would
     * not redraw otherwise.
     */
    private fun onSavedSearchStateChanged(hasSavedSearch: Boolean) {
        toolbarIconLazy.value.isChecked = hasSavedSearch
        with(resultsAdapter) {
            saveSearchPromptBinder.visible = hasSavedSearch
            notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Results are reloaded when no filters are set or the filters have changed; changed
        // filters start the list again from the first page.
        if (searchParams == JobSearchParams() || searchParams != viewModel.searchParams) {
            loadResults(refresh = searchParams != viewModel.searchParams)
            // Records the filters just loaded so the next resume does not reload for the same
            // change.
            searchParams = viewModel.searchParams
        }
        with(viewModel) {
            // A save requested while logged out is replayed once the user comes back logged in.
            // Clearing the action afterwards stops later resumes from saving again.
            if (saveSearchActionHandler.pendingAction != null && loginStateProvider.isLoggedIn()) {
                viewModelScope.launch {
                    saveSearch()
                }
                saveSearchActionHandler.pendingAction = null
            }
        }
    }
}
