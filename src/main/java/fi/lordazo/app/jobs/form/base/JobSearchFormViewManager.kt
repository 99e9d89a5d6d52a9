/*
 * Inflates the job search form layout, keeps direct references to its views and makes the inflated
 * root the activity's content view. Constructing it is the only step needed. After that, callers
 * reach views through its fields, because the binding itself is not kept.
 */
package fi.lordazo.app.jobs.form.base

import android.app.Activity
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import fi.lordazo.base.ui.search.SearchFormExpandableView
import fi.lordazo.base.ui.search.SearchFormLabelView
import fi.lordazo.base.ui.toolbar.LordazoToolbar
import fi.lordazo.databinding.ActivityJobSearchFormBinding

class JobSearchFormViewManager(activity: Activity) {
    val toolbar: LordazoToolbar
    val locationLabelView: SearchFormLabelView
    val taskAreaLabelView: SearchFormLabelView
    val jobTypeExpandableView: SearchFormExpandableView
    val employmentTypeExpandableView: SearchFormExpandableView
    val clearSearchFormButton: MaterialButton
    val showResultsButton: MaterialButton
    val resultsCountText: TextView
    val keywordsLabelView: SearchFormLabelView
    val snackbarContainer: CoordinatorLayout

    init {
        // Inflated with the activity's own inflater and no parent view; the root is attached only
        // by setContentView at the end.
        val binding = ActivityJobSearchFormBinding.inflate(activity.layoutInflater)
        toolbar = binding.toolbar
        locationLabelView = binding.locationLabelView
        // The binding's taskLabelView is exposed under the name taskAreaLabelView.
        taskAreaLabelView = binding.taskLabelView
        jobTypeExpandableView = binding.jobTypeExpandableView
        employmentTypeExpandableView = binding.employmentTypeExpandableView
        clearSearchFormButton = binding.clearSearchFormButton
        showResultsButton = binding.showResultsButton
        resultsCountText = binding.resultsCountText
        keywordsLabelView = binding.keywordsLabelView
        snackbarContainer = binding.snackbarContainer
        // The fields are already valid before this call because they come from the binding; this
        // step puts the views on screen.
        activity.setContentView(binding.root)
    }
}
