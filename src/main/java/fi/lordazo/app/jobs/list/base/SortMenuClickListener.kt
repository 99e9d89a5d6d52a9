/*
 * Handles clicks on the job list's sort control. It shows a dropdown built from every JobSort
 * value, passes the view model's current sort to the menu, and applies the sort the user picks.
 * Picking a sort closes the popup, sets the sort label and then hands the sort to the view model.
 * The sort icon switches to its annotated form while the popup is open and goes back to the plain
 * icon when the popup is dismissed.
 */
package fi.lordazo.app.jobs.list.base

import android.view.View
import android.widget.PopupWindow
import fi.lordazo.app.R
import fi.lordazo.app.search.results.jobs.sort.JobSearchSortLabelResolver
import fi.lordazo.app.search.results.menu.SearchResultsMenu
import fi.lordazo.app.search.results.menu.SearchResultsMenuItem
import fi.lordazo.domain.model.job.JobSort

/**
 * Click listener shared by the sort button and the retry action; the action value set at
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
                // Reverted by the dismiss listener below, so the icon stays annotated only while
                // the popup is showing.
                activity.viewManager.sortingImageView.setImageResource(R.drawable.ic_sort_annotation)
                PopupWindow(activity).apply {
                    val menuItems = JobSort.entries.map { sort ->
                        SearchResultsMenuItem(activity, sort, labelResId = JobSearchSortLabelResolver.getLabelResId(sort))
                    }
                    // The cast holds because every menu item wraps a JobSort value.
                    contentView = SearchResultsMenu(activity, menuItems, activity.viewModel.sort) { data ->
                        val sort = data as JobSort
                        dismiss()
                        activity.viewManager.sortingTextView.setText(JobSearchSortLabelResolver.getLabelResId(sort))
                        activity.viewModel.sort = sort
                    }
                    isOutsideTouchable = true
                    isFocusable = true
                    setBackgroundDrawable(null)
                    elevation = activity.resources.getDimension(R.dimen.item_elevation_view_ads_listing)
                    setOnDismissListener {
                        activity.viewManager.sortingImageView.setImageResource(R.drawable.ic_sort)
                    }
                    // The popup is anchored below the sort button.
                    showAsDropDown(activity.viewManager.sortingButton)
                }
            }
            else -> activity.viewModel.retry()
        }
    }
}
