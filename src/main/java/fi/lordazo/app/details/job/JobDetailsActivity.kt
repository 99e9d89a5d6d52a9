/*
 * Displays a single job listing: the activity resolves a job id, hands it to JobDetailsViewModel
 * on first creation, and then renders whatever view states that view model emits. Control flows
 * from onCreate, which builds the views and subscribes to the view models' flows, into
 * onViewStateChanged for the content, loading, not-found and error states. Favorite, share and
 * login-prompt reactions arrive through separate flows from the two view models. Applying for a
 * job opens the first available channel among application link, email and job page, then reports
 * stats and an apply event through the view model.
 */
package fi.lordazo.app.details.job

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.app.authorization.prompt.LoginPromptActivity
import fi.lordazo.app.authorization.prompt.LoginPromptType
import fi.lordazo.app.favorites.FavoritesViewModel
import fi.lordazo.app.favorites.list.dialog.FavoritesDialogs
import fi.lordazo.app.login.prompt.LoginScreenViewAction
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.browser.CustomTabsLauncher
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.setImageOrHide
import fi.lordazo.base.formatter.web.HtmlFormatter
import fi.lordazo.base.ui.label.value.LabelValueView
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarInViewGroupPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement
import fi.lordazo.databinding.ActivityJobDetailsBinding
import fi.lordazo.databinding.JobDetailsHeaderBinding
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.domain.model.job.details.JobDetailsData
import fi.lordazo.domain.util.date.DateFormatter
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class JobDetailsActivity : Hilt_JobDetailsActivity(), HasSnackbarPlacement {
    /**
     * Assigned in initViews. Every view-state handler and the snackbar placement read it, so
     * nothing may touch it before initViews runs.
     */
    lateinit var layoutBinding: ActivityJobDetailsBinding
    /**
     * The header is an included layout inside layoutBinding, taken from headerInc rather than
     * inflated separately.
     */
    lateinit var jobDetailsHeaderBinding: JobDetailsHeaderBinding

    /**
     * Hilt injects this during super.onCreate, so it is only usable after that call returns.
     */
    @Inject
    lateinit var crashLogger: CrashLogger

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and outlive
     * configuration changes.
     */
    internal val jobViewModel: JobDetailsViewModel by viewModels()
    internal val favoritesViewModel: FavoritesViewModel by viewModels()
    /**
     * Resolved lazily on first read, which is the log call in onCreate. The handler's result is
     * cast to Long, so any other value throws ClassCastException at that point.
     */
    private val jobId: Long by lazy { JobDetailsActionHandler(this, 1).invoke() as Long }

    /**
     * Builds a new placement on every read, targeting the snackbar container. Reading it before
     * initViews fails because layoutBinding is lateinit.
     */
    override val placement: SnackbarPlacement
        get() = SnackbarInViewGroupPlacement(layoutBinding.snackbarContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        crashLogger.logMessage("Job id: $jobId")
        // Timing starts before the screen is built, so view inflation and the data fetch both
        // count toward the load.
        jobViewModel.performanceTracker.startJobDetailsLoad()
        openScreen()
        // This must run before the flow subscriptions below, because their handlers write into
        // layoutBinding and jobDetailsHeaderBinding.
        initViews()

        // Set before any favorite click can reach the favorites view model, so toggles from this
        // screen carry the listing-details source.
        favoritesViewModel.togglingFavoriteSource = AddingFavoriteSource.ListingDetails
        with(jobViewModel) {
            viewState.collectWithLifecycle(this@JobDetailsActivity, this@JobDetailsActivity::onViewStateChanged)
            shareJobFlow.collectWithLifecycle(this@JobDetailsActivity, this@JobDetailsActivity::shareJob)
            isFavorite.collectWithLifecycle(this@JobDetailsActivity, this@JobDetailsActivity::onFavoriteChanged)
            // When the job is reported missing, a confirmation dialog is shown, and only its
            // confirm action runs the handler.
            jobNotFoundFlow.collectWithLifecycle(this@JobDetailsActivity) {
                FavoritesDialogs.showConfirmDialog(this@JobDetailsActivity) {
                    JobDetailsActionHandler(this@JobDetailsActivity, 0).invoke()
                }
            }
            loginActions.collectWithLifecycle(this@JobDetailsActivity) { viewAction ->
                when (viewAction) {
                    LoginScreenViewAction.ShowLoginWallScreen -> {
                        showLoginWall()
                    }

                    is LoginScreenViewAction.ShowPromptScreen -> {
                        LoginPromptActivity.start(
                            this@JobDetailsActivity,
                            LoginPromptType.Favorite,
                        )
                    }
                }
            }
        }

        // Any emission from the favorites actions shows the login wall, whatever its value.
        favoritesViewModel.actionFlow.collectWithLifecycle(this) {
            showLoginWall()
        }

        // Only a fresh start assigns the id and fetches. After recreation, the retained view model
        // is re-collected instead, so the fetch and the viewed mark are not repeated.
        if (savedInstanceState == null) {
            // The view model receives the id only here, so it must be set before fetchJobData.
            jobViewModel.jobId = jobId
            jobViewModel.fetchJobData()
            jobViewModel.markJobAsViewed()
        }
    }

    /**
     * Leaves errorView untouched, because callers show either the not-found view or the error view
     * right after.
     */
    private fun hideContentViews(binding: ActivityJobDetailsBinding) {
        binding.progressBar.hide()
        binding.scrollView.hide()
        binding.applyButton.hide()
    }

    private fun initViews() {
        layoutBinding = ActivityJobDetailsBinding.inflate(layoutInflater)
        jobDetailsHeaderBinding = layoutBinding.headerInc

        setContentView(layoutBinding.root)
        layoutBinding.toolbar.setNavigationAction { finish() }

        // Favorite and share use the same listener class, told apart only by the second argument.
        jobDetailsHeaderBinding.favoriteView.setOnClickListener(JobDetailsFavoriteShareListener(this, 0))
        jobDetailsHeaderBinding.shareView.setOnClickListener(JobDetailsFavoriteShareListener(this, 1))
    }

    private fun onViewStateChanged(state: JobDetailsViewState) {
        when (state) {
            is JobDetailsViewState.Content -> {
                val job = state.data
                // A view event is sent for every Content state delivered here, not just the first
                // one.
                jobViewModel.eventSender.sendViewEvent(job)
                with(layoutBinding) {
                    progressBar.hide()
                    scrollView.show()
                    errorView.hide()
                    applyButton.show()
                }
                val images = job.images
                layoutBinding.jobImageView.setImageOrHide(images.headerImage)
                jobDetailsHeaderBinding.companyLogoImageView.setImageOrHide(images.listLogo)
                layoutBinding.employerLogoImageView.setImageOrHide(images.employerLogo)
                with(jobDetailsHeaderBinding) {
                    companyNameTextView.text = job.employer.name
                    titleTextView.text = job.title
                    regionTextView.text = job.subTitle
                    workTimeTextView.text = job.workTime
                }
                with(layoutBinding) {
                    jobDescriptionTextView.text = HtmlFormatter.formatHtml(job.description)
                    // Fields that may be absent go through bindOptionalValue, while type and
                    // category are assigned directly.
                    LabelValueView.bindOptionalValue(industryView, job.lineOfBusiness)
                    jobTypeView.valueText = job.type
                    categoryView.valueText = job.category
                    LabelValueView.bindOptionalValue(publishedView, job.timestamps.published)
                    LabelValueView.bindOptionalValue(applicationDeadlineView, job.timestamps.applicationEnds)
                    // The application link row is only shown when the job has an application URL
                    if (job.application.url != null) {
                        // Passes the stats URL as currentHref so that applyForJob records apply
                        // stats for this click.
                        applicationUrlView.setOnClickListener { applyForJob(job, job.statUrls.application) }
                        applicationUrlView.show()
                    } else {
                        applicationUrlView.hide()
                    }
                    LabelValueView.bindOptionalValue(contactNameView, job.contact.contactPerson)
                    LabelValueView.bindOptionalValue(contactPhoneView, job.contact.phone)
                    LabelValueView.bindOptionalValue(addressView, job.location)
                    employerNameTextView.text = job.employer.name
                    employerDescriptionTextView.text = HtmlFormatter.formatHtml(job.employer.description)
                    // The main apply button passes no stats URL, so unlike the application link
                    // row it sends no apply stats.
                    applyButton.setOnClickListener { applyForJob(job, null) }
                }
            }

            // Loading does not change applyButton, which keeps whatever visibility it had before.
            JobDetailsViewState.Loading -> {
                layoutBinding.progressBar.show()
                layoutBinding.scrollView.hide()
                layoutBinding.errorView.hide()
            }

            is JobDetailsViewState.JobNotFound -> {
                hideContentViews(layoutBinding)
                val startDate = state.publishedAt
                val endDate = state.expiredAt
                // Example: with both publishedAt and expiredAt set, the two formatted dates fill
                // R.string.jobNotFoundPeriod. If either date is null, the not-found view gets an
                // empty message. Its close action finishes the activity.
                val message = if (startDate != null && endDate != null) {
                    getString(
                        R.string.jobNotFoundPeriod,
                        DateFormatter.formatDate(startDate),
                        DateFormatter.formatDate(endDate),
                    )
                } else {
                    ""
                }
                layoutBinding.notFoundView.show(message) { finish() }
            }

            is JobDetailsViewState.Error -> {
                hideContentViews(layoutBinding)
                // The error view's action calls the action handler with argument 3.
                layoutBinding.errorView.showError(state.errorType) { JobDetailsActionHandler(this, 3).invoke() }
            }
        }
    }

    private fun onFavoriteChanged(isFavorite: Boolean) {
        jobDetailsHeaderBinding.favoriteView.isChecked = isFavorite
    }

    private fun shareJob(jobDetails: JobDetailsData) {
        val jobUrl = jobDetails.jobUrl
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // A null jobUrl shares an empty text rather than skipping the share.
            putExtra(Intent.EXTRA_TEXT, jobUrl.orEmpty())
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.shareApp))
        // If no app can handle the chooser, nothing is started and the user gets no feedback.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(shareIntent)
        }
    }

    /**
     * Channel priority example: with an empty application url, no email and a jobUrl, the first
     * two checks fail and the job page opens in a custom tab. If all three are null or empty,
     * nothing opens, but the stats and apply event below are still sent.
     */
    internal fun applyForJob(jobDetails: JobDetailsData, currentHref: String?) {
        when {
            !jobDetails.application.url.isNullOrEmpty() -> {
                CustomTabsLauncher.launchCustomTab(
                    R.color.chromeTabsColor,
                    this,
                    jobDetails.application.url!!,
                )
            }

            !jobDetails.application.email.isNullOrEmpty() -> {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${jobDetails.application.email}")))
            }

            !jobDetails.jobUrl.isNullOrEmpty() -> {
                CustomTabsLauncher.launchCustomTab(
                    R.color.chromeTabsColor,
                    this,
                    jobDetails.jobUrl!!,
                )
            }
        }

        // Only callers that pass a stats URL report apply stats, while the apply event below is
        // sent on every call.
        currentHref?.let {
            jobViewModel.sendApplyJobStats(it)
        }

        jobViewModel.eventSender.sendApplyEvent(jobDetails)
    }

    companion object {
        fun start(
            context: Context,
            jobDetailsId: Long,
        ) {
            // The id travels as a Long under the "jobId" extra.
            Intent(context, JobDetailsActivity::class.java).apply {
                putExtra("jobId", jobDetailsId)
                context.startActivity(this)
            }
        }
    }
}
