/*
 * Runs the job variant of the save-search form. It plugs a job view model, a name resolver and an
 * analytics sender into the shared base activity. It hides announcement controls that do not apply
 * to jobs, and setupUi opens the job search editor. On every resume it copies the current params
 * from the view model's shared job search state into the view model and redraws the header tags.
 */
package fi.lordazo.app.saved.searches.form.jobs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.zalnemex.androidutils.extensions.hide
import fi.lordazo.app.jobs.form.edit.save.search.EditJobSearchFormActivity
import fi.lordazo.app.saved.searches.form.base.BaseSaveSearchFormActivity
import fi.lordazo.domain.analytics.event.senders.search.save.JobSaveSearchFormEventSender
import fi.lordazo.domain.model.save.search.SaveSearchParams
import javax.inject.Inject

@AndroidEntryPoint(BaseSaveSearchFormActivity::class)
class SaveJobSearchFormActivity : Hilt_SaveJobSearchFormActivity() {

    @Inject
    lateinit var searchNameResolver: SavedJobSearchNameResolver

    @Inject
    lateinit var eventSender: JobSaveSearchFormEventSender

    override val viewModel: SaveJobSearchFormViewModel by viewModels()

    override val savedSearchNameResolver: SavedJobSearchNameResolver
        get() = searchNameResolver

    /**
     * Job searches never offer the extra email option in the base form.
     */
    override val isExtraEmailAllowed: Boolean
        get() = false

    override fun setupTypeSpecificViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These announcement and upcoming-demos controls are hidden for job searches.
        binding.announcementsLayout.announcementsApartmentsDivider.hide()
        binding.announcementsLayout.upcomingDemosTitleTextView.hide()
        binding.announcementsLayout.upcomingDemosSwitch.hide()

        eventSender.trackJobSaveFormOpened()
    }

    override fun setupUi() {
        // The editor is asked not to show a result count.
        val intent = Intent(this, EditJobSearchFormActivity::class.java)
        intent.putExtra("EXTRA_SHOW_RESULTS_COUNT", false)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // Re-reading on every resume keeps searchParams and the header tags in step with
            // jobSearchParamsState.
            searchParams = jobSearchParamsState.params
            val tags = tagResolver.toTags(jobSearchParamsState.params)
            binding.listingSearchHeader.listingSearch.tagList = tags
        }
    }

    companion object {

        const val DEFAULT_SAVE_SEARCH_REQUEST_CODE = 0

        fun start(
            context: Context,
            searchId: Long?,
            searchParams: SaveSearchParams?,
        ) {
            val intent = Intent(context, SaveJobSearchFormActivity::class.java)
                .apply {
                    // The id extra is left out when null, so an absent key means no id. The params
                    // extra is put even when it is null.
                    if (searchId != null) {
                        putExtra("extra_saved_search_id", searchId)
                    }
                    putExtra("extra_save_search_params", searchParams)
                }
            context.startActivity(intent)
        }
    }
}
