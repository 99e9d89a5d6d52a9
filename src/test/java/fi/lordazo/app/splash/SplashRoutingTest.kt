package fi.lordazo.app.splash

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import fi.lordazo.AppSystem
import fi.lordazo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * The cold start (J01): the launcher intent through the initializers and the splash, to the screen the splash
 * routes to.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)

    @After
    fun stopServer() = server.stop()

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
}
