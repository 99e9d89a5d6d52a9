package fi.lordazo.app.feed

import android.content.Intent
import android.net.Uri
import com.google.gson.JsonObject
import androidx.fragment.app.FragmentActivity
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.feed.adapter.FeedListAdapter
import fi.lordazo.app.feed.adapter.apartment.suggestions.FeedApartmentCardsItem
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.domain.analytics.event.senders.feed.FeedCardType
import fi.lordazo.repository.DataSet
import fi.lordazo.repository.active
import fi.lordazo.repository.int
import fi.lordazo.repository.long
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import fi.lordazo.storage.remote.config.RemoteConfigSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The home feed, the dashboard's first tab as the program starts it for a signed-in user, on the stand-in
 * server: its most popular listings, then a listing opened from it among the recently seen ones at the next start;
 * after a link to a listing that isn't there, and with the recommendations of a fetched config.
 */
@RunWith(RobolectricTestRunner::class)
class FeedTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)

    @Before
    fun signedIn() {
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
    }

    @After
    fun stopServer() = server.stop()

    private fun feedOf(dashboard: FragmentActivity): FeedFragment {
        val host = dashboard.supportFragmentManager.findFragmentByTag(dashboard.getString(R.string.fragment_tag_dashboard_host))!!
        return host.childFragmentManager.fragments.filterIsInstance<FeedFragment>().single()
    }

    private fun FeedFragment.cards(type: FeedCardType.FeedApartmentCardType): List<ApartmentCardItem> {
        val adapter = binding!!.recyclerView.adapter as FeedListAdapter
        return adapter.items.filterIsInstance<FeedApartmentCardsItem>().filter { it.cardType == type }.flatMap {
            listOfNotNull(it.firstApartment, it.secondApartment) + it.otherApartments.filterIsInstance<ApartmentCardItem>()
        }
    }

    /** The data set's listings other than lots, by their popularity (no views yet), most popular first. */
    private val mostPopular = DataSet.apartments.filter { it.active && (it.int("cardType") ?: 100) != 104 }
        .sortedWith(compareByDescending<JsonObject> { it.int("popularity") ?: 0 }.thenBy { it.long("id") })
        .map { it.long("id") }

    @Test
    fun `the feed shows the most popular listings, and a listing opened from it among the recently seen`() {
        val system = AppSystem(server)
        val dashboard = system.launch(null)
        assertTrue(dashboard.javaClass.name, dashboard is DashboardActivity)
        val feed = feedOf(dashboard as FragmentActivity)

        system.idleUntil { feed.cards(FeedCardType.FeedApartmentCardType.MostPopularApartment).isNotEmpty() }
        val popular = feed.cards(FeedCardType.FeedApartmentCardType.MostPopularApartment)
        assertEquals(mostPopular.take(popular.size), popular.map { it.id })
        assertTrue(feed.cards(FeedCardType.FeedApartmentCardType.RecentlySeenApartment).isEmpty())

        // The first card opens its listing's details, which marks it seen for the user.
        val opened = popular.first()
        feed.binding!!.recyclerView.findViewById<android.view.View>(R.id.firstApartment).performClick()
        val details = shadowOf(dashboard).nextStartedActivity
        assertEquals(ApartmentDetailsActivity::class.java.name, details.component!!.className)
        system.launch(details)
        system.idleUntil { server.store.user("user-1").seenApartments.contains(opened.id) }

        // At the next start the feed has it among the recently seen.
        val again = feedOf(AppSystem(server).launch(null) as FragmentActivity)
        system.idleUntil { again.cards(FeedCardType.FeedApartmentCardType.RecentlySeenApartment).isNotEmpty() }
        assertEquals(opened.id, again.cards(FeedCardType.FeedApartmentCardType.RecentlySeenApartment).first().id)
    }

    @Test
    fun `a start after a link to a listing that isn't there shows the feed`() {
        val system = AppSystem(server)
        system.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://listings.example/myytavat-asunnot/helsinki/987654")))

        val dashboard = AppSystem(server).launch(null)
        assertTrue(dashboard.javaClass.name, dashboard is DashboardActivity)
        val feed = feedOf(dashboard as FragmentActivity)
        system.idleUntil { feed.cards(FeedCardType.FeedApartmentCardType.MostPopularApartment).isNotEmpty() }
        assertTrue(feed.cards(FeedCardType.FeedApartmentCardType.RecentlySeenApartment).isEmpty())
    }

    @Test
    fun `after a fetched config the feed shows the recommended listings`() {
        // What a past successful fetch of the config leaves; the config service can't be reached here.
        RemoteConfigSharedPrefs(app).setRemoteConfigFetched(true)
        val system = AppSystem(server)
        val feed = feedOf(system.launch(null) as FragmentActivity)

        system.idleUntil { feed.cards(FeedCardType.FeedApartmentCardType.RecommendedApartment).isNotEmpty() }
        // The stand-in recommends the ten most viewed listings other than lots.
        assertEquals(mostPopular.take(10).toSet(), feed.cards(FeedCardType.FeedApartmentCardType.RecommendedApartment).map { it.id }.toSet())
    }
}
