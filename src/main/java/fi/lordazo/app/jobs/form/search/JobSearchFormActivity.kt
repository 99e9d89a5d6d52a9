package fi.lordazo.app.jobs.form.search

import android.os.Bundle
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.R
import fi.lordazo.app.jobs.JobSearchParamsState
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.domain.model.job.params.JobSearchParams
import javax.inject.Inject

@AndroidEntryPoint
class JobSearchFormActivity :
    JobPreviewBottomSheetActivity<JobSearchFormViewModel, JobSearchParamsState>() {

    @Inject
    lateinit var jobSearchParamsState: JobSearchParamsState

    /**
     * Back discards the edited search: params reset to defaults and are pushed to the flow so
     * observers see the cleared state too.
     */
    override fun onNavigateBack() {
        with(getViewModel().params) {
            params = JobSearchParams()
            paramsFlow.value = params
        }
        finishWithAnimation()
    }

    override fun bindShowResultsButton(button: MaterialButton) {
        // Closes without resetting, so the edited params stay in effect.
        button.setOnClickListener {
            finishWithAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null count leaves the button text unchanged.
        getViewModel().searchResultsCount.collectWithLifecycle(this) {
            it?.let { getViewManager().btnShowResults.text = getString(R.string.jobs_preview_show_results, it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the selected id to -1 whenever this screen returns to the front.
        jobSearchParamsState.selectedId.value = -1L
    }

    companion object
}
