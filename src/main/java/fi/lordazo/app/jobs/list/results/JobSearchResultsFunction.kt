/*
 * Exposes one of four activity behaviours as a no-argument function chosen by caseIndex. Indexes 0
 * to 2 read the save-in-database, save-in-backend and started-from-search-form flags from the
 * activity's launch intent, each false when the extra is absent. Any other index opens the edit
 * search form and returns Unit.
 */
package fi.lordazo.app.jobs.list.results

import android.content.Intent
import fi.lordazo.app.jobs.form.edit.save.search.EditJobSearchFormActivity

class JobSearchResultsFunction(
    private val activity: JobSearchResultsActivity,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> activity.intent.getBooleanExtra("extra_save_search_in_database", false)
            1 -> activity.intent.getBooleanExtra("extra_save_search_in_backend", false)
            2 -> activity.intent.getBooleanExtra("extra_started_from_search_form", false)
            else -> {
                // The view model's params are copied into the activity before the form is started.
                activity.searchParams = activity.viewModel.searchParams
                activity.startActivity(
                    Intent(
                        activity,
                        EditJobSearchFormActivity::class.java
                    ).apply {
                        putExtra(EditJobSearchFormActivity.EXTRA_SHOW_RESULTS_COUNT, true)
                    }
                )
            }
        }
    }
}
