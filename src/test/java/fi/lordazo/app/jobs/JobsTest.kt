package fi.lordazo.app.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import fi.lordazo.AppSystem
import fi.lordazo.app.details.job.JobDetailsActivity
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity
import fi.lordazo.app.jobs.form.location.JobLocationSearchActivity
import fi.lordazo.app.jobs.form.search.JobSearchFormActivity
import fi.lordazo.app.jobs.form.task.area.JobTaskAreaActivity
import fi.lordazo.app.jobs.list.base.BaseJobListActivity
import fi.lordazo.app.jobs.list.notifications.JobIdsActivity
import fi.lordazo.app.jobs.list.results.JobSearchResultsActivity
import fi.lordazo.app.jobs.worker.FetchJobsCategoriesWorker
import fi.lordazo.app.search.results.binders.job.basic.JobItem
import fi.lordazo.app.search.results.jobs.sort.JobSearchSortLabelResolver
import fi.lordazo.domain.model.job.JobSort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer

/**
 * The jobs vertical (J25–J27, J29, J42) against the stand-in server, each job from the intent its
 * caller in the app builds.
 */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var system: AppSystem

    @Before
    fun setUp() {
        server = StubServer.start(0)
        system = AppSystem(server)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun pickedCriteriaCountAsManyJobsAsTheResultsListAndASortReordersThem() {
        val form = system.launch(Intent(app, JobSearchFormActivity::class.java)) as JobSearchFormActivity

        form.viewManager.keywordsLabelView.performClick()
        val keywords = open(form).get() as JobKeywordActivity
        keywords.binding.queryInputLayout.editText!!.apply {
            setText("Lähihoitaja")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        assertTrue(keywords.isFinishing)

        form.viewManager.locationLabelView.performClick()
        val locations = open(form).get() as JobLocationSearchActivity
        system.idle()
        click(locations.window.decorView, "Espoo")
        locations.submitQuery()
        assertTrue(locations.isFinishing)

        form.viewManager.taskAreaLabelView.performClick()
        val areas = open(form)
        system.idle()
        click(areas.get().window.decorView, "Terveys ja hoitoala")
        areas.get().onBackPressedDispatcher.onBackPressed()
        areas.pause().stop().destroy()
        system.idle()

        // Lähihoitaja in Espoo in health care: jobs 5020 and 5021.
        assertEquals("Näytä 2 tulosta", form.viewManager.showResultsButton.text.toString())

        form.viewManager.showResultsButton.performClick()
        val results = open(form).get() as JobSearchResultsActivity
        system.idle()
        assertEquals("2 työpaikkaa", results.viewManager.countTextView.text.toString())
        // Best first: the more popular one first.
        assertEquals(listOf(5020L, 5021L), jobIds(results))

        results.viewManager.sortingButton.performClick()
        val popup = shadowOf(app).latestPopupWindow
        click(popup.contentView, app.getString(JobSearchSortLabelResolver.getLabelResId(JobSort.NEWEST_FIRST)))
        system.idle()
        assertEquals(listOf(5021L, 5020L), jobIds(results))
    }

    @Test
    fun aNotificationsIdsListExactlyThoseJobs() {
        JobIdsActivity.start(app, listOf(5029L, 5008L, 5031L))
        val list = system.launch(shadowOf(app).nextStartedActivity) as JobIdsActivity
        system.idle()
        // Newest first, as the list is opened.
        assertEquals(listOf(5031L, 5008L, 5029L), jobIds(list))
    }

    @Test
    fun detailsShowTheJobsOwnTextAndApplyOpensItsApplicationLink() {
        JobDetailsActivity.start(app, 5001L)
        val details = system.launch(shadowOf(app).nextStartedActivity) as JobDetailsActivity
        system.idle()
        val shown = texts(details.window.decorView)
        assertTrue(shown.toString(), "Palkanlaskija" in shown)
        assertTrue(shown.toString(), "Haemme palkanlaskija tiimiimme. Työ alkaa sopimuksen mukaan." in shown)

        details.layoutBinding.applyButton.performClick()
        val opened = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://jobs.example/apply/5001", opened.dataString)
    }

    @Test
    fun theWorkerStoresTheCategoriesThatTheTaskAreaPickerShows() {
        // RefreshJobsCategoriesUseCase enqueues the worker like this from the splash.
        val work = OneTimeWorkRequestBuilder<FetchJobsCategoriesWorker>().build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(work)
        var rounds = 0
        while (workManager.getWorkInfoById(work.id).get()?.state?.isFinished != true && rounds++ < 20) system.idle()
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.id).get()?.state)

        // Without the server, the picker has only what the worker stored.
        server.stop()
        val areas = system.launch(Intent(app, JobTaskAreaActivity::class.java))
        system.idle()
        val shown = texts(areas.window.decorView)
        listOf("Myynti ja asiakaspalvelu", "ICT ja ohjelmistokehitys", "Terveys ja hoitoala", "Opetus").forEach {
            assertTrue(shown.toString(), it in shown)
        }
    }

    /** Starts the activity that [from] asked for, as the system would. */
    private fun open(from: Activity): ActivityController<out Activity> {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun jobIds(list: BaseJobListActivity): List<Long> =
        list.resultsAdapter.items.filterIsInstance<JobItem>().map { it.cardData.id }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the view that shows [text], or the nearest clickable view around it. */
    private fun click(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
