/*
 * Sends ACTION_VIEW intents with listing URLs to AppSystem and checks where they lead: a details
 * screen with the id from the numeric segment, or a results screen. The results must list exactly
 * the active apartments of the right card type in the named location. A test also checks that a
 * bare start of DeepLinkActivity reaches the splash's consents destination. The last test asks the
 * package manager which activities accept browsable VIEW intents for given paths. Consent time is
 * written before each test, but no session is, so every launch starts signed out.
 */
package fi.lordazo.app.deep.link

import android.content.Intent
import android.net.Uri
import com.google.gson.JsonParser
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardData
import fi.lordazo.app.splash.SplashActivity
import fi.lordazo.repository.DataSet
import fi.lordazo.repository.active
import fi.lordazo.repository.int
import fi.lordazo.repository.long
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.io.InputStreamReader

/**
 * Listing URLs, delivered as the system delivers a link: a numeric last segment opens that listing's details,
 * any other last segment is a location whose results open; with no link the app starts as from the launcher. Only
 * the kinds of listing that the activity knows are offered to it.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * The Robolectric application context, used for storage, intents and the package manager.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, which
     * stopServer shuts down.
     */
    private val server = StubServer.start(0)

    @Before
    fun answeredConsents() {
        // No session is written, so the splash test sees a signed-out user.
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Each call builds a new AppSystem and sends the URL in an ACTION_VIEW intent.
     */
    private fun open(url: String) = AppSystem(server).launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    @Test
    fun `a listing URL opens that listing's details`() {
        val top = open("https://listings.example/myytavat-asunnot/espoo/1001")

        assertTrue(top.javaClass.name, top is ApartmentDetailsActivity)
        // The default of -1 means a missing extra fails the comparison instead of matching by
        // chance.
        assertEquals(1001L, top.intent.getLongExtra("extra_apartment_id", -1))
    }

    @Test
    fun `a location URL opens the results for that location`() {
        // The AppSystem is kept here, unlike in open, so the test can idle it while the results
        // load.
        val system = AppSystem(server)
        val top = system.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://listings.example/vuokrattavat-asunnot/hervanta")))
        assertTrue(top.javaClass.name, top is ApartmentSearchResultsActivity)

        // Only apartment cards are collected; other adapter items, such as headers, are skipped.
        fun shown() = (top as ApartmentSearchResultsActivity).adapter.items.filterIsInstance<ApartmentCardData>().map { it.cardItem.id }
        // Idles at most 40 times and stops idling once cards appear; if none appear, the
        // comparison below fails.
        repeat(40) { if (shown().isEmpty()) system.idle() }

        // The data set's rentals in Hervanta.
        val locations = InputStreamReader(StubServer::class.java.getResourceAsStream("data.json")!!, Charsets.UTF_8)
            .use { JsonParser.parseReader(it).asJsonObject.getAsJsonArray("locations") }.map { it.asJsonObject }
        // single throws if no location, or more than one, is named Hervanta.
        val hervanta = locations.single { it.get("name").asString == "Hervanta" }.long("id")
        // Keeps active apartments with cardType 101 in that location; the number is only compared,
        // never interpreted.
        val expected = DataSet.apartments.filter { it.active && it.int("cardType") == 101 && it.long("locationId") == hervanta }
            .map { it.long("id") }
        // Guards against an empty expectation, which would match empty results and pass.
        assertTrue(expected.isNotEmpty())
        // Both sides are sorted, so result order does not matter but duplicates still count.
        assertEquals(expected.sorted(), shown().sorted())
    }

    @Test
    fun `no link starts the splash, which routes on`() {
        // An explicit component with no action or data, so DeepLinkActivity gets no link.
        val top = AppSystem(server).launch(Intent().setClassName(app, DeepLinkActivity::class.java.name))

        // Signed out, the first screens not yet shown: the splash goes on to the consents.
        assertTrue(top.javaClass.name, top is SplashActivity)
        val host = (top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.splashNavHost) as NavHostFragment
        // The splash host is found by view id, and its current destination is checked.
        assertEquals(R.id.splashCmpFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun `a path of a kind of listing that the activity doesn't know is not offered to it`() {
        // CATEGORY_BROWSABLE makes the query match the intent filters a link from a browser would
        // match; the result is the accepting activities' class names.
        fun takers(url: String) = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE), 0,
        ).map { it.activityInfo.name }

        assertEquals(listOf(DeepLinkActivity::class.java.name), takers("https://listings.example/vuokrattavat-loma-asunnot/levi"))
        // A known path with extra characters in the same segment matches no filter, so a prefix
        // alone does not make a path acceptable.
        assertEquals(emptyList<String>(), takers("https://listings.example/myytavat-asunnotkaikki/123"))
        assertEquals(emptyList<String>(), takers("https://listings.example/vuokrattavat-asunnotx/1"))
    }
}
