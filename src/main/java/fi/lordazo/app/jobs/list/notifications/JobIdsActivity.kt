/*
 * Shows the job list for a set of job ids passed in the intent. It reuses the shared list activity
 * and hands the ids to JobIdsViewModel on each load.
 */
package fi.lordazo.app.jobs.list.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.R
import fi.lordazo.app.jobs.list.base.BaseJobListActivity

@AndroidEntryPoint(BaseJobListActivity::class)
class JobIdsActivity : Hilt_JobIdsActivity() {

    override val viewModel: JobIdsViewModel by viewModels()

    private lateinit var ids: LongArray

    override fun loadResults(refresh: Boolean) {
        viewModel.getJobList(ids, refresh)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so ids is set before the base class can call loadResults. The
        // !! throws if the extra is missing, which start always supplies.
        ids = intent.getLongArrayExtra(EXTRA_IDS)!!
        super.onCreate(savedInstanceState)
        viewManager.toolbar.setTitle(R.string.jobs_ids_title)
    }

    companion object {
        private const val EXTRA_IDS = "extra_ids"

        fun start(
            context: Context,
            ids: List<Long>
        ) = context.startActivity(
            Intent(context, JobIdsActivity::class.java)
                .putExtra(EXTRA_IDS, ids.toLongArray())
        )
    }

}
