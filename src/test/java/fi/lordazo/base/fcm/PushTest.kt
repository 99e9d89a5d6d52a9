package fi.lordazo.base.fcm

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.oblera.account.webflows.activities.AuthorizationManagementActivity
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.ComposeNodes
import fi.lordazo.R
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.app.details.job.JobDetailsActivity
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.storage.app.AppSharedPrefs
import fi.lordazo.storage.consent.ConsentsSharedPrefs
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/** Push messages and the push token of a signed-in user, through the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    private val user get() = server.store.user("user-1")
    private lateinit var system: AppSystem

    @Before
    fun answeredConsents() {
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        system = AppSystem(server)
    }

    private fun signIn() = AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))

    @After
    fun stopServer() = server.stop()

    /** The messaging service as the system creates it when Firebase delivers a message or a token. */
    private fun service(): FirebaseMessagingService = Robolectric.setupService(FirebaseMessagingService::class.java)

    /** What user-1 saves on another device, as that device asks the server. */
    private fun saveOnOtherDevice(path: String, body: String) {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer user-1")
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    /** Firebase delivers a message of [data] while the app is in the background; returns the notification posted. */
    private fun deliverInBackground(data: String): Notification {
        // The app has been started and sent to the background: no screen of it is in front.
        system.launch(null)
        BaseActivity.resumed = false
        service().onMessageReceived(
            RemoteMessage.Builder("lordazo@fcm.googleapis.com")
                .addData("notification_ids", data.substringBefore(','))
                .addData("data", data)
                .build()
        )
        val notificationManager = shadowOf(app.getSystemService(NotificationManager::class.java))
        system.idleUntil { notificationManager.allNotifications.isNotEmpty() }
        return notificationManager.allNotifications.single()
    }

    @Test
    fun `a push of a saved search's new listings posts a notification that opens them`() {
        signIn()
        // user-1's search of all sales, saved on another device, has new listings.
        saveOnOtherDevice("v5/5/apartments/user/guards", """{"inputs":{"title":"Myytävät"},"frequencies":[],"params":{"cardType":100}}""")
        val notification = user.notifications.first { it.type == 1 && it.data.get("event_type").asInt == 1 }
        val posted = deliverInBackground("${notification.id},1,1,1")

        // A tap on it opens the dashboard, which opens the results.
        Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup()
        system.idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == ApartmentSearchResultsActivity::class.java.name }
        val results = shadowOf(app).nextStartedActivity
        assertEquals(ApartmentSearchResultsActivity::class.java.name, results.component!!.className)
        val ids = results.getLongArrayExtra("extra_ids")!!.toList()
        val items = notification.data.getAsJsonArray("items").map { it.asLong }
        assertTrue("$ids of $items", ids.isNotEmpty() && items.containsAll(ids))
    }

    @Test
    fun `a push of a saved job search's one new job posts a notification that opens the job`() {
        signIn()
        // user-1's search of bookkeepers, saved on another device, has one new job: its notification is the second id.
        saveOnOtherDevice("v1/jobs/saved_searches", """{"title":"Kirjanpito","params":{"keywords":"kirjanpitäjä"}}""")
        val posted = deliverInBackground("2,3,1,1")
        assertEquals(app.getString(R.string.notifications_job_search_title, "Kirjanpito"), posted.extras.getString(Notification.EXTRA_TITLE))

        // A tap on it opens the dashboard, which opens the job.
        val details = system.launch(shadowOf(posted.contentIntent).savedIntent) as JobDetailsActivity
        system.idleUntil { details.layoutBinding.scrollView.isShown }
        assertEquals("Kirjanpitäjä", details.jobDetailsHeaderBinding.titleTextView.text.toString())
    }

    @Test
    fun `a new token is registered on the server and removed at logout`() {
        signIn()
        val top = system.launch(null)
        service().onNewToken("token-1")
        system.idleUntil { "token-1" in user.pushDevices }
        assertTrue("token-1" in user.pushDevices)

        top.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        system.idleUntil { app.getString(R.string.logout) in ComposeNodes.texts(top.window.decorView) }
        // The user closes the dashboard's notification prompt, if it asks, and logs out.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        ComposeNodes.click(top.window.decorView, app.getString(R.string.logout))
        system.idleUntil { ShadowDialog.getLatestDialog()?.let { app.getString(R.string.logout) in ComposeNodes.texts(it.window!!.decorView) } == true }
        ComposeNodes.click(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.logout))
        system.idleUntil { "token-1" !in user.pushDevices }

        assertTrue("token-1" !in user.pushDevices)
    }

    @Test
    fun `a token got while signed out is registered at login`() {
        // The first screens were shown: the start goes to the login wall.
        AppSharedPrefs(app).setNotificationsEnabled(true)
        val wall = system.launch(null)
        service().onNewToken("token-1")
        system.idle()
        assertTrue("token-1" !in user.pushDevices)

        ComposeNodes.click(wall.window.decorView, app.getString(R.string.all_log_in).uppercase(Locale.ROOT))
        system.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ArrayList<View>().also { page.window.decorView.findViewsWithText(it, "Kirjaudu testikäyttäjänä", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        system.launch(shadowOf(app).nextStartedActivity)
        system.idleUntil { "token-1" in user.pushDevices }

        assertTrue("token-1" in user.pushDevices)
    }

    @Test
    fun `a token kept from an earlier run is registered at a signed-in start`() {
        signIn()
        AppSharedPrefs(app).setDeviceId("token-1")

        system.launch(null)
        system.idleUntil { "token-1" in user.pushDevices }

        assertTrue("token-1" in user.pushDevices)
    }
}
