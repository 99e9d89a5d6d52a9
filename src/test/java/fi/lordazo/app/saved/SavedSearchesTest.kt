/*
 * Exercises saved apartment searches and favourites for a signed-in user against the stub server.
 * @Before writes a session and a consent time into storage, seeds one guard and one favourite
 * apartment on the server's user-1, and only then builds the AppSystem. Tests either read
 * SavedSearchListViewModel state directly or start the app, switch the bottom navigation to the
 * saved tab and drive its Compose screens. They do this through the semantics nodes collected by
 * nodes and allNodes and clicked by tap. Activities the app starts are followed with next, and
 * outcomes are checked on the server's store and in the texts shown.
 */
package fi.lordazo.app.saved

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.app.splash.SplashActivity
import fi.lordazo.app.saved.searches.list.SavedSearchListViewModel
import fi.lordazo.app.saved.searches.list.SavedSearchListViewState
import fi.lordazo.ui.compose.screens.saved.search.list.apartment.ApartmentSavedSearchListItemUiModel
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import fi.lordazo.R
import fi.lordazo.repository.DataSet
import fi.lordazo.repository.active
import fi.lordazo.repository.long
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardData
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.Shadows.shadowOf
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Guard
import stubs.server.StubServer
import android.content.Intent
import android.net.Uri
import android.widget.Button
import androidx.test.platform.app.InstrumentationRegistry
import android.view.WindowManagerGlobal
import fi.lordazo.ComposeNodes
import fi.lordazo.app.saved.searches.form.apartments.ApartmentSaveSearchFormActivity
import org.robolectric.util.ReflectionHelpers

/**
 * The saved tab's pages, the saved-search list and the favourites, from the dashboard as the program starts it, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class SavedSearchesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    private lateinit var system: AppSystem

    /**
     * As a getter, each access asks the store for user-1 again instead of holding one reference.
     */
    private val user get() = server.store.user("user-1")

    /** A signed-in user with one apartment search saved and one favourite (on another device). */
    @Before
    fun signInWithASavedSearch() {
        // The session's id and token are the same string as the server user that the data below is
        // seeded on.
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        // A recorded consent time, together with a session, is what SplashRoutingTest uses to
        // reach the dashboard.
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        val id = server.store.nextId()
        // The guard is keyed by a fresh store id and carries the title that the list tests look
        // for, one frequency entry and its search params.
        user.guards[id] = Guard(
            id,
            JsonParser.parseString("""{"title":"Kaksiot Helsingissä","email_viewings":false}""").asJsonObject,
            JsonParser.parseString("""[{"type":1,"frequency":2}]""").asJsonArray,
            JsonParser.parseString("""{"cardType":100,"roomCount":[2]}""").asJsonObject,
            System.nanoTime(),
        )
        // Favourite apartment 1001, dated now; the favourites test adds apartment 1009 and job
        // 5028 before starting.
        user.favoriteApartments[1001] = Date()
        system = AppSystem(server)
    }

    @After
    fun stopServer() = server.stop()

    /** The program's start: the launcher intent to the splash, which routes on; the list's view model lives on it. */
    private fun start(): ComponentActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup takes the splash through create, start and resume; idle then lets its routing and
        // loading run before the activity is returned.
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get().also { system.idle() }
    }

    private fun listViewModel(): SavedSearchListViewModel {
        // ViewModelProvider creates or returns the view model stored on the splash activity; the
        // test drives it without showing its screen.
        return ViewModelProvider(start())[SavedSearchListViewModel::class.java]
    }

    /**
     * Yields an empty list when the state is not Content, so callers can poll isNotEmpty without
     * casting; only apartment items are kept.
     */
    private fun SavedSearchListViewModel.apartmentItems() =
        (listState.value as? SavedSearchListViewState.Content)?.items.orEmpty()
            .filterIsInstance<ApartmentSavedSearchListItemUiModel>()

    @Test
    fun `the saved searches of the server are listed by name and a confirmed delete removes one there`() {
        val viewModel = listViewModel()

        system.idleUntil { viewModel.apartmentItems().isNotEmpty() }
        // single also asserts that exactly the one seeded search is listed.
        val item = viewModel.apartmentItems().single()
        assertEquals("Kaksiot Helsingissä", item.searchName)

        // Calls the confirm handler directly without a dialog; the first wait checks that the
        // server lost the guard, and the second that the list state became Empty.
        viewModel.onDeleteApartmentSavedSearchConfirm(item)
        system.idleUntil { user.guards.isEmpty() }
        system.idleUntil { viewModel.listState.value == SavedSearchListViewState.Empty }
    }

    /** Starts the app as the launcher does and opens the saved tab. */
    private fun savedTab(): Activity {
        val top = system.launch(null)
        // Setting selectedItemId switches tabs as a tap would; idle then lets the saved page load
        // and compose.
        top.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.savedFragment
        system.idle()
        return top
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // As a frame would, lays out what changed since the last one (Robolectric draws no frames).
        view is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens each node's Text list into plain strings; a node without Text adds nothing.
     */
    private fun Activity.texts() = nodes(window.decorView)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    private fun Activity.idleUntilShown(text: String) {
        var rounds = 0
        // The search is a substring match, and idle runs at most 40 times: rounds++ < 40 is false
        // once rounds reaches 40, and no round is counted once the text is found.
        while (texts().none { text in it } && rounds++ < 40) system.idle()
        // The failure message lists every text shown, so a missing name can be told apart from one
        // that is shown differently.
        assertTrue("$text not in ${texts()}", texts().any { text in it })
    }

    @Test
    fun `the saved tab lists the saved search, tapping it opens its results, and their save button deletes it`() {
        val top = savedTab()

        top.idleUntilShown("Kaksiot Helsingissä")
        // Takes the first node whose text contains the search name, then walks up its parents to
        // the first one with OnClick, since the text node itself may not be clickable.
        nodes(top.window.decorView)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Kaksiot Helsingissä" in it.text } }
            .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val results = next(top)
        assertEquals(ApartmentSearchResultsActivity::class.java.name, results.javaClass.name)

        // The results are those of the saved search: their save button is on, and tapping it deletes the search.
        val saveButton = (results as ApartmentSearchResultsActivity).viewManager.saveSearchButton
        // The button's checked state is polled and then asserted, so a timeout fails here and not
        // later at the click.
        system.idleUntil { saveButton.isChecked }
        assertTrue(saveButton.isChecked)
        saveButton.performClick()
        system.idleUntil { user.guards.isEmpty() }
    }

    @Test
    fun `the favourites page of the saved tab lists every favourite apartment and job of the user`() {
        // Added before the app starts, so the first load of favourites already includes them.
        user.favoriteApartments[1009] = Date()
        user.favoriteJobs[5028] = Date()
        val top = savedTab()
        // Page 1 of the pager is the favourites page; the saved-search list is page 0.
        top.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        system.idle()

        // The expected texts come from DataSet by id: the street of each favourite apartment here,
        // and the job's title further down.
        val streets = listOf(1001L, 1009L).map { id -> DataSet.apartments.single { it.long("id") == id }.get("street").asString }
        top.idleUntilShown(app.getString(R.string.title_item_apartments))
        system.idleUntil { top.texts().any { it in streets } }
        // The grid composes what is in view: the texts seen while it is scrolled down to its end.
        val seen = top.texts().toMutableSet()
        // The scroll action is taken from the nearest ancestor of a street text that supports
        // ScrollBy.
        val scroll = nodes(top.window.decorView).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in streets } }
            .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.ScrollBy in node.config } }
            .config[SemanticsActions.ScrollBy].action!!
        // Eight scrolls of 300 along y, each followed by idle and a text snapshot, move the grid
        // at most 2400 down, so items composed only further down still end up in seen.
        repeat(8) {
            scroll(0f, 300f)
            system.idle()
            seen += top.texts()
        }
        val job = DataSet.jobs.single { it.long("id") == 5028L }.get("title").asString
        // seen must hold both streets, the jobs heading and the job title; the message prints
        // everything that was seen.
        assertTrue("$seen", seen.containsAll(streets + app.getString(R.string.title_item_jobs) + job))
    }

    /** The Compose nodes of the screen and of its popups (menus). */
    private fun Activity.allNodes(): List<SemanticsNode> =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
            .filter { it == window.decorView || generateSequence(it.context) { c -> (c as? android.content.ContextWrapper)?.baseContext }.any { c -> c == this } }
            .flatMap { nodes(it) }

    /** Taps the element that shows or is described by a text matching [text]. */
    private fun Activity.tap(text: (String) -> Boolean) {
        // Content descriptions count as texts here, so icon buttons with no visible text can be
        // tapped by their description.
        fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        // Waits across every window of this activity, popups included, then searches a fresh
        // snapshot; a missing match fails with all the texts found.
        system.idleUntil { allNodes().any { it.texts().any(text) } }
        val nodes = allNodes()
        (nodes.firstOrNull { it.texts().any(text) } ?: throw AssertionError("not in ${nodes.flatMap { it.texts() }}"))
            .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idling after the click lets the action's navigation or popup take effect before the next
        // step.
        system.idle()
    }

    /**
     * Ids of the card items in the results adapter; items of other kinds are ignored.
     */
    private fun ApartmentSearchResultsActivity.shownIds() = adapter.items.filterIsInstance<ApartmentCardData>().map { it.cardItem.id }

    /**
     * A search is saved from its results under a name, a frequency and a second address; reopened from the
     * saved tab it lists the same listings; the results of another link are no saved search.
     */
    @Test
    fun `a search saved from its results is on the server with its name, frequency and second address, and reopens from the saved tab`() {
        // The dashboard is launched first and kept, because its saved tab is opened later in this
        // test.
        val dashboard = system.launch(null)
        // A listing link opened once the app knows the user is signed in shows the results of its search.
        val results = system.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://listings.example/myytavat-asunnot/tammela")))
            as ApartmentSearchResultsActivity

        results.viewManager.saveSearchButton.performClick()
        val saveForm = next(results)
        assertTrue(saveForm.javaClass.name, saveForm is ApartmentSaveSearchFormActivity)
        // The label is null, so ComposeNodes.type chooses the field; the typed name is what the
        // new guard is later matched by.
        ComposeNodes.type(saveForm.window.decorView, null, "Tammelan kaksiot")
        saveForm.tap { it == app.getString(R.string.lordazo_daily) }
        saveForm.tap { it.equals(app.getString(R.string.lordazo_add_emails), ignoreCase = true) }
        // The last node that has SetText receives the second address through that action directly.
        saveForm.allNodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString("toinen@example.com"))
        system.idle()
        saveForm.tap { it.equals(app.getString(R.string.saved_searches_add_email_button), ignoreCase = true) }
        saveForm.tap { it.equals(app.getString(R.string.lordazo_save), ignoreCase = true) }

        // The ?. skips guards that have no title while polling; the next line then requires
        // exactly one guard with the new name.
        system.idleUntil { user.guards.values.any { it.inputs.get("title")?.asString == "Tammelan kaksiot" } }
        val guard = user.guards.values.single { it.inputs.get("title").asString == "Tammelan kaksiot" }
        assertEquals("toinen@example.com", guard.inputs.get("email2").asString)
        // Exactly one frequency entry has type 2, and its frequency must be 2 after the daily
        // option was tapped.
        assertEquals(2, guard.frequencies.single { it.asJsonObject.get("type").asInt == 2 }.asJsonObject.get("frequency").asInt)
        // The dashboard from the start now shows the saved tab, where the new search must appear
        // by name.
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.savedFragment
        dashboard.idleUntilShown("Tammelan kaksiot")

        dashboard.tap { it == "Tammelan kaksiot" }
        val reopened = next(dashboard) as ApartmentSearchResultsActivity
        system.idleUntil { reopened.shownIds().isNotEmpty() }
        val tammela = DataSet.locations.single { it.get("name").asString == "Tammela" }.long("id")
        // Expected ids are the active apartments with cardType 100 in the location named Tammela;
        // both lists are sorted, so the order shown does not matter.
        val sale = DataSet.apartments.filter { it.active && it.long("cardType") == 100L && it.long("locationId") == tammela }
        assertEquals(sale.map { it.long("id") }.sorted(), reopened.shownIds().sorted())

        val other = system.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://listings.example/vuokrattavat-asunnot/kaleva")))
            as ApartmentSearchResultsActivity
        system.idleUntil { other.shownIds().isNotEmpty() }
        // The results of a different link match no saved search, so their save button stays
        // unchecked.
        assertFalse(other.viewManager.saveSearchButton.isChecked)
    }

    /** A saved search's menu opens its form, and saving it there changes it on the server. */
    @Test
    fun `a saved search edited from the saved tab changes on the server`() {
        val top = savedTab()
        top.idleUntilShown("Kaksiot Helsingissä")
        top.tap { it == app.getString(R.string.cd_icon_more_options) }
        top.tap { it == app.getString(R.string.saved_search_popup_edit) }
        val form = next(top)
        assertTrue(form.javaClass.name, form is ApartmentSaveSearchFormActivity)
        val shown = { form.allNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Kaksiot Helsingissä" } }
        system.idleUntil(shown)
        assertTrue(shown())

        ComposeNodes.type(form.window.decorView, null, "Kaksiot Espoossa")
        form.tap { it.equals(app.getString(R.string.lordazo_save), ignoreCase = true) }
        system.idleUntil { user.guards.values.single().inputs.get("title").asString == "Kaksiot Espoossa" }
    }

    /** Saving a search signed out: the results' save button asks for the login, and once logged in the form opens. */
    @Test
    fun `saving from the results while signed out opens the form once logged in`() {
        // The session is cleared so the save button asks for a login; the server's user-1 is
        // marked accountLinked before that flow.
        AccountStorage(app).clearSession()
        server.store.user("user-1").accountLinked = true
        val results = system.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://listings.example/vuokrattavat-asunnot/hervanta")))
        (results as ApartmentSearchResultsActivity).viewManager.saveSearchButton.performClick()
        system.idle()
        results.tap { it.equals(app.getString(R.string.all_log_in), ignoreCase = true) }
        val page = next(results)
        // The login page is a View hierarchy, so its button is found among all views by text
        // rather than through semantics.
        allViews(page.window.decorView).filterIsInstance<Button>().first { it.text == "Kirjaudu testikäyttäjänä" }.performClick()
        next(page)
        system.idle()

        // The login's screens are gone: the system resumes the results.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(results); callActivityOnResume(results) }
        val form = next(results)
        assertTrue(form.javaClass.name, form is ApartmentSaveSearchFormActivity)
    }

    /** Follows the activity that [from] starts, once the app has started it (a loaded machine may take a while). */
    private fun next(from: Activity): Activity {
        // Both the application's and the activity's records of started intents are checked before
        // follow takes the new activity.
        system.idleUntil { shadowOf(app).peekNextStartedActivity() != null || shadowOf(from).peekNextStartedActivity() != null }
        return system.follow(from)
    }

    /**
     * Lists the view and then its descendants depth-first, parents before their children.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
