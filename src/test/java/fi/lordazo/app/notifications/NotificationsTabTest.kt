/*
 * Signs user-1 in and seeds, through the stub server's own HTTP API, a saved search and a
 * favourite whose price recently changed, then opens the dashboard's notifications tab under
 * Robolectric. The test reads the tab's rows from the adapter and compares them with the
 * notifications in the server's store for the same user. It then clicks the new-listings row and
 * checks the results activity it starts. Finally it switches tabs and waits until the store shows
 * nothing new. Session and consent must be written before `AppSystem` is created and launched.
 */
package fi.lordazo.app.notifications

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.notifications.adapter.NotificationsHeaderFooterAdapter
import fi.lordazo.app.notifications.adapter.notification.NotificationItem
import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.NewApartmentsEventType
import fi.lordazo.domain.model.push.notifications.data.NotificationTypedData
import fi.lordazo.repository.DataSet
import fi.lordazo.repository.active
import fi.lordazo.repository.int
import fi.lordazo.repository.long
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** The notifications tab of a signed-in start, with what the server has notified the user of. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTabTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, and
     * `stopServer` stops it afterwards.
     */
    private val server = StubServer.start(0)

    @After
    fun stopServer() = server.stop()

    /** What user-1 did on another device, as that device asks the server. */
    private fun post(path: String, body: String) {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The bearer token matches the token in the session written below, so the server credits
        // these requests to the same user the app signs in as.
        connection.setRequestProperty("Authorization", "Bearer user-1")
        connection.setRequestProperty("Content-Type", "application/json")
        // The body is written and closed before `responseCode` is read, because reading the code
        // is what completes the request.
        connection.outputStream.use { it.write(body.toByteArray()) }
        // The response message is the assertion text, so a failing status shows the server's
        // reason.
        assertTrue(connection.responseMessage, connection.responseCode in 200..299)
    }

    @Test
    fun `the tab lists the notifications newest first, a tap opens its listings and leaving marks them seen`() {
        // A search of all sales saved, then a favourite whose price changed this week.
        post("v5/5/apartments/user/guards", """{"inputs":{"title":"Myytävät"},"frequencies":[],"params":{"cardType":100}}""")
        // Takes the first active listing whose price changed at most 7 days ago; listings with no
        // such value are skipped, and `first` throws if the data set has none.
        val cheaper = DataSet.apartments.first { it.active && it.int("priceChangedDaysAgo").let { days -> days != null && days <= 7 } }.long("id")
        post("v5/5/apartments/user/favourite/$cheaper", "")
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        val system = AppSystem(server)
        val dashboard = system.launch(null) as FragmentActivity
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        tabs.selectedItemId = R.id.notificationsFragment
        system.idle()

        // The visible tab is the primary navigation fragment inside the nav host, which is found
        // by its tag.
        val fragment = (dashboard.supportFragmentManager.findFragmentByTag(dashboard.getString(R.string.fragment_tag_dashboard_host)) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as NotificationsHeaderFooterAdapter
        // Rows arrive asynchronously, so the test polls until the inner adapter has any items.
        system.idleUntil { adapter.adapter.multiTypeAdapter.items.isNotEmpty() }
        val rows = adapter.adapter.multiTypeAdapter.items
        val items = rows.filterIsInstance<NotificationItem>()
        val notifications = server.store.user("user-1").notifications
        // Requiring at least two keeps the order check below from passing trivially on one row.
        assertTrue(notifications.size >= 2)
        // Only `NotificationItem` rows are compared, so other row types don't count. Every stored
        // notification must appear once, in descending id order.
        assertEquals(notifications.map { it.id }.sortedDescending(), items.map { it.id })

        val newSales = items.map { it.notificationTypedData }.filterIsInstance<NotificationTypedData.SavedSearchApartmentNotificationData>()
            .first { it.eventType == NewApartmentsEventType }
        // Headers come before the wrapped rows, so the adapter position is the header count plus
        // the row index: one header and row index 2 give position 3.
        val position = adapter.headers.size + rows.indexOfFirst { (it as? NotificationItem)?.notificationTypedData == newSales }
        // The row is scrolled into view first because `findViewHolderForAdapterPosition` gives
        // null for a position that isn't laid out.
        list.scrollToPosition(position)
        system.idle()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // A notification the user hasn't seen carries the unread badge.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.badgeView).visibility)
        row.performClick()
        system.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val results = shadowOf(app).nextStartedActivity
        assertEquals(ApartmentSearchResultsActivity::class.java.name, results.component!!.className)
        // The results must receive exactly the notification's listing ids, in the same order.
        assertEquals(newSales.items, results.getLongArrayExtra("extra_ids")!!.toList())

        tabs.selectedItemId = R.id.feedFragment
        // Leaving the tab is what should mark the notifications seen; the test polls the store's
        // list until none of them is new.
        system.idleUntil { notifications.none { it.isNew } }
        assertTrue(notifications.none { it.isNew })
    }
}
