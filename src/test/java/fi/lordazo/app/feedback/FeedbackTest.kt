/*
 * Drives the feedback flow through the running app under Robolectric. A signed-in session and a
 * consent time are written, the dashboard is launched, the profile tab is selected and the
 * feedback entry is clicked through ComposeNodes. Each screen that starts is taken from the
 * application's shadow and launched through AppSystem, so the form and then the thanks screen run
 * in that order. The server store must then hold exactly one anonymous feedback record with the
 * typed fields.
 */
package fi.lordazo.app.feedback

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.ComposeNodes
import fi.lordazo.R
import fi.lordazo.app.feedback.finished.SentFeedbackActivity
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

/** Sending feedback from the profile tab of a signed-in start. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own StubServer, and stopServer stops it after the test.
     */
    private val server = StubServer.start(0)

    @After
    fun stopServer() = server.stop()

    @Test
    fun `feedback sent from the profile tab reaches the server and the thanks show`() {
        // The session and the consent are both written before AppSystem is built and launched, so
        // the first start already sees a signed-in user who has consented.
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        val system = AppSystem(server)
        val dashboard = system.launch(null)
        // Setting selectedItemId switches the tab as a tap would. The idle that follows lets the
        // tab's content compose before its nodes are searched.
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        system.idle()

        ComposeNodes.click(dashboard.window.decorView, app.getString(R.string.settings_view_feedback))
        // peekNextStartedActivity leaves the recorded intent in place, so nextStartedActivity on
        // the next line still returns the form's intent.
        system.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val form = system.launch(shadowOf(app).nextStartedActivity)
        val screen = form.window.decorView
        // The first topic is a bug.
        ComposeNodes.click(screen, SemanticsProperties.ToggleableState, 0)
        // Fields are found by their label strings, so a changed label resource needs no change
        // here.
        ComposeNodes.type(screen, app.getString(R.string.first_name), "Maija")
        ComposeNodes.type(screen, app.getString(R.string.last_name), "Meikäläinen")
        ComposeNodes.type(screen, app.getString(R.string.email_address), "maija@example.com")
        ComposeNodes.type(screen, app.getString(R.string.message), "Haku kaatuu karttanäkymässä.")
        system.idle()
        // The send button's text is matched in upper case, so the resource is upper-cased before
        // the lookup.
        ComposeNodes.click(screen, app.getString(R.string.send).uppercase())
        // The thanks screen starts only after the send is handled, so waiting for it also means
        // the server store can now be read.
        system.idleUntil { shadowOf(app).peekNextStartedActivity() != null }

        // Feedback needs no signed-in user: it comes to the server as anyone's.
        val feedback = server.store.anonymous.feedback.single()
        assertEquals(
            listOf("BUG", "Maija", "Meikäläinen", "maija@example.com"),
            listOf("topic", "firstname", "lastname", "email").map { feedback.get(it).asString },
        )
        // Only the start is pinned: the stored text begins with the typed message and a blank
        // line, and whatever follows that is not checked.
        assertTrue(feedback.get("feedback").asString.startsWith("Haku kaatuu karttanäkymässä.\n\n"))
        val thanks = system.launch(shadowOf(app).nextStartedActivity)
        assertTrue(thanks is SentFeedbackActivity)
        assertEquals(app.getString(R.string.feedback_sent_message), thanks.findViewById<TextView>(R.id.sentFeedbackMessage).text.toString())
    }
}
