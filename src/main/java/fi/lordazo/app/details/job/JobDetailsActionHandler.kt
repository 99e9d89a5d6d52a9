/*
 * Runs one of four job-details actions, chosen by caseId, each time it is invoked as a function:
 * toggle the favorite then leave, read the job id, leave, or refetch the job data.
 */
package fi.lordazo.app.details.job

// caseId selects the action; the job id read from the intent is returned for case 1, Unit otherwise.
internal class JobDetailsActionHandler(private val activity: JobDetailsActivity, private val caseId: Int)
    : () -> Any {
    override fun invoke(): Any {
        return when (caseId) {
            0 -> {
                activity.favoritesViewModel.toggleJobFavorite(activity.jobViewModel.jobId)
                // The toggle is issued with the current jobId before the back press starts leaving
                // the screen.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                // Falls back to 0 when the intent carries no jobId extra.
                activity.intent.getLongExtra("jobId", 0)
            }
            2 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            3 -> {
                val viewModel = activity.jobViewModel
                viewModel.fetchJobData()
                // The explicit Unit makes this branch yield Unit whatever fetchJobData returns.
                Unit
            }
            else -> {
                // Any caseId above 3, and any negative one, leaves the screen just like case 2.
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
