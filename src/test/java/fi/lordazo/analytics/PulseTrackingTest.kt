/*
 * Drives the whole app against a stub server: it stores a signed-in session and consent, launches
 * the app, switches tab, then polls the server's collected bodies for the saved tab's page view
 * event.
 */
package fi.lordazo.analytics

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * The tracking of screen views: the tracker stores each event and sends it to the analytics collector, under the
 * signed-in user, in the session, and in the device's environment as the identity service confirmed them.
 */
@RunWith(RobolectricTestRunner::class)
class PulseTrackingTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own stub server, stopped after the test.
     */
    private val server = StubServer.start(0)

    @After
    fun stopServer() = server.stop()

    @Test
    fun `opening the saved tab sends its page view to the collector under the signed-in user`() {
        // The session and consent are written before the app is built and launched, so they are
        // stored before any app code reads them.
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        val system = AppSystem(server)
        val top = system.launch(null)

        top.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.savedFragment
        // Copies the collected bodies while holding the store's lock, then reads each one as a
        // JSON array of events.
        val view = { synchronized(server.store) { server.store.collected.toList() }
            .flatMap { JsonParser.parseString(it).asJsonArray }.map { it.asJsonObject }
            .firstOrNull { it.getAsJsonObject("object")?.get("@id")?.asString?.endsWith(":page:/tallennetut") == true } }
        var rounds = 0
        // Idles at most 20 times, so the wait is bounded; if nothing has arrived by then, view()!!
        // below fails the test.
        while (view() == null && rounds++ < 20) system.idle()

        val event = view()!!
        assertEquals("View", event.get("@type").asString)
        assertEquals("sdrn:oblera.fi:user:user-1", event.getAsJsonObject("actor").get("@id").asString)
        assertTrue(event.getAsJsonObject("session").get("@id").asString.startsWith("sdrn:oblera:session:"))
        val device = event.getAsJsonObject("device")
        // For an environmentId of sdrn:oblera:environment:abc, jweIds must read jwe.abc.
        val environmentId = device.get("environmentId").asString.removePrefix("sdrn:oblera:environment:")
        assertEquals("jwe.$environmentId", device.get("jweIds").asString)
    }
}
