/*
 * Launches the dashboard through AppSystem against a StubServer, with a session and a consent time
 * written to storage in the @Before method before AppSystem is built. Each test then checks which
 * activity is on top, which bottom-navigation item is selected and which fragment the navigation
 * host shows. Two extension properties find the host by its string-resource tag and read its
 * primary navigation fragment's class name, so fragments are compared as class-name strings. A
 * test that needs other stored state, such as missing consents, overwrites it before calling
 * launch.
 */
package fi.lordazo.app.dashboard

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.app.notifications.request.NotificationPermissionRequestFragment
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * The dashboard shell: its tabs, the intents that open a tab and the notification permission prompt.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, which
     * stopServer shuts down.
     */
    private val server = StubServer.start(0)
    /**
     * lateinit because it is built in signIn, after storage is written; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var system: AppSystem

    /** A signed-in user who has answered the consents, so the dashboard asks for nothing else. */
    @Before
    fun signIn() {
        // The session's user id and its token are both "user-1", and the last argument is null.
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        // AppSystem is built only after both storage writes above.
        system = AppSystem(server)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Both casts throw if the activity is not a FragmentActivity or if the tag finds no fragment
     * or some other fragment.
     */
    private val Activity.navHost: NavHostFragment
        get() = (this as FragmentActivity).supportFragmentManager
            .findFragmentByTag(getString(R.string.fragment_tag_dashboard_host)) as NavHostFragment

    /** The class of the fragment that the dashboard's navigation host shows. */
    private val Activity.shownFragment: String?
        get() = navHost.childFragmentManager.primaryNavigationFragment?.javaClass?.name

    @Test
    fun `without consents the dashboard shows them first`() {
        // Resetting the consent time to 0 after signIn is what sends this launch to the consents
        // screen.
        ConsentsSharedPrefs(app).setConsentTime(0)

        val top = system.launch(null)

        // The class is compared by name, so this test needs no import of the consents activity.
        assertEquals("fi.lordazo.app.profile.privacy.settings.consents.ConsentsActivity", top.javaClass.name)
    }

    @Test
    fun `a signed-in start opens the dashboard on the feed`() {
        val top = system.launch(null)

        assertTrue(top is DashboardActivity)
        // The feed is checked twice: as the selected bottom-navigation item and, below, as the
        // fragment the host shows.
        assertEquals(R.id.feedFragment, top.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        assertEquals("fi.lordazo.app.feed.FeedFragment", top.shownFragment)
    }

    @Test
    fun `each tab shows its fragment`() {
        val top = system.launch(null)
        // mapOf keeps insertion order, so tabs are visited as listed; starting from the feed shown
        // at launch, each step selects an item other than the current one, and the walk ends back
        // on the feed.
        val tabs = mapOf(
            R.id.searchFragment to "fi.lordazo.app.search.SearchFragment",
            R.id.savedFragment to "fi.lordazo.app.saved.SavedFragment",
            R.id.notificationsFragment to "fi.lordazo.app.notifications.NotificationsFragment",
            R.id.profileFragment to "fi.lordazo.app.profile.ProfileFragment",
            R.id.feedFragment to "fi.lordazo.app.feed.FeedFragment",
        )
        val bottomNavigation = top.findViewById<BottomNavigationView>(R.id.bottomNavigation)

        tabs.forEach { (item, fragment) ->
            bottomNavigation.selectedItemId = item
            system.idle()
            assertEquals(item, top.navHost.navController.currentDestination?.id)
            assertEquals(fragment, top.shownFragment)
        }
    }

    @Test
    fun `an intent with a tab opens that tab`() {
        // createIntent carries the tab, and the navigation destination id is checked instead of
        // the selected item.
        val top = system.launch(DashboardActivity.createIntent(app, tab = DashboardTab.Notifications))

        assertTrue(top is DashboardActivity)
        assertEquals(R.id.notificationsFragment, top.navHost.navController.currentDestination?.id)
    }

    @Test
    fun `with the consents given the notification permission is asked for`() {
        // The cast to FragmentActivity is needed to reach supportFragmentManager.
        val top = system.launch(null) as FragmentActivity

        val request = top.supportFragmentManager.findFragmentByTag("notification_permission_request_fragment_tag")
        assertTrue(request is NotificationPermissionRequestFragment)
        // The explanation dialog sits in the request fragment's child fragment manager, so finding
        // it shows that the prompt was shown, not just that the fragment was added.
        assertNotNull(request!!.childFragmentManager.findFragmentByTag("notification_request_explanation_dialog"))
    }
}
