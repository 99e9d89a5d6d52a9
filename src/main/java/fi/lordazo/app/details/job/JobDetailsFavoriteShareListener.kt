/*
 * Click listener for the job-details toolbar actions, working on the activity's favorites and job
 * view models.
 */
package fi.lordazo.app.details.job

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Case 0 toggles the job favorite, any other case shares the currently shown job.
internal class JobDetailsFavoriteShareListener(private val activity: JobDetailsActivity,
                                               private val caseId: Int)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> activity.favoritesViewModel.toggleJobFavorite(activity.jobViewModel.jobId)
            else -> {
                // Sharing needs loaded data; in the Loading, Error or JobNotFound states the click
                // does nothing.
                val viewModel = activity.jobViewModel
                (viewModel.mutableViewState.value as? JobDetailsViewState.Content)?.data?.let { job ->
                    viewModel.viewModelScope.launch {
                        // Runs in viewModelScope, so the share request is tied to the view model's
                        // lifetime, not to this click.
                        viewModel.requestShareJob(job)
                    }
                }
            }
        }
    }
}
