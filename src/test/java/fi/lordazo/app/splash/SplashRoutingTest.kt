/*
 * Checks where a cold start lands for four stored states. These are nothing stored, the
 * notifications flag stored, an old e-mail login stored, and a session plus consent time stored.
 * Each test writes preferences before start, which builds a new AppSystem and launches with a null
 * intent. splashDestination then reads the current destination of the splash's NavHostFragment.
 */
package fi.lordazo.app.splash

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.domain.model.user.User
import fi.lordazo.domain.repository.authorization.OldLoginState
import fi.lordazo.storage.app.AppSharedPrefs
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import fi.lordazo.storage.data.DataSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * The cold start: the launcher intent through the initializers and the splash, to the screen the splash
 * routes to.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)

    @After
    fun stopServer() = server.stop()

    /**
     * A new AppSystem is built for each call, after the test has written its preferences.
     */
    private fun start(): Activity = AppSystem(server).launch(null)

    /** The destination that the splash's navigation host shows. */
    private fun Activity.splashDestination(): Int? =
        ((this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.splashNavHost) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun `a fresh install shows the consents`() {
        val top = start()

        assertTrue(top is SplashActivity)
        assertEquals(R.id.splashCmpFragment, top.splashDestination())
    }

    @Test
    fun `once the first screens were shown the login wall comes`() {
        // Only the notifications flag is stored, with no session, and the splash then goes to the
        // login wall instead of the consents.
        AppSharedPrefs(app).setNotificationsEnabled(true)

        val top = start()

        assertTrue(top is SplashActivity)
        assertEquals(R.id.loginWallFragment, top.splashDestination())
    }

    @Test
    fun `a session of the old e-mail login goes to the account migration`() {
        DataSharedPrefs(app).apply {
            // An old user with only a token and an e-mail, combined with the LoggedIn old state,
            // leads to the migration screen.
            setUser(User("old-token", "old@example.com", null, null, null, null))
            setOldLoginState(OldLoginState.LoggedIn)
        }

        val top = start()

        assertTrue(top is SplashActivity)
        assertEquals(R.id.accountMigrationFragment, top.splashDestination())
    }

    @Test
    fun `a signed-in user goes to the dashboard`() {
        // A session alone is not enough here: the consent time is stored too, and with both the
        // start ends on the dashboard.
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())

        val top = start()

        assertTrue(top is DashboardActivity)
    }
}
