/*
 * Drives the apartment search screens in Robolectric as a user would, each test starting signed in
 * from the dashboard's search tab, and checks what the screens list against the listings in
 * DataSet and what reaches the StubServer's store. A test moves from screen to screen with next,
 * which launches through AppSystem the intent that the previous activity started. It reads each
 * screen two ways: plain Android views walked by all, and Compose semantics nodes gathered by
 * nodes from every window that belongs to the activity. Every action is followed by system.idle or
 * system.idleUntil, so no assertion reads a screen before the awaited state has appeared.
 */
package fi.lordazo.app.apartments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.ComposeNodes
import fi.lordazo.R
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.search.results.binders.apartment.basic.ApartmentItem
import fi.lordazo.app.search.results.binders.apartment.extra.PromotedApartmentItem
import fi.lordazo.app.search.results.binders.no.results.NoResultsItem
import fi.lordazo.app.search.results.binders.survey.SurveyItem
import fi.lordazo.base.ui.save.search.prompt.SaveSearchPromptView
import fi.lordazo.database.realm.RealmDatabaseManagerImpl
import fi.lordazo.domain.main.apartments.form.id.IdSearchPreviousItem
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.repository.DataSet
import fi.lordazo.repository.active
import fi.lordazo.repository.long
import fi.lordazo.repository.app.apartments.search.SearchApartmentsRepositoryImpl
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import fi.lordazo.storage.data.DataSharedPrefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.server.StubServer
import android.view.WindowManagerGlobal

/**
 * Apartment search (and the results' survey) from the dashboard's search tab of a signed-in start, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ApartmentSearchJobsTest {

    /**
     * The Robolectric application, used for string resources and for the shadow that records the
     * activities started through it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, which
     * stopServer stops afterwards.
     */
    private val server = StubServer.start(0)
    /**
     * Created in signIn only after the session and consents are stored.
     */
    private lateinit var system: AppSystem

    @Before
    fun signIn() {
        // Stores a session for user-1 before anything is launched, so every test in this class
        // starts signed in.
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        // Records the consents as given now, as accepting them at the first start does.
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        // The analytics consent given: the survey card may be shown.
        ConsentsSharedPrefs(app).setConsents(setOf("62b322f69dcac7068c5eecbb"))
        system = AppSystem(server)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The active listings with cardType 100, treated here as the sale listings; the expected ids
     * and counts of the tests below are derived from this list.
     */
    private val sale = DataSet.apartments.filter { it.active && it.long("cardType") == 100L }

    /** Sale listings in Helsinki (the city or one of its districts) priced 100 000–500 000 €. */
    private val helsinkiSale = run {
        // Maps each location id to its city: the location's city field, or its own id when it has
        // none, so a city maps to itself. For example, a district whose city is 1 and the city
        // with id 1 both map to 1.
        val cityOf = DataSet.locations.associate { it.long("id") to (it.get("city")?.asLong ?: it.long("id")) }
        // Keeps the sale listings whose location resolves to city 1 and whose price lies in the
        // inclusive range, the same bounds that the form test types into its price fields.
        sale.filter { cityOf[it.long("locationId")] == 1L && it.long("price") in 100_000L..500_000L }
    }

    @Test
    fun `a previous search reopens its results, and a sort reorders them`() {
        // Seeds the Realm store with exactly one previous search, capped at 150 000, after
        // clearing any left over, before the tab is opened.
        runBlocking {
            RealmDatabaseManagerImpl().getPreviousSearchesDatabaseManager().run {
                clearSearches()
                saveApartmentSearch(-1, -1, "", 1, ApartmentSearchParams(maxPrice = 150_000))
            }
        }
        // The expected results: sale listings priced at or under the saved maxPrice, 150 000
        // included.
        val cheap = sale.filter { it.long("price") <= 150_000 }
        val tab = searchTab()
        // Scrolls the tab's first list to its last item, so that its last rows are bound and can
        // be found among the views.
        tab.window.decorView.all().filterIsInstance<RecyclerView>().first().run { scrollToPosition(adapter!!.itemCount - 1) }
        system.idle()

        // Matches a direct child of a RecyclerView that holds an R.id.content view; clickView then
        // climbs to its first ancestor with a click listener.
        tab.clickView { it.parent is RecyclerView && it.findViewById<View>(R.id.content) != null }
        val results = next(tab) as ApartmentSearchResultsActivity
        // Waits until as many ids are listed as expected, rather than asserting on a list that is
        // still filling.
        system.idleUntil { results.listedIds().size == cheap.size }
        // Compared as sets, so this step checks only which listings are shown; their order is
        // checked after the sort.
        assertEquals(cheap.map { it.long("id") }.toSet(), results.listedIds().toSet())

        results.pickSort(app.getString(R.string.sort_by_price_low_to_high))
        // No assertion follows: the condition of idleUntil is the only check that the ids end up
        // in ascending price order.
        system.idleUntil { results.listedIds() == cheap.sortedBy { it.long("price") }.map { it.long("id") } }
    }

    @Test
    fun `the form's live count for a city and a price range is the number of listings then shown`() {
        // Opens the search form by clicking the dashboard view whose text is
        // feed_search_apartments.
        val form = next(searchTab().clickView { (it as? TextView)?.text == app.getString(R.string.feed_search_apartments) })
        // The editable nodes are taken in tree order: the first is the location field, and the
        // suggestion typed for is then tapped.
        form.inputs()[0].type("Helsinki")
        form.tap("Helsinki, Uusimaa")
        // The second and third editable fields take the minimum and maximum price, matching
        // helsinkiSale's 100 000..500 000.
        form.inputs()[1].type("100000")
        form.inputs()[2].type("500000")
        // The show button's label carries the live count; with 12 matching listings it would read
        // "Näytä 12 kohdetta". It is compared without regard to case.
        val shown = "Näytä ${helsinkiSale.size} kohdetta"
        system.idleUntil { form.texts().any { it.equals(shown, ignoreCase = true) } }

        form.tap(shown)
        val results = next(form) as ApartmentSearchResultsActivity
        system.idleUntil { results.listedIds().isNotEmpty() }
        // Both sides are sorted, so only the ids shown matter, duplicates counted, and not their
        // order.
        assertEquals(helsinkiSale.map { it.long("id") }.sorted(), results.listedIds().sorted())
    }

    @Test
    fun `the form opens with the choices of its open sections shown`() {
        val form = next(searchTab().clickView { (it as? TextView)?.text == app.getString(R.string.feed_search_apartments) })
        // Reads every text on the form, Compose and views alike, and expects the good-condition
        // choice among them with no tap to expand a section.
        assertTrue(app.getString(R.string.search_form_condition_good) in form.texts())
    }

    /** A phone's height: Robolectric's default screen (470dp) ends where the form's first field begins. */
    @Test
    @Config(qualifiers = "h640dp")
    fun `the form draws its first field whole above its bottom bar`() {
        val form = next(searchTab().clickView { (it as? TextView)?.text == app.getString(R.string.feed_search_apartments) })
        val field = form.inputs()[0]
        // The clickable node of the save-search button stands for the bottom bar; its top edge is
        // the limit.
        val bar = form.clickable(app.getString(R.string.save_search)).boundsInWindow
        val shown = field.boundsInWindow
        // Whole means the field's visible bounds are as tall as its laid-out size, so nothing is
        // clipped, and end at or above the bar's top; on failure the message prints both
        // rectangles.
        assertTrue("$shown, $bar", shown.height == field.size.height.toFloat() && shown.bottom <= bar.top)
    }

    /** The card that the results place after their 7th row, for a search with a tag (the building type). */
    @Test
    fun `the survey card in the results sends its rating and text as the search results' answer`() {
        val form = next(searchTab().clickView { (it as? TextView)?.text == app.getString(R.string.feed_search_apartments) })
        // Ticks the block-of-flats building type, which gives the search its tag; the expected
        // count is the sale listings with buildingType 1.
        form.tick(app.getString(R.string.search_form_building_type_block_of_flats))
        val shown = "Näytä ${sale.count { it.long("buildingType") == 1L }} kohdetta"
        system.idleUntil { form.texts().any { it.equals(shown, ignoreCase = true) } }
        form.tap(shown)
        val results = next(form) as ApartmentSearchResultsActivity
        val list = results.window.decorView.all().filterIsInstance<RecyclerView>().first()
        // Waits for the survey entry among the adapter's items; SurveyItem is a single object, so
        // in and indexOf find it by equality.
        system.idleUntil { SurveyItem in (list.adapter as MultiTypeAdapter).items }
        val position = (list.adapter as MultiTypeAdapter).items.indexOf(SurveyItem)
        list.scrollToPosition(position)
        // Read lazily on each use, since findViewHolderForAdapterPosition gives null until the row
        // is laid out and the holder can change between steps.
        val card = { list.findViewHolderForAdapterPosition(position)?.itemView }
        system.idleUntil { card()?.let { "Löysitkö hakutuloksista etsimäsi?" in ComposeNodes.texts(it) } == true }

        // Taps the five-star rating by its accessibility label.
        ComposeNodes.click(card()!!, app.getString(R.string.ratingViewRatingAccessibility5))
        val submit = app.getString(R.string.answerViewSubmit).uppercase()
        // The submit label is uppercased to match the card's text; waiting also for a stored
        // answer shows the rating reached the server before any text is typed.
        system.idleUntil { submit in ComposeNodes.texts(card()!!) && server.store.surveyAnswers.isNotEmpty() }
        ComposeNodes.type(card()!!, null, "Heti ensimmäinen.")
        system.idle()
        ComposeNodes.click(card()!!, submit)
        // single both waits for the COMPLETE status and requires exactly one answer record, so the
        // submit must not add a second record beside the rating's.
        system.idleUntil { server.store.surveyAnswers.values.single().third == "COMPLETE" }
        // Destructures the stored triple's first two parts, the survey id and the answer's
        // elements, which must contain the typed text.
        val (surveyId, elements) = server.store.surveyAnswers.values.single()
        assertEquals(1784836985L, surveyId)
        assertTrue("$elements", elements!!.contains("Heti ensimmäinen."))
    }

    @Test
    fun `a listing number typed in the id search shows its listing, which opens its details`() {
        // The first sale listing; its listingNumber is typed, and a row starting with its street
        // is awaited.
        val listing = sale.first()
        val search = idSearch()
        search.inputs().single().type(listing.get("listingNumber").asString)
        // The wait ends on a row that starts with the street; single then requires it to be the
        // only row.
        system.idleUntil { search.rows().any { it.startsWith(listing.get("street").asString) } }
        val row = search.rows().single()

        search.tap(row)
        // The details screen is not launched: only the started intent's target class and its
        // apartment id extra are checked.
        val details = shadowOf(search).nextStartedActivity
        assertEquals(ApartmentDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(listing.long("id"), details.getLongExtra("extra_apartment_id", -1))
    }

    @Test
    fun `a listing number with no listing shows the five newest previous id searches`() {
        // Saves six previous id searches, "Kohde 1" first and "Kohde 6" last, through the
        // repository whose list the id search shows.
        val previous = SearchApartmentsRepositoryImpl(DataSharedPrefs(app))
        (1..6).forEach { previous.saveIdSearchItem(IdSearchPreviousItem("Kohde $it", it.toLong())) }
        val search = idSearch()
        search.inputs().single().type("LZ0000000")
        system.idleUntil { search.rows().isNotEmpty() }
        // The first two rows: the subrow title, then the search saved last.
        assertEquals(listOf(app.getString(R.string.id_search_edit_text_subrow_title), "Kohde 6"), search.rows().take(2))
        // The list scrolls inside its capped height; at its end is the oldest one kept, the sixth is gone.
        search.nodes().single { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        system.idle()
        // Of the six saved, "Kohde 6" down to "Kohde 2" make five; "Kohde 1" must be absent even
        // at the list's end.
        assertTrue(search.rows().toString(), "Kohde 2" in search.rows() && "Kohde 1" !in search.rows())
    }

    @Test
    fun `the id search's button lists the listings found for the number`() {
        val listing = sale[1]
        val search = idSearch()
        search.inputs().single().type(listing.get("listingNumber").asString)
        // Waits until the lookup shows its rows before the search button is tapped.
        system.idleUntil { search.rows().isNotEmpty() }

        search.tap(app.getString(R.string.search))
        val results = next(search) as ApartmentSearchResultsActivity
        system.idleUntil { results.listedIds().isNotEmpty() }
        // Exactly one id is listed, the listing's own.
        assertEquals(listOf(listing.long("id")), results.listedIds())
    }

    @Test
    fun `a number with no listing lists no results and offers to save the search`() {
        val search = idSearch()
        search.inputs().single().type("LZ0000000")
        // Tapped at once, without waiting for any rows, unlike the other id search tests.
        search.tap(app.getString(R.string.search))
        val results = next(search) as ApartmentSearchResultsActivity
        // The save-search prompt is found by its view type among the results' views.
        system.idleUntil { results.window.decorView.all().any { it is SaveSearchPromptView } }
        // The no-results entry must be the adapter's first item.
        assertEquals(NoResultsItem, (results.window.decorView.all().filterIsInstance<RecyclerView>().first().adapter as MultiTypeAdapter).items.first())
    }

    // ---- the screens as a person uses them ----

    private fun searchTab(): Activity {
        val top = system.launch(null)
        // Selecting the search item in the bottom navigation switches the launched activity to its
        // search tab; that same activity is returned.
        top.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.searchFragment
        system.idle()
        return top
    }

    private fun idSearch(): Activity {
        val form = next(searchTab().clickView { (it as? TextView)?.text == app.getString(R.string.feed_search_apartments) })
        // Taps the form's by-id tile; the activity that tile starts is the id search.
        form.tap(app.getString(R.string.search_tile_by_id))
        return next(form)
    }

    /** The id search's rows under its input (the texts between its title and its search button, but the input's hint). */
    private fun Activity.rows(): List<String> = texts().dropWhile { it != app.getString(R.string.apartments_by_id) }.drop(1)
        .takeWhile { it != app.getString(R.string.search) } - app.getString(R.string.apartment_id)

    /** Starts the activity that [from] started, as the system does. */
    private fun next(from: Activity): Activity =
        system.launch(shadowOf(app).nextStartedActivity ?: shadowOf(from).nextStartedActivity)

    private fun Activity.clickView(which: (View) -> Boolean): Activity {
        // Takes the first matching view, then climbs the parents until one has a click listener.
        // With no such ancestor the climb reaches the decor view, whose parent is not a View, and
        // the cast throws.
        var view = window.decorView.all().first(which)
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        system.idle()
        // Returns the same activity, so that next can read what the click started.
        return this
    }

    private fun ApartmentSearchResultsActivity.listedIds(): List<Long> {
        val list = window.decorView.all().filterIsInstance<RecyclerView>().first()
        // Reads the ids of plain and promoted cards in adapter order; every other item, such as
        // the survey or no-results entries, is skipped.
        return (list.adapter as MultiTypeAdapter).items.mapNotNull {
            (it as? ApartmentItem)?.cardItem?.id ?: (it as? PromotedApartmentItem)?.cardItem?.id
        }
    }

    /** Opens the sort menu under the results' sort button and taps the option [label]. */
    private fun ApartmentSearchResultsActivity.pickSort(label: String) {
        // Opens the sort menu through the results' sort button.
        viewManager.sortResultsButton.performClick()
        system.idle()
        // The options are read from the latest popup window, since they are not under the
        // activity's decor view.
        var option = shadowOf(app).latestPopupWindow.contentView.all().first { (it as? TextView)?.text == label }
        // Climbs from the matched text to its first clickable ancestor, as clickView does.
        while (!option.hasOnClickListeners()) option = option.parent as View
        option.performClick()
        system.idle()
    }

    /** The screen's Compose nodes, those of its popups included, laid out as a frame would. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun Activity.nodes(): List<SemanticsNode> {
        // Reads WindowManagerGlobal's private mViews field by reflection to reach every attached
        // window's root view, popups included.
        val windows = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        // Keeps the activity's own window and any window whose context unwraps to this activity.
        // Each Compose root is measured and laid out before its semantics are read, so the nodes
        // match the latest state.
        return windows.filter { it == window.decorView || it.context.activity() == this }.flatMap { it.all() }.filterIsInstance<ViewRootForTest>()
            .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found; gives null when the
     * chain ends in a context that is neither.
     */
    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    /**
     * Joins all of the node's text parts; a node without a Text property gives an empty string.
     */
    private fun SemanticsNode.text(): String =
        config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }

    /**
     * Non-empty Compose texts come first, then every TextView's text, which may be empty.
     */
    private fun Activity.texts(): List<String> =
        nodes().map { it.text() }.filter { it.isNotEmpty() } +
            window.decorView.all().mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Editable nodes are those offering SetText, in tree order; the tests index them by that
     * order.
     */
    private fun Activity.inputs(): List<SemanticsNode> = nodes().filter { SemanticsActions.SetText in it.config }

    private fun SemanticsNode.type(text: String) {
        // Requests focus first when the node offers it, then replaces the field's whole text with
        // the given text.
        config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        system.idle()
        config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        system.idle()
    }

    private fun Activity.tap(text: String) {
        // Invokes the OnClick action of the node that a tap on the text reaches, then idles.
        clickable(text).config[SemanticsActions.OnClick].action!!.invoke()
        system.idle()
    }

    /** Taps the checkbox beside the label [text] (the label itself takes no tap). */
    private fun Activity.tick(text: String) {
        val nodes = nodes()
        // Starts at the last node whose text equals the label and takes the first clickable node
        // from there on, the checkbox beside it. A missing label gives index -1, and drop rejects
        // a negative count.
        nodes.drop(nodes.indexOfLast { it.text() == text }).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        system.idle()
    }

    /** The element that a tap on the text [text] reaches. */
    private fun Activity.clickable(text: String): SemanticsNode {
        // The last node whose text matches without regard to case, then the nearest node up its
        // parent chain, itself included, that offers OnClick.
        val node = nodes().last { it.text().equals(text, ignoreCase = true) }
        return generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
    }

    /**
     * Depth-first, with each view listed before its children and the view itself first.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
}
