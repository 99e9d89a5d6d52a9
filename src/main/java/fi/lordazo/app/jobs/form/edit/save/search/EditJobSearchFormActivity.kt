/*
 * Edit variant of the job search form: its bottom button reads as done and only closes the screen
 * with an animation. When the starting intent carries EXTRA_SHOW_RESULTS_COUNT as true, onCreate
 * collects the view model's search count for the activity lifecycle and puts each non-null count
 * into the results label.
 */
package fi.lordazo.app.jobs.form.edit.save.search

import android.os.Bundle
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.app.jobs.form.base.BaseJobSearchFormActivity
import fi.lordazo.base.extensions.collectWithLifecycle

@AndroidEntryPoint(BaseJobSearchFormActivity::class)
class EditJobSearchFormActivity : Hilt_EditJobSearchFormActivity() {

    /**
     * Resolved once, on first access; an absent extra reads as false.
     */
    private val saveEnabled: Boolean by lazy { intent.getBooleanExtra(EXTRA_SHOW_RESULTS_COUNT, false) }

    override fun onNavigateBack() {
        finishWithAnimation()
    }

    /**
     * The click goes through onNavigateBack, so the button and back navigation end the screen the
     * same way.
     */
    override fun bindShowResultsButton(button: MaterialButton) {
        button.apply {
            setText(R.string.jobs_form_done)
            setOnClickListener {
                onNavigateBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** Update search count label*/
        if (saveEnabled) {
            viewModel.searchCountFlow.collectWithLifecycle(this, ::onSearchResultsCountChanged)
        }
    }

    /**
     * A null count leaves the label's text and visibility unchanged.
     */
    private fun onSearchResultsCountChanged(count: Int?) {
        if (count != null) {
            viewManager.resultsCountText.text = getString(R.string.jobs_form_results_count, count)
            viewManager.resultsCountText.show()
        }
    }

    companion object {
        const val EXTRA_SHOW_RESULTS_COUNT = "EXTRA_SHOW_RESULTS_COUNT"
    }
}
