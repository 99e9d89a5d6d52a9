/*
 * Task-area picker screen: on creation it builds the view manager, preloads the adapter's
 * selection from the injected search-parameter state, routes the view model's state to the view
 * manager and then starts the load. On pause it writes the current selection back to that shared
 * state.
 */
package fi.lordazo.app.jobs.form.task.area

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.jobs.JobSearchParamsState
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class JobTaskAreaActivity : Hilt_JobTaskAreaActivity() {

    @Inject
    lateinit var state: JobSearchParamsState

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: JobTaskViewModel by viewModels()
    private lateinit var viewManager: JobTaskAreaViewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        openScreen()

        viewManager = JobTaskAreaViewManager(
            activity = this,
            viewModel = viewModel
        )

        // The selection is set before the adapter is attached, so the first bind already shows the
        // saved choices.
        viewManager.adapter.value.selectedItems = state.params.taskAreas
        viewManager.binding.recyclerView.adapter = viewManager.adapter.value

        viewModel.state.collectWithLifecycle(
            lifecycleOwner = this,
            action = viewManager::onViewStateChanged
        )
        // The load is requested after subscribing, and the flow starts in Loading, so the progress
        // view shows first.
        viewModel.getJobTaskArea()
    }

    override fun onPause() {
        super.onPause()
        state.setTaskAreas(viewManager.adapter.value.selectedItems)
    }

    companion object
}
