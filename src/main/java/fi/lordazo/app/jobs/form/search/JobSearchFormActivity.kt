/*
 * Drives the job search form that edits the current search parameters and opens the results. Back
 * navigation throws the edits away, while the results button keeps them.
 */
package fi.lordazo.app.jobs.form.search

import android.os.Bundle
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.R
import fi.lordazo.app.jobs.JobSearchParamsState
import fi.lordazo.app.jobs.form.base.BaseJobSearchFormActivity
import fi.lordazo.app.jobs.list.results.JobSearchResultsActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.domain.model.job.params.JobSearchParams
import javax.inject.Inject

@AndroidEntryPoint(BaseJobSearchFormActivity::class)
class JobSearchFormActivity : Hilt_JobSearchFormActivity() {

    @Inject
    lateinit var jobSearchParamsState: JobSearchParamsState

    /**
     * Assigns a new JobSearchParams and also pushes it into paramsFlow, so collectors of the flow
     * see the reset before the screen closes.
     */
    override fun onNavigateBack() {
        with(viewModel.paramsState) {
            params = JobSearchParams()
            paramsFlow.value = params
        }
        finishWithAnimation()
    }

    override fun bindShowResultsButton(button: MaterialButton) {
        // The edited params stay in effect for the results, which store the search among the
        // previous ones.
        button.setOnClickListener {
            // Every tap saves the search both locally and in the backend.
            JobSearchResultsActivity.start(
                context = this,
                saveSearchInDatabase = true,
                saveSearchInBackend = true,
                isFromSavedForm = true,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The button label is redrawn with each count the flow emits, for as long as the
        // activity's lifecycle allows collection.
        viewModel.searchCountFlow.collectWithLifecycle(this) {
            viewManager.showResultsButton.text = getString(R.string.jobs_preview_show_results, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets selectedId to -1L on every resume, including the return from the results screen.
        jobSearchParamsState.selectedId.value = -1L
    }

    companion object
}
