package fi.lordazo.app.jobs.list.base

import android.view.View
import android.widget.PopupWindow
import fi.lordazo.app.R
import fi.lordazo.app.search.results.jobs.sort.JobSearchSortLabelResolver
import fi.lordazo.app.search.results.menu.SearchResultsMenu
import fi.lordazo.app.search.results.menu.SearchResultsMenuItem
import fi.lordazo.domain.model.job.JobSort

/**
 * Click listener shared by the floating sort button and the retry action; the action value set at
 * construction decides which one runs.
 */
class SortMenuClickListener(
    private val activity: BaseJobListActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Action 0 opens the sort menu, any other action retries loading
        when (action) {
            0 -> {
                // The annotated icon marks the menu as open; the dismiss listener below restores
                // the plain icon.
                activity.viewManager.ebJobsListFloatingSort.setImageResource(R.drawable.ic_sort_annotation)
                PopupWindow(activity).apply {
                    val menuItems = listOf(
                            SearchResultsMenuItem(activity, JobSort.BEST_FIRST, labelResId = JobSearchSortLabelResolver.getLabelResId(JobSort.BEST_FIRST)),
                            SearchResultsMenuItem(activity, JobSort.NEWEST_FIRST, labelResId = JobSearchSortLabelResolver.getLabelResId(JobSort.NEWEST_FIRST)),
                            SearchResultsMenuItem(activity, JobSort.OLDEST_FIRST, labelResId = JobSearchSortLabelResolver.getLabelResId(JobSort.OLDEST_FIRST)),
                            SearchResultsMenuItem(activity, JobSort.CLOSING_DATE_FIRST, labelResId = JobSearchSortLabelResolver.getLabelResId(JobSort.CLOSING_DATE_FIRST))
                    )
                    // The menu gets the current sort, and a selection assigns the chosen value to
                    // viewModel.sort.
                    contentView = SearchResultsMenu(activity, menuItems, activity.viewModel.sort) { sort ->
                        activity.viewModel.sort = sort
                    }
                    // Outside touches and focus let a tap elsewhere or the back key close the
                    // popup, which also runs the dismiss listener.
                    isOutsideTouchable = true
                    isFocusable = true
                    setBackgroundDrawable(null)
                    elevation = activity.resources.getDimension(R.dimen.item_elevation_view_ads_listing)
                    setOnDismissListener {
                        activity.viewManager.ebJobsListFloatingSort.setImageResource(R.drawable.ic_sort)
                    }
                    // The popup is anchored below the job list.
                    showAsDropDown(activity.viewManager.ebJobsListRecyclerView)
                }
            }
            else -> activity.viewModel.retry()
        }
    }
}
