/*
 * Builds the shared job search form screen. On creation it inflates the layout through
 * JobSearchFormViewManager and wires the toolbar, label views, expandable sections and clear
 * button to action objects that carry small integer ids. It fills the job type and employment type
 * sections with every enum entry, then collects the view model's flows so that tags and selections
 * follow the search parameters. Subclasses supply the back navigation and the show results button.
 * viewManager is set only in onCreate, so nothing that reads it, placement included, may run
 * earlier.
 */
package fi.lordazo.app.jobs.form.base

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.button.MaterialButton
import fi.lordazo.R
import fi.lordazo.app.jobs.form.JobSearchFormViewModel
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.ui.search.SearchFormExpandableView
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarInViewGroupPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement
import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.domain.model.job.params.JobType
import fi.lordazo.domain.model.tags.Tag
import fi.lordazo.legacy.resolver.employment.type.EmploymentTypeResolver
import fi.lordazo.legacy.resolver.job.type.JobTypeResolver

abstract class BaseJobSearchFormActivity : BaseActivity(), HasSnackbarPlacement {
    /**
     * Scoped to this activity by viewModels(), so it is created lazily on first access and kept
     * across configuration changes.
     */
    val viewModel: JobSearchFormViewModel by viewModels()
    private val employmentTypeResolver = EmploymentTypeResolver
    private val jobTypeResolver = JobTypeResolver

    /**
     * A new placement is built on every read, pointing at the current snackbar container; reading
     * it before onCreate has assigned viewManager throws UninitializedPropertyAccessException.
     */
    override val placement: SnackbarPlacement
        get() = SnackbarInViewGroupPlacement(viewManager.snackbarContainer)

    lateinit var viewManager: JobSearchFormViewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Action id 0 sends a back press to the subclass's onNavigateBack.
        registerBackAction(onBackPressed = SearchFormAction(this, 0))

        // Must follow super.onCreate, because constructing the manager inflates the layout and
        // sets it as the content view, and every view used below comes from it.
        viewManager = JobSearchFormViewManager(this)

        viewManager.apply {
            // Action id 1 forwards the toolbar's navigation click to the back press dispatcher
            // instead of calling onNavigateBack directly.
            toolbar.setNavigationAction(SearchFormAction(this@BaseJobSearchFormActivity, 1))
            keywordsLabelView.setOnClickListener(
                JobFormActionListener(this@BaseJobSearchFormActivity, 2)
            )
            locationLabelView.setOnClickListener(
                JobFormActionListener(this@BaseJobSearchFormActivity, 0)
            )
            taskAreaLabelView.setOnClickListener(
                JobFormActionListener(this@BaseJobSearchFormActivity, 1)
            )

            jobTypeExpandableView.apply {
                setSectionTitle(getString(R.string.jobs_form_job_type))
                // Every job type is offered; the ones already in the params start selected
                val selectedJobTypes = viewModel.paramsState.params.jobTypes
                // Each item pairs an enum value with its localized name. If params.jobTypes holds
                // only one type, that item starts checked and every other item starts unchecked.
                setSelectableItems(
                    JobType.entries.map { jobType ->
                        SearchFormExpandableView.Item(
                            jobType,
                            getString(jobTypeResolver.getJobTypeNameRes(jobType)),
                            selectedJobTypes.contains(jobType)
                        )
                    }
                )
                setSelectChangedListener(
                    JobFormSelectionCallback(this@BaseJobSearchFormActivity, 1)
                )
            }

            employmentTypeExpandableView.apply {
                setSectionTitle(getString(R.string.jobs_form_employment_type))
                // Initial checks come from the current params snapshot; later changes arrive
                // through employmentTypesFlow below.
                val selectedEmploymentTypes = viewModel.paramsState.params.employmentTypes
                setSelectableItems(
                    EmploymentType.entries.map { employmentType ->
                        SearchFormExpandableView.Item(
                            employmentType,
                            getString(employmentTypeResolver.getNameResId(employmentType)),
                            selectedEmploymentTypes.contains(employmentType)
                        )
                    }
                )
                setSelectChangedListener(
                    JobFormSelectionCallback(this@BaseJobSearchFormActivity, 0)
                )
            }

            clearSearchFormButton.setOnClickListener(
                JobFormActionListener(this@BaseJobSearchFormActivity, 3)
            )

            // The subclass decides what the results button does.
            bindShowResultsButton(showResultsButton)
        }

        viewModel.apply {
            // Each collector is tied to this activity's lifecycle, and each emitted list replaces
            // the label's tags. Keywords map straight to tags, while locations and task areas map
            // by name.
            keywordsFlow.collectWithLifecycle(this@BaseJobSearchFormActivity) { keywords ->
                viewManager.keywordsLabelView.setTags(keywords.map { Tag(it) }, true)
            }
            locationsFlow.collectWithLifecycle(this@BaseJobSearchFormActivity) { locations ->
                viewManager.locationLabelView.setTags(locations.map { Tag(it.name) }, true)
            }
            taskAreasFlow.collectWithLifecycle(this@BaseJobSearchFormActivity) { taskAreas ->
                viewManager.taskAreaLabelView.setTags(taskAreas.map { Tag(it.name) }, true)
            }
            // Selection and summary tags are refreshed from the same list, so they stay in step.
            // toSet drops duplicates for the selection, while the tags keep list order and any
            // duplicates.
            employmentTypesFlow.collectWithLifecycle(this@BaseJobSearchFormActivity) { employmentTypes ->
                viewManager.employmentTypeExpandableView.selectItems(employmentTypes.toSet())
                viewManager.employmentTypeExpandableView.setTags(
                    employmentTypes.map { Tag(getString(employmentTypeResolver.getNameResId(it))) }
                )
            }
            jobTypesFlow.collectWithLifecycle(this@BaseJobSearchFormActivity) { jobTypes ->
                viewManager.jobTypeExpandableView.selectItems(jobTypes.toSet())
                viewManager.jobTypeExpandableView.setTags(
                    jobTypes.map { Tag(getString(jobTypeResolver.getJobTypeNameRes(it))) }
                )
            }
        }
    }

    /**
     * Runs when the back action with id 0 fires; each implementation decides where the user goes.
     */
    abstract fun onNavigateBack()

    abstract fun bindShowResultsButton(button: MaterialButton)
}
