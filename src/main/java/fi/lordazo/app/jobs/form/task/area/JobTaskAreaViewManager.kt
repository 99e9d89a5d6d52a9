/*
 * Owns the task-area screen's views: it inflates the layout, makes it the activity's content,
 * wires the toolbar's back and select-all actions, and switches between the list, the loading dots
 * and the error view for each ViewResult the activity forwards. The adapter is created lazily on
 * first access and is shared with the activity, which reads and writes its selected items.
 */
package fi.lordazo.app.jobs.form.task.area

import androidx.activity.ComponentActivity
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.base.ui.LayerManager
import fi.lordazo.databinding.ActivityJobTaskAreaBinding
import fi.lordazo.domain.ViewResult
import fi.lordazo.domain.api.toErrorType
import fi.lordazo.domain.model.job.params.JobTaskArea

class JobTaskAreaViewManager @Suppress("LongParameterList") constructor(
    val activity: ComponentActivity,
    private val viewModel: JobTaskViewModel,
) {
    val binding: ActivityJobTaskAreaBinding =
        ActivityJobTaskAreaBinding.inflate(activity.layoutInflater)

    private val layerManager = LayerManager(
        contentContainer = binding.recyclerView,
        mainProgressBar = binding.loadingDots,
        errorContainer = binding.errorView
    )

    val adapter = lazy {
        JobTaskAreaAdapter()
    }

    init {
        activity.setContentView(binding.root)

        binding.apply {
            toolbar.setupGoBackButton {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            toolbar.inflateMenu(R.menu.job_task_area)
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    // This toggles the selection: when every item is selected, the tap clears
                    // them, and otherwise it selects them all.
                    R.id.option_select_all -> adapter.value.apply {
                        setAllSelected(!isAllSelected())
                    }

                    else -> {}
                }
                // Returning true for every item id marks each menu click as handled.
                return@setOnMenuItemClickListener true
            }
        }
    }

    fun onViewStateChanged(viewState: ViewResult<*>) {
        when (viewState) {
            is ViewResult.Content -> {
                adapter.value.apply {
                    // ViewResult is untyped here, so the cast relies on the view model putting
                    // only task-area lists into Content.
                    items = viewState.data as List<JobTaskArea>
                    // The whole list is redrawn because the items are replaced wholesale rather
                    // than diffed.
                    notifyDataSetChanged()
                }
                layerManager.contentContainer.show()
                layerManager.mainProgressBar.hide()
                layerManager.errorContainer.hide()
            }

            ViewResult.Loading -> {
                layerManager.contentContainer.hide()
                layerManager.mainProgressBar.show()
                layerManager.errorContainer.hide()
            }

            is ViewResult.Error -> {
                val errorType = viewState.error.toErrorType()
                layerManager.contentContainer.hide()
                layerManager.mainProgressBar.hide()
                // The retry action re-runs the load, which passes through Loading again before
                // this method receives Content or Error.
                layerManager.errorContainer.showError(errorType, viewModel::getJobTaskArea)
            }
        }
    }
}
