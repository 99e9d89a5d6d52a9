package fi.lordazo.app.jobs.form.base

import fi.lordazo.domain.model.job.params.JobSearchParams

class SearchFormAction(
    val activity: BaseJobSearchFormActivity,
    val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            // Back press: the concrete form decides how to leave
            0 -> activity.onNavigateBack()
            // Toolbar navigation: forwarded to the back press dispatcher
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            // Any other id resets the search parameters
            else -> {
                // params is set before the flow value, so anything reacting to the emission
                // already reads the same new instance.
                val paramsState = activity.viewModel.paramsState
                val params = JobSearchParams()
                paramsState.params = params
                paramsState.paramsFlow.value = params
            }
        }
    }
}
