/*
 * Inflates the job list layout binding, keeps references to its views, and installs the binding
 * root as the activity's content view, all in the constructor. Creating an instance therefore
 * replaces whatever the activity showed before, so each activity should hold a single instance.
 */
package fi.lordazo.app.jobs.list.base

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import fi.lordazo.base.ui.error.ErrorView
import fi.lordazo.base.ui.toolbar.LordazoToolbar
import fi.lordazo.databinding.ActivityJobsSearchResultsBinding

class JobListViewManager(val activity: Activity) {

    val context: Activity
    val countTextView: TextView
    val errorView: ErrorView
    val recyclerView: RecyclerView
    val snackbarContainer: CoordinatorLayout
    val sortingButton: LinearLayout
    val sortingImageView: ImageView
    val sortingTextView: TextView
    val toolbar: LordazoToolbar

    init {
        val binding = ActivityJobsSearchResultsBinding.inflate(activity.layoutInflater)

        countTextView = binding.countTextView
        errorView = binding.errorView
        recyclerView = binding.recyclerView
        snackbarContainer = binding.snackbarContainer
        sortingButton = binding.sortingButton
        sortingImageView = binding.sortingImageView
        sortingTextView = binding.sortingTextView
        toolbar = binding.toolbar

        this.context = activity
        // The view references are taken from the binding before it is attached. context is the
        // same activity object passed in.
        activity.setContentView(binding.root)
    }
}
