/*
 * Runs the job-search screens against StubServer. start() launches SplashActivity with the
 * launcher intent and throws away everything the splash starts. open() fires a screen's start and
 * launches the recorded intent through AppSystem. listed() and total() read the view model's
 * Content state rather than the views. Expected lists come from loadDataSet's jobs or from the
 * store's user-1 saved searches. Where one screen covers another, the tests pause and resume
 * activities by hand through the instrumentation, so the screen behind sees its lifecycle in the
 * right order.
 */
package fi.lordazo.app.jobs

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity
import fi.lordazo.app.jobs.form.location.JobLocationSearchActivity
import fi.lordazo.app.jobs.form.search.JobSearchFormActivity
import fi.lordazo.app.jobs.form.task.area.JobTaskAreaActivity
import fi.lordazo.domain.model.keyword.KeywordItem
import fi.lordazo.app.details.job.JobDetailsActivity
import fi.lordazo.app.jobs.list.base.BaseJobListActivity
import fi.lordazo.app.jobs.list.base.JobListViewState
import fi.lordazo.app.jobs.list.notifications.JobIdsActivity
import fi.lordazo.app.jobs.list.results.JobSearchResultsActivity
import fi.lordazo.app.search.results.binders.job.basic.JobItem
import fi.lordazo.app.splash.SplashActivity
import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import fi.lordazo.ComposeNodes
import fi.lordazo.app.jobs.form.edit.save.search.EditJobSearchFormActivity
import fi.lordazo.app.saved.searches.form.jobs.SaveJobSearchFormActivity
import android.view.WindowManagerGlobal
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import org.robolectric.util.ReflectionHelpers
import stubs.server.JobSearch
import fi.lordazo.app.authorization.completed.AuthorizationCompletedActivity
import fi.lordazo.app.authorization.wall.dialog.LoginWallDialogFragment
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
import stubs.server.Job
import stubs.server.StubServer
import stubs.server.loadDataSet

/**
 * The job-search screens against the stand-in server: the program starts from the launcher as the system starts it,
 * then each job screen is opened with the intent its caller in the program builds.
 */
@RunWith(RobolectricTestRunner::class)
class JobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    /**
     * Set in startSystem after the consent time is written, so every test's AppSystem starts with
     * consent given.
     */
    private lateinit var system: AppSystem

    @Before
    fun startSystem() {
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        system = AppSystem(server)
    }

    @After
    fun stopServer() = server.stop()

    /** The program's start: the launcher intent to the splash, which routes on. */
    private fun start(): Activity {
        // The !! fails at once if the manifest has no launcher activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() drives the splash through create, start and resume. The idle then lets it route
        // on, and the loop after it consumes every recorded start, so later open calls see only
        // intents from the screen under test.
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get().also {
            system.idle()
            // What the splash started is the dashboard's part, not these jobs'.
            while (shadowOf(app).nextStartedActivity != null) Unit
        }
    }

    /** Opens the screen that [open] starts from [from], as the system does. */
    private fun <T : Activity> open(from: Activity, open: (Activity) -> Unit): T {
        open(from)
        // Some starts are recorded on the application and some on the calling activity, so both
        // are tried, the application first. If neither recorded a start, the null fails the Intent
        // declaration.
        val intent: Intent = shadowOf(app).nextStartedActivity ?: shadowOf(from).nextStartedActivity
        // The cast to T is not checked here. A wrong T surfaces as a ClassCastException where the
        // caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return system.launch(intent) as T
    }

    /**
     * Returns an empty list while the state is anything but Content, so idleUntil keeps waiting
     * through loading. Only JobItem entries count, and each is reduced to its card id.
     */
    private fun BaseJobListActivity.listed(): List<Long> =
        (viewModel.viewState.value as? JobListViewState.Content)?.items.orEmpty()
            .filterIsInstance<JobItem>().map { it.cardData.id }

    /**
     * Returns null whenever the state is not Content, so a comparison with a number fails rather
     * than matching.
     */
    private fun BaseJobListActivity.total(): Int? =
        (viewModel.viewState.value as? JobListViewState.Content)?.total

    /**
     * Measures and lays the list out at 1080 by 4000 pixels so that the adapter's rows exist as
     * child views. Only the rows that fit in that height, and only those that are
     * CheckedTextViews, are returned.
     */
    private fun rows(list: RecyclerView): List<CheckedTextView> {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        )
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<CheckedTextView>()
    }

    /**
     * A getter, so each read goes back to the store and sees saves made after the test began.
     */
    private val user get() = server.store.user("user-1")

    private fun signIn() = AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))

    /** Starts the app as the launcher does and opens the saved tab. */
    private fun savedTab(): Activity {
        val top = system.launch(null)
        top.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.savedFragment
        // Waits until the tab's Compose content shows any text before returning it.
        system.idleUntil { ComposeNodes.texts(top.window.decorView).isNotEmpty() }
        return top
    }

    /** The root views of the app's windows, its popups included. */
    private fun windows(): List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")

    @Test
    fun `keywords, a location and a task area picked give a count equal to the results then listed`() {
        // The search tab's job button opens the form.
        val form = open<JobSearchFormActivity>(start()) { it.startActivity(Intent(it, JobSearchFormActivity::class.java)) }

        // The task-area label opens the picker, and the picker's rows load asynchronously, hence
        // the wait on the row text.
        val areas = open<JobTaskAreaActivity>(form) { form.viewManager.taskAreaLabelView.performClick() }
        val list = areas.findViewById<RecyclerView>(R.id.recyclerView)
        system.idleUntil { rows(list).any { it.text == "Terveys ja hoitoala" } }
        rows(list).first { it.text == "Terveys ja hoitoala" }.performClick()
        // The picker is paused through the instrumentation, as leaving it would pause it. The
        // count awaited below depends on the picked area.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(areas)

        val keywords = open<JobKeywordActivity>(form) { form.viewManager.keywordsLabelView.performClick() }
        // showResults is called directly with the keyword item, in place of typing into the
        // search.
        keywords.showResults(listOf(KeywordItem(0, "lähihoitaja")))

        val locations = open<JobLocationSearchActivity>(form) { form.viewManager.locationLabelView.performClick() }
        locations.showResults(listOf(KeywordItem(2, "Espoo")))

        // Lähihoitaja in Espoo in health care: 5020 and 5021 of the data set.
        system.idleUntil { form.viewManager.showResultsButton.text.toString() == "Näytä 2 tulosta" }

        // The server's total and the ids then listed must both match the two expected jobs, so the
        // count on the form's button agrees with what it opens.
        val results = open<JobSearchResultsActivity>(form) { form.viewManager.showResultsButton.performClick() }
        system.idleUntil { results.listed().isNotEmpty() }
        assertEquals(2, results.total())
        assertEquals(setOf(5020L, 5021L), results.listed().toSet())
    }

    @Test
    fun `a job notification's ids list exactly those jobs`() {
        // The ids are passed unsorted, so the set comparison below does not depend on their order.
        val list = open<JobIdsActivity>(start()) { JobIdsActivity.start(it, listOf(5008L, 5002L, 5031L)) }

        system.idleUntil { list.listed().isNotEmpty() }
        assertEquals(setOf(5008L, 5002L, 5031L), list.listed().toSet())
        // The size check together with the set check rules out duplicates and extra jobs.
        assertEquals(3, list.listed().size)
    }

    @Test
    fun `a sort picked on a job notification's list reorders its jobs`() {
        val ids = listOf(5008L, 5002L, 5031L)
        val list = open<JobIdsActivity>(start()) { JobIdsActivity.start(it, ids) }
        system.idleUntil { list.listed().isNotEmpty() }

        // The sort choices open in a separate window, so the label is searched in every root from
        // WindowManagerGlobal. The search then walks up through the parents to the first view with
        // a click listener, because the label itself may not be the clickable view.
        list.viewManager.sortingButton.performClick()
        system.idle()
        val label = app.getString(R.string.jobs_sort_oldest_first)
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == label -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        generateSequence(windows().firstNotNullOf { find(it) }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        // Oldest first means the most days since publishing first, with ties broken by ascending
        // id. For example, if jobs 5002 and 5031 were both 10 days old and 5008 were 3 days old,
        // the order would be 5002, 5031, 5008.
        val oldest = loadDataSet().jobs.filter { it.id in ids }
            .sortedWith(compareByDescending<Job> { it.publishedDaysAgo }.thenBy { it.id }).map { it.id }
        system.idleUntil { list.listed() == oldest }
    }

    @Test
    fun `a sort reorders the results of a search`() {
        // With no criteria the search covers every active job, so the total must equal the count
        // of active jobs in the data set.
        val active = loadDataSet().jobs.filter { it.active }
        val results = open<JobSearchResultsActivity>(start()) { JobSearchResultsActivity.start(it) }
        system.idleUntil { results.listed().isNotEmpty() }
        assertEquals(active.size, results.total())

        // The sort is set directly on the view model, with no sort menu involved. The list then
        // reloads in the new order.
        results.viewModel.sort = JobSort.NEWEST_FIRST
        val newest = active.sortedWith(compareBy<Job> { it.publishedDaysAgo }.thenBy { it.id }).map { it.id }
        // Only a prefix is compared, because a page may hold fewer jobs than the total. isNotEmpty
        // keeps an empty list, which would match an empty prefix, from passing while the list
        // reloads.
        system.idleUntil { results.listed() == newest.take(results.listed().size) && results.listed().isNotEmpty() }

        results.viewModel.sort = JobSort.OLDEST_FIRST
        val oldest = active.sortedWith(compareByDescending<Job> { it.publishedDaysAgo }.thenBy { it.id }).map { it.id }
        system.idleUntil { results.listed() == oldest.take(results.listed().size) && results.listed().isNotEmpty() }
        // This check would fail if the newest and the oldest job were the same, so it shows that
        // the sort changed the order.
        assertTrue(results.listed().first() != newest.first())
    }

    @Test
    fun `details show the job's own text and apply opens its application link`() {
        val details = open<JobDetailsActivity>(start()) { JobDetailsActivity.start(it, 5008L) }

        // The scroll view is shown only once the details have loaded, so the header texts are read
        // after that.
        system.idleUntil { details.layoutBinding.scrollView.isShown }
        assertEquals("Ohjelmistokehittäjä", details.jobDetailsHeaderBinding.titleTextView.text.toString())
        assertEquals("Sovelto Oy", details.jobDetailsHeaderBinding.companyNameTextView.text.toString())

        details.layoutBinding.applyButton.performClick()
        // The apply intent may be recorded on the activity or on the application, and whichever
        // holds it is used.
        val opened = shadowOf(details).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://jobs.example/apply/5008", opened.dataString)
    }

    @Test
    fun `an ended job's details show the job not-found view`() {
        // Job 5003 is expected to be ended in the data set. Only the not-found view may show, with
        // neither the error view nor the content.
        val details = open<JobDetailsActivity>(start()) { JobDetailsActivity.start(it, 5003L) }

        system.idleUntil { details.layoutBinding.notFoundView.isShown }
        assertTrue(!details.layoutBinding.errorView.isShown && !details.layoutBinding.scrollView.isShown)
    }

    @Test
    fun `a job search saved from the results' save button is on the server by its name and in the saved list`() {
        // Signing in before start() means the results screen sees a session when its save button
        // is tapped.
        signIn()
        val results = open<JobSearchResultsActivity>(start()) { JobSearchResultsActivity.start(it) }
        system.idleUntil { results.listed().isNotEmpty() }

        results.toolbarIconLazy.value.performClick()
        val form = system.follow(results) as SaveJobSearchFormActivity
        form.binding.nameLayout.searchNameInputLayout.editText!!.setText("Kaikki työpaikat")
        // The save button is a layout whose clickable child has the id button, so that child is
        // clicked.
        form.binding.saveButton.findViewById<View>(R.id.button).performClick()
        // The form finishes once the save completes. Only then is the store read, and exactly one
        // saved search with the typed name must be there.
        system.idleUntil { form.isFinishing }
        assertEquals(listOf("Kaikki työpaikat"), user.jobSearches.values.map { it.title })

        val top = savedTab()
        system.idleUntil { "Kaikki työpaikat" in ComposeNodes.texts(top.window.decorView) }
    }

    @Test
    fun `an edit from the saved list changes the job search on the server`() {
        signIn()
        val id = server.store.nextId()
        // The search is seeded directly into the store under a fresh id, with its criteria as JSON
        // parameters, so the saved list has something to edit.
        user.jobSearches[id] = JobSearch(id, "Kehittäjät", 1, true, JsonParser.parseString("""{"keywords":"kehittäjä"}""").asJsonObject)
        val top = savedTab()
        system.idleUntil { "Kehittäjät" in ComposeNodes.texts(top.window.decorView) }

        // The more-options menu opens in its own window, which is found as the window whose texts
        // include the edit label.
        ComposeNodes.click(top.window.decorView, app.getString(R.string.cd_icon_more_options))
        system.idle()
        val edit = app.getString(R.string.saved_search_popup_edit)
        ComposeNodes.click(windows().first { edit in ComposeNodes.texts(it) }, edit)
        val form = system.follow(top) as SaveJobSearchFormActivity
        assertEquals("Kehittäjät", form.binding.nameLayout.searchNameInputLayout.editText!!.text.toString())

        // The criteria: the tags' edit opens the job form over this one; its keywords are changed there.
        form.binding.tagsLayout.editImageView.performClick()
        val editor = system.follow(form) as EditJobSearchFormActivity
        // The save form is paused by hand while the job form covers it and resumed at 525 once the
        // editor has finished. This matches the lifecycle a device would give it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(form)
        val keywords = open<JobKeywordActivity>(editor) { editor.viewManager.keywordsLabelView.performClick() }
        keywords.showResults(listOf(KeywordItem(0, "lähihoitaja")))
        // In edit mode the show-results button finishes the editor rather than opening a results
        // list, as the next line asserts.
        editor.viewManager.showResultsButton.performClick()
        assertTrue(editor.isFinishing)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(form)

        form.binding.nameLayout.searchNameInputLayout.editText!!.setText("Hoitajat")
        form.binding.saveButton.findViewById<View>(R.id.button).performClick()
        system.idleUntil { form.isFinishing }
        // getValue throws if the id is gone, so the edit must update the same entry rather than
        // save a new one.
        val saved = user.jobSearches.getValue(id)
        assertEquals("Hoitajat", saved.title)
        assertEquals("lähihoitaja", saved.params.get("keywords").asString)
        // With push on, the notification permission is asked a second after the save.
        system.idleUntil { (top as FragmentActivity).supportFragmentManager.findFragmentByTag("notification_permission_request_fragment_tag") != null }
    }

    @Test
    fun `signed out, the results' save button asks for the login and the save form opens once signed in`() {
        val results = open<JobSearchResultsActivity>(start()) { JobSearchResultsActivity.start(it) }
        system.idleUntil { results.listed().isNotEmpty() }

        results.toolbarIconLazy.value.performClick()
        // Signed out, the save button shows the login wall dialog and not the save form.
        system.idleUntil { results.supportFragmentManager.fragments.any { it is LoginWallDialogFragment } }

        // The account stand-in signs in, its completion screen runs, and the results come back to the front.
        signIn()
        // The completion screen is built directly with the session already written, as if the
        // account flow had just returned to it.
        Robolectric.buildActivity(AuthorizationCompletedActivity::class.java, Intent(app, AuthorizationCompletedActivity::class.java)).setup()
        system.idle()
        // The pause and resume bring the results back to the front, and the save form must start
        // from that resume.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(results); callActivityOnResume(results) }
        assertTrue(system.follow(results) is SaveJobSearchFormActivity)
    }
}
