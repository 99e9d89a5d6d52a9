/*
 * Checks how the app displays a Firebase in-app message. After a signed-in dashboard start, a
 * CardMessage is passed to FirebaseInAppMessaging.showMessage together with callbacks that only
 * record what the display reports. The display starts InAppMessageActivity, which the test
 * launches through AppSystem. It then looks for the message's texts among the visible TextViews
 * and clicks the button. The assertions check the resulting VIEW intent for the action URL and the
 * callback record, which must be an impression followed by a click.
 */
package fi.lordazo.app.`in`.app.messages

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.Button
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.Text
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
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

/** An in-app message that Firebase hands to the app's display while the dashboard is open. */
@RunWith(RobolectricTestRunner::class)
class InAppMessageTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)

    @After
    fun stopServer() = server.stop()

    /**
     * Collects TextViews depth-first. A TextView is dropped unless its own visibility is VISIBLE,
     * but a parent's visibility is not checked. Views that are neither a TextView nor a ViewGroup
     * contribute nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view).filter { it.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `a message handed to the display opens its screen, and its button opens the action URL`() {
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        val system = AppSystem(server)
        system.launch(null)
        // What the display reports back to Firebase.
        val reported = mutableListOf<String>()
        // Each callback returns a task that has already completed and appends a tag, so the list
        // records the display's calls in the order they were made.
        val callbacks = object : FirebaseInAppMessagingDisplayCallbacks {
            override fun impressionDetected(): Task<Void> = Tasks.forResult<Void>(null).also { reported += "impression" }
            override fun messageDismissed(dismissType: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType): Task<Void> =
                Tasks.forResult<Void>(null).also { reported += "dismissed" }
            override fun messageClicked(action: Action): Task<Void> = Tasks.forResult<Void>(null).also { reported += "clicked ${action.actionUrl}" }
        }

        FirebaseInAppMessaging.getInstance().showMessage(
            CardMessage(Text("Karttahaku uudistui"), Text("Etsi koteja kartalta."), null, Action("https://listings.example/kartta", Button(Text("Kokeile")))),
            callbacks,
        )
        // Idling lets the display react to the message and start its activity before the shadow is
        // read.
        system.idle()

        // nextStartedActivity consumes the recorded intent, so the click's intent is the next one
        // recorded.
        val message = system.launch(shadowOf(app).nextStartedActivity)
        assertTrue(message is InAppMessageActivity)
        val texts = textViews(message.window.decorView)
        assertTrue(texts.map { it.text.toString() }.containsAll(listOf("Karttahaku uudistui", "Etsi koteja kartalta.", "Kokeile")))
        // single fails if the button label is visible more than once, so the click cannot land on
        // a duplicate.
        texts.single { it.text.toString() == "Kokeile" }.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://listings.example/kartta", opened.dataString)
        // List equality checks both order and completeness: no dismissal may have been reported,
        // and the impression must come before the click.
        assertEquals(listOf("impression", "clicked https://listings.example/kartta"), reported)
    }
}
